/*
 * Declares the server's POST calls as a Retrofit interface, whose implementation a Retrofit
 * instance, such as one from ApiClient.getRetrofit, generates through create. Each path has no
 * leading slash, so Retrofit appends it to the base URL's path rather than to the host root.
 * Calling a method only builds a Call: nothing goes over the network until execute or enqueue, and
 * each Call runs at most once unless it is cloned. Every response comes back as an unparsed
 * ResponseBody, which the caller must read and close.
 */
package c.i.a.api;

import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingCheckoutBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.ClientNamesBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.CustomerRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.LocationRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.OfferCodeBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionBookingBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.SessionCheckBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerSearchRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionBody;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerBody;
import com.live.kanthaka.activites.ChangePassword.api.ChangePasswordRequest;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.FeedbackUserInfo;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.RatingRequest;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateRequest;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentRequest;
import com.live.kanthaka.activites.ForgotPassword.model.ForgotPasswordBody;
import com.live.kanthaka.activites.Login.model.LoginRequest;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.RewardHistoryRequest;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.session.SessionRequest;
import com.live.kanthaka.activites.Setting.device.DeviceInfo;
import com.live.kanthaka.activites.Setting.notification.NotificationSettings;
import com.live.kanthaka.activites.Setting.notifications.NotificationSettingsRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ChallengePageRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.PageRequest;
import com.live.kanthaka.activites.Signup.model.SignupInput;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerUpdateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantCreateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantIdRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantUpdateRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.SubmitRequest;
import com.live.kanthaka.activites.booking.EventRequest;
import com.live.kanthaka.fragment.Chat.dto.GetConversationInput;
import com.live.kanthaka.fragment.Chat.dto.GetUserInput;
import com.live.kanthaka.fragment.Chat.dto.SendMessageInput;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.CancelSessionRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ReportPageRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.SessionsRequest;
import com.live.kanthaka.fragment.ClientCalenderFlow.api.ShareHealthInfoRequest;
import com.live.kanthaka.fragment.Notification.api.DeleteNotificationsRequest;
import com.live.kanthaka.fragment.Notification.api.MarkAsReadRequest;
import com.live.kanthaka.fragment.Notification.api.NotificationsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDateRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityDetailsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityIdsRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityRequest;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.AvailabilityTimeRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * One method per server call, each named after the string in its POST annotation. Every method
 * returns Call<ResponseBody> and takes exactly one body argument marked Body.
 */
public interface ApiService {
    /**
     * With signUp and forgotPassword, this is one of only three calls that send no AccessToken
     * header; the body is serialized to JSON by whichever converter factory the Retrofit instance
     * holds.
     */
    @POST("LogIn")
    Call<ResponseBody> logIn(@Body LoginRequest body);

    /**
     * The SignupInput goes out as the entire JSON body, and the reply is left raw for the caller
     * to parse.
     */
    @POST("SignUp")
    Call<ResponseBody> signUp(@Body SignupInput body);

    /**
     * Last of the calls without a header; every method after it takes the token as its first
     * argument.
     */
    @POST("ForgotPassword")
    Call<ResponseBody> forgotPassword(@Body ForgotPasswordBody body);

    /**
     * Written fully qualified: each takes the TrainerSearchRequest of its own caller's package
     * (api for suggested trainers, trainersearch for setup-all-sessions), not the imported one.
     */
    @POST("GetAvailableSuggestedTrainers")
    Call<ResponseBody> getAvailableSuggestedTrainers(
            @Header("AccessToken") String accessToken,
            @Body com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api.TrainerSearchRequest body);

    /**
     * Takes the trainersearch package's TrainerSearchRequest, a different class from the one in
     * the method above and from the imported booking one used by getAvailableTrainers.
     */
    @POST("GetAvailableTrainersForSetupAllSessions")
    Call<ResponseBody> getAvailableTrainersForSetupAllSessions(
            @Header("AccessToken") String accessToken,
            @Body com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.trainersearch.TrainerSearchRequest body);

    /**
     * Retrofit leaves out the AccessToken header entirely when the token argument is null, so a
     * null token sends the request with no header at all.
     */
    @POST("AddRemoveFavoriteTrainer")
    Call<ResponseBody> addRemoveFavoriteTrainer(
            @Header("AccessToken") String accessToken,
            @Body BookTrainerBody body);

    /**
     * Takes the imported TrainerSearchRequest from the booking package, not either of the fully
     * qualified ones above.
     */
    @POST("GetAvailableTrainers")
    Call<ResponseBody> getAvailableTrainers(
            @Header("AccessToken") String accessToken,
            @Body TrainerSearchRequest body);

    /**
     * A non-2xx status still reaches the caller as a Response rather than an exception, so callers
     * check isSuccessful; on failure body() is null and the server's text is in errorBody.
     */
    @POST("ValidateOfferCode")
    Call<ResponseBody> validateOfferCode(
            @Header("AccessToken") String accessToken,
            @Body OfferCodeBody body);

    /**
     * The validation result comes back only inside the raw body, since no model type is declared
     * here for the caller to receive.
     */
    @POST("ValidateSessionDateTime")
    Call<ResponseBody> validateSessionDateTime(
            @Header("AccessToken") String accessToken,
            @Body SessionCheckBody body);


    /**
     * The answer sits inside the ResponseBody; the Call's type carries no boolean, so the caller
     * must parse it.
     */
    @POST("IsVirtualSessionDurationActive")
    Call<ResponseBody> isVirtualSessionDurationActive(
            @Header("AccessToken") String accessToken,
            @Body VirtualSessionBody body);

    /**
     * Books with a SessionBookingBody, while bookPackage below uses a separate
     * BookingCheckoutBody; both come from the booking package.
     */
    @POST("BookTrainer")
    Call<ResponseBody> bookTrainer(
            @Header("AccessToken") String accessToken,
            @Body SessionBookingBody body);

    /**
     * enqueue delivers its callback on Retrofit's callback executor, while execute blocks the
     * calling thread until the reply arrives.
     */
    @POST("BookPackage")
    Call<ResponseBody> bookPackage(
            @Header("AccessToken") String accessToken,
            @Body BookingCheckoutBody body);

    /**
     * Takes a ClientNamesBody from the booking package.
     */
    @POST("CheckClientNewReferralRewards")
    Call<ResponseBody> checkClientNewReferralRewards(
            @Header("AccessToken") String accessToken,
            @Body ClientNamesBody body);


    @POST("ShowOnlyMasterTrainersPricing")
    Call<ResponseBody> showOnlyMasterTrainersPricing(
            @Header("AccessToken") String accessToken,
            @Body LocationRequest body);

    /**
     * Uses the booking package's CustomerRequest as its only body.
     */
    @POST("DeleteCardInformation")
    Call<ResponseBody> deleteCardInformation(
            @Header("AccessToken") String accessToken,
            @Body CustomerRequest body);

    /**
     * The password fields travel only in the JSON body, and ApiClient's BASIC logging records
     * request and response lines but not bodies.
     */
    @POST("ChangePassword")
    Call<ResponseBody> changePassword(
            @Header("AccessToken") String accessToken,
            @Body ChangePasswordRequest body);

    @POST("GetPendingFeedbackList")
    Call<ResponseBody> getPendingFeedbackList(
            @Header("AccessToken") String accessToken,
            @Body FeedbackUserInfo body);

    @POST("SaveTrainerRating")
    Call<ResponseBody> saveTrainerRating(
            @Header("AccessToken") String accessToken,
            @Body RatingRequest body);

    @POST("SaveClientInformation")
    Call<ResponseBody> saveClientInformation(
            @Header("AccessToken") String accessToken,
            @Body ClientUpdateRequest body);

    /**
     * Takes the imported ClientPaymentDetailsFlow PaymentRequest; getTrainerPayments below takes a
     * different PaymentRequest class, written fully qualified.
     */
    @POST("GetClientPayments")
    Call<ResponseBody> getClientPayments(
            @Header("AccessToken") String accessToken,
            @Body PaymentRequest body);

    /**
     * Takes a RewardHistoryRequest from the rewardapi package.
     */
    @POST("GetMyReferrals")
    Call<ResponseBody> getMyReferrals(
            @Header("AccessToken") String accessToken,
            @Body RewardHistoryRequest body);

    /**
     * Uses PageRequest, while getMyActiveChallenges below uses ChallengePageRequest from the same
     * api2 package.
     */
    @POST("GetClientReferralRewards")
    Call<ResponseBody> getClientReferralRewards(
            @Header("AccessToken") String accessToken,
            @Body PageRequest body);

    @POST("GetMyActiveChallenges")
    Call<ResponseBody> getMyActiveChallenges(
            @Header("AccessToken") String accessToken,
            @Body ChallengePageRequest body);

    /**
     * This SessionRequest comes from the workout session package and is a different class from the
     * SessionsRequest used by getClientCalendar.
     */
    @POST("MyKanthakaWorkouts")
    Call<ResponseBody> myKanthakaWorkouts(
            @Header("AccessToken") String accessToken,
            @Body SessionRequest body);

    /**
     * Sends a NotificationSettingsRequest from the notifications package, while
     * updateTrainerSettings below uses NotificationSettings from the singular notification
     * package.
     */
    @POST("UpdateClientSettings")
    Call<ResponseBody> updateClientSettings(
            @Header("AccessToken") String accessToken,
            @Body NotificationSettingsRequest body);

    /**
     * Sends a DeviceInfo body along with the token.
     */
    @POST("Logout")
    Call<ResponseBody> logout(
            @Header("AccessToken") String accessToken,
            @Body DeviceInfo body);

    /**
     * The body parameter is named notificationSettings rather than body; Retrofit ignores
     * parameter names, so only the type and annotations matter.
     */
    @POST("UpdateTrainerSettings")
    Call<ResponseBody> updateTrainerSettings(
            @Header("AccessToken") String accessToken,
            @Body NotificationSettings notificationSettings);

    @POST("SaveTrainerInformation")
    Call<ResponseBody> saveTrainerInformation(
            @Header("AccessToken") String accessToken,
            @Body TrainerUpdateRequest body);

    /**
     * The three merchant-account calls each take their own request type from the
     * TrainerMerchantAccountFlow account package: id, create or update.
     */
    @POST("GetTrainerMerchantAccount")
    Call<ResponseBody> getTrainerMerchantAccount(
            @Header("AccessToken") String accessToken,
            @Body MerchantIdRequest body);

    @POST("CreateTrainerMerchantAccount")
    Call<ResponseBody> createTrainerMerchantAccount(
            @Header("AccessToken") String accessToken,
            @Body MerchantCreateRequest body);

    @POST("UpdateTrainerMerchantAccount")
    Call<ResponseBody> updateTrainerMerchantAccount(
            @Header("AccessToken") String accessToken,
            @Body MerchantUpdateRequest body);

    /**
     * Fully qualified because the imported PaymentRequest belongs to ClientPaymentDetailsFlow and
     * is the one getClientPayments takes.
     */
    @POST("GetTrainerPayments")
    Call<ResponseBody> getTrainerPayments(
            @Header("AccessToken") String accessToken,
            @Body com.live.kanthaka.activites.TrainerPaymentDetailFlow.model.PaymentRequest body);

    /**
     * Takes a SubmitRequest; the pending list read by getPendingWorkoutSummaryList uses
     * PendingSummaryRequest from the same data package.
     */
    @POST("AddWorkoutSummary")
    Call<ResponseBody> addWorkoutSummary(
            @Header("AccessToken") String accessToken,
            @Body SubmitRequest body);

    @POST("GetPendingWorkoutSummaryList")
    Call<ResponseBody> getPendingWorkoutSummaryList(
            @Header("AccessToken") String accessToken,
            @Body PendingSummaryRequest body);

    /**
     * Takes the EventRequest from the activites.booking package, not from
     * BookATrainerFlow.booking.
     */
    @POST("LogEvent")
    Call<ResponseBody> logEvent(
            @Header("AccessToken") String accessToken,
            @Body EventRequest body);

    @POST("GetChatConversation")
    Call<ResponseBody> getChatConversation(
            @Header("AccessToken") String accessToken,
            @Body GetConversationInput body);

    @POST("GetUserChats")
    Call<ResponseBody> getUserChats(
            @Header("AccessToken") String accessToken,
            @Body GetUserInput body);

    /**
     * All three chat calls take their inputs from the Chat dto package: GetConversationInput,
     * GetUserInput and SendMessageInput.
     */
    @POST("SendMessage")
    Call<ResponseBody> sendMessage(
            @Header("AccessToken") String accessToken,
            @Body SendMessageInput body);

    /**
     * Cancelling, reading the calendar, sharing health info and viewing reports all take request
     * types from the ClientCalenderFlow api package.
     */
    @POST("CancelBookedSession")
    Call<ResponseBody> cancelBookedSession(
            @Header("AccessToken") String accessToken,
            @Body CancelSessionRequest body);

    @POST("GetClientCalendar")
    Call<ResponseBody> getClientCalendar(
            @Header("AccessToken") String accessToken,
            @Body SessionsRequest body);

    @POST("UpdateSessionShareHealthInfoStatus")
    Call<ResponseBody> updateSessionShareHealthInfoStatus(
            @Header("AccessToken") String accessToken,
            @Body ShareHealthInfoRequest body);

    /**
     * ReportPageRequest is a separate class from the PageRequest that getClientReferralRewards
     * takes.
     */
    @POST("ViewAllReports")
    Call<ResponseBody> viewAllReports(
            @Header("AccessToken") String accessToken,
            @Body ReportPageRequest body);

    @POST("GetNotifications")
    Call<ResponseBody> getNotifications(
            @Header("AccessToken") String accessToken,
            @Body NotificationsRequest body);

    @POST("DeleteNotifications")
    Call<ResponseBody> deleteNotifications(
            @Header("AccessToken") String accessToken,
            @Body DeleteNotificationsRequest body);

    /**
     * Marking notifications read and deleting them each take their own request type from the
     * Notification api package.
     */
    @POST("UpdateNotificationsStatus")
    Call<ResponseBody> updateNotificationsStatus(
            @Header("AccessToken") String accessToken,
            @Body MarkAsReadRequest body);

    /**
     * Each availability call takes a distinct request type from the TrainerAvailibilityFlow
     * availability package: time, ids, date, details or the plain request.
     */
    @POST("AddTrainerAvailabilityAfterSignup")
    Call<ResponseBody> addTrainerAvailabilityAfterSignup(
            @Header("AccessToken") String accessToken,
            @Body AvailabilityTimeRequest body);

    @POST("DeleteTrainerAvailability")
    Call<ResponseBody> deleteTrainerAvailability(
            @Header("AccessToken") String accessToken,
            @Body AvailabilityIdsRequest body);

    @POST("GetTrainerCalendar")
    Call<ResponseBody> getTrainerCalendar(
            @Header("AccessToken") String accessToken,
            @Body AvailabilityDateRequest body);

    @POST("SaveTrainerAvailability")
    Call<ResponseBody> saveTrainerAvailability(
            @Header("AccessToken") String accessToken,
            @Body AvailabilityDetailsRequest body);

    /**
     * Updates take the plain AvailabilityRequest while saving takes AvailabilityDetailsRequest, so
     * passing the wrong one is a compile error and never reaches the server.
     */
    @POST("UpdateTrainerAvailability")
    Call<ResponseBody> updateTrainerAvailability(
            @Header("AccessToken") String accessToken,
            @Body AvailabilityRequest body);
}
