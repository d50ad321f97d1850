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
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.payment.PaymentRequest;
import com.live.kanthaka.activites.ForgotPassword.model.ForgotPasswordBody;
import com.live.kanthaka.activites.Login.model.LoginRequest;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.RewardHistoryRequest;
import com.live.kanthaka.activites.MyKanthakaWoroutFlow.workout.SessionRequest;
import com.live.kanthaka.activites.Setting.device.DeviceInfo;
import com.live.kanthaka.activites.Setting.notification.NotificationSettings;
import com.live.kanthaka.activites.Setting.notifications.NotificationSettingsRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ChallengePageRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.PageRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.setup.TrainerSearchRequestBooking;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.suggested.TrainerSearchRequestSetup;
import com.live.kanthaka.activites.Signup.model.SignupInput;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerUpdateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantCreateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantIdRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantUpdateRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.summary.PendingSummaryRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.summary.SubmitRequest;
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

import j.S;

import m.b_2;
import m.b.a_2;
import m.b.h_2;
import m.b.l_2;

/**
 * One method per server call, each named after the string in its l_2 annotation. Every method
 * returns b_2<S> and takes exactly one body argument marked a_2.
 */
public interface ApiService {
    /**
     * LogIn, SignUp and ForgotPassword are the only calls without an AccessToken argument. Every
     * other method takes the token first and the body second.
     */
    @l_2("LogIn")
    b_2<S> logIn(@a_2 LoginRequest body);

    @l_2("SignUp")
    b_2<S> signUp(@a_2 SignupInput body);

    @l_2("ForgotPassword")
    b_2<S> forgotPassword(@a_2 ForgotPasswordBody body);

    /**
     * The names cross over between packages. This call takes TrainerSearchRequestSetup from the
     * suggested package, while the next takes TrainerSearchRequestBooking from the setup package.
     */
    @l_2("GetAvailableSuggestedTrainers")
    b_2<S> getAvailableSuggestedTrainers(
            @h_2("AccessToken") String accessToken,
            @a_2 TrainerSearchRequestSetup body);

    @l_2("GetAvailableTrainersForSetupAllSessions")
    b_2<S> getAvailableTrainersForSetupAllSessions(
            @h_2("AccessToken") String accessToken,
            @a_2 TrainerSearchRequestBooking body);

    /**
     * The body is BookTrainerBody from the request package, not one of the booking package bodies
     * used by the calls around it.
     */
    @l_2("AddRemoveFavoriteTrainer")
    b_2<S> addRemoveFavoriteTrainer(
            @h_2("AccessToken") String accessToken,
            @a_2 BookTrainerBody body);

    /**
     * A third trainer search takes TrainerSearchRequest from the booking package. Its body type
     * differs from the two calls above even though the names are alike.
     */
    @l_2("GetAvailableTrainers")
    b_2<S> getAvailableTrainers(
            @h_2("AccessToken") String accessToken,
            @a_2 TrainerSearchRequest body);

    @l_2("ValidateOfferCode")
    b_2<S> validateOfferCode(
            @h_2("AccessToken") String accessToken,
            @a_2 OfferCodeBody body);

    @l_2("ValidateSessionDateTime")
    b_2<S> validateSessionDateTime(
            @h_2("AccessToken") String accessToken,
            @a_2 SessionCheckBody body);


    @l_2("IsVirtualSessionDurationActive")
    b_2<S> isVirtualSessionDurationActive(
            @h_2("AccessToken") String accessToken,
            @a_2 VirtualSessionBody body);

    @l_2("BookTrainer")
    b_2<S> bookTrainer(
            @h_2("AccessToken") String accessToken,
            @a_2 SessionBookingBody body);

    @l_2("BookPackage")
    b_2<S> bookPackage(
            @h_2("AccessToken") String accessToken,
            @a_2 BookingCheckoutBody body);

    @l_2("CheckClientNewReferralRewards")
    b_2<S> checkClientNewReferralRewards(
            @h_2("AccessToken") String accessToken,
            @a_2 ClientNamesBody body);


    @l_2("ShowOnlyMasterTrainersPricing")
    b_2<S> showOnlyMasterTrainersPricing(
            @h_2("AccessToken") String accessToken,
            @a_2 LocationRequest body);

    @l_2("DeleteCardInformation")
    b_2<S> deleteCardInformation(
            @h_2("AccessToken") String accessToken,
            @a_2 CustomerRequest body);

    @l_2("ChangePassword")
    b_2<S> changePassword(
            @h_2("AccessToken") String accessToken,
            @a_2 ChangePasswordRequest body);

    @l_2("GetPendingFeedbackList")
    b_2<S> getPendingFeedbackList(
            @h_2("AccessToken") String accessToken,
            @a_2 FeedbackUserInfo body);

    @l_2("SaveTrainerRating")
    b_2<S> saveTrainerRating(
            @h_2("AccessToken") String accessToken,
            @a_2 RatingRequest body);

    @l_2("SaveClientInformation")
    b_2<S> saveClientInformation(
            @h_2("AccessToken") String accessToken,
            @a_2 ClientUpdateRequest body);

    @l_2("GetClientPayments")
    b_2<S> getClientPayments(
            @h_2("AccessToken") String accessToken,
            @a_2 PaymentRequest body);

    /**
     * GetMyReferrals takes RewardHistoryRequest. The two calls below take PageRequest and
     * ChallengePageRequest, both from api2.
     */
    @l_2("GetMyReferrals")
    b_2<S> getMyReferrals(
            @h_2("AccessToken") String accessToken,
            @a_2 RewardHistoryRequest body);

    @l_2("GetClientReferralRewards")
    b_2<S> getClientReferralRewards(
            @h_2("AccessToken") String accessToken,
            @a_2 PageRequest body);

    @l_2("GetMyActiveChallenges")
    b_2<S> getMyActiveChallenges(
            @h_2("AccessToken") String accessToken,
            @a_2 ChallengePageRequest body);

    @l_2("MyKanthakaWorkouts")
    b_2<S> myKanthakaWorkouts(
            @h_2("AccessToken") String accessToken,
            @a_2 SessionRequest body);

    @l_2("UpdateClientSettings")
    b_2<S> updateClientSettings(
            @h_2("AccessToken") String accessToken,
            @a_2 NotificationSettingsRequest body);

    /**
     * Logout sends a DeviceInfo body alongside the token.
     */
    @l_2("Logout")
    b_2<S> logout(
            @h_2("AccessToken") String accessToken,
            @a_2 DeviceInfo body);

    /**
     * Takes NotificationSettings from Setting.notification. updateClientSettings takes
     * NotificationSettingsRequest from Setting.notifications, and the two package names differ by
     * one letter.
     */
    @l_2("UpdateTrainerSettings")
    b_2<S> updateTrainerSettings(
            @h_2("AccessToken") String accessToken,
            @a_2 NotificationSettings notificationSettings);

    @l_2("SaveTrainerInformation")
    b_2<S> saveTrainerInformation(
            @h_2("AccessToken") String accessToken,
            @a_2 TrainerUpdateRequest body);

    @l_2("GetTrainerMerchantAccount")
    b_2<S> getTrainerMerchantAccount(
            @h_2("AccessToken") String accessToken,
            @a_2 MerchantIdRequest body);

    @l_2("CreateTrainerMerchantAccount")
    b_2<S> createTrainerMerchantAccount(
            @h_2("AccessToken") String accessToken,
            @a_2 MerchantCreateRequest body);

    @l_2("UpdateTrainerMerchantAccount")
    b_2<S> updateTrainerMerchantAccount(
            @h_2("AccessToken") String accessToken,
            @a_2 MerchantUpdateRequest body);

    /**
     * Written fully qualified because the imported PaymentRequest is the ClientPaymentDetailsFlow
     * one used by getClientPayments. Importing this one too would clash.
     */
    @l_2("GetTrainerPayments")
    b_2<S> getTrainerPayments(
            @h_2("AccessToken") String accessToken,
            @a_2 com.live.kanthaka.activites.TrainerPaymentDetailFlow.payment.PaymentRequest body);

    @l_2("AddWorkoutSummary")
    b_2<S> addWorkoutSummary(
            @h_2("AccessToken") String accessToken,
            @a_2 SubmitRequest body);

    @l_2("GetPendingWorkoutSummaryList")
    b_2<S> getPendingWorkoutSummaryList(
            @h_2("AccessToken") String accessToken,
            @a_2 PendingSummaryRequest body);

    @l_2("LogEvent")
    b_2<S> logEvent(
            @h_2("AccessToken") String accessToken,
            @a_2 EventRequest body);

    @l_2("GetChatConversation")
    b_2<S> getChatConversation(
            @h_2("AccessToken") String accessToken,
            @a_2 GetConversationInput body);

    @l_2("GetUserChats")
    b_2<S> getUserChats(
            @h_2("AccessToken") String accessToken,
            @a_2 GetUserInput body);

    @l_2("SendMessage")
    b_2<S> sendMessage(
            @h_2("AccessToken") String accessToken,
            @a_2 SendMessageInput body);

    @l_2("CancelBookedSession")
    b_2<S> cancelBookedSession(
            @h_2("AccessToken") String accessToken,
            @a_2 CancelSessionRequest body);

    @l_2("GetClientCalendar")
    b_2<S> getClientCalendar(
            @h_2("AccessToken") String accessToken,
            @a_2 SessionsRequest body);

    @l_2("UpdateSessionShareHealthInfoStatus")
    b_2<S> updateSessionShareHealthInfoStatus(
            @h_2("AccessToken") String accessToken,
            @a_2 ShareHealthInfoRequest body);

    @l_2("ViewAllReports")
    b_2<S> viewAllReports(
            @h_2("AccessToken") String accessToken,
            @a_2 ReportPageRequest body);

    @l_2("GetNotifications")
    b_2<S> getNotifications(
            @h_2("AccessToken") String accessToken,
            @a_2 NotificationsRequest body);

    @l_2("DeleteNotifications")
    b_2<S> deleteNotifications(
            @h_2("AccessToken") String accessToken,
            @a_2 DeleteNotificationsRequest body);

    /**
     * Marking notifications read goes through UpdateNotificationsStatus with a MarkAsReadRequest
     * body; the method name follows the call, not the body type.
     */
    @l_2("UpdateNotificationsStatus")
    b_2<S> updateNotificationsStatus(
            @h_2("AccessToken") String accessToken,
            @a_2 MarkAsReadRequest body);

    /**
     * Each availability call has its own body type. Signup uses AvailabilityTimeRequest, delete
     * uses AvailabilityIdsRequest, save uses AvailabilityDetailsRequest and update uses
     * AvailabilityRequest.
     */
    @l_2("AddTrainerAvailabilityAfterSignup")
    b_2<S> addTrainerAvailabilityAfterSignup(
            @h_2("AccessToken") String accessToken,
            @a_2 AvailabilityTimeRequest body);

    @l_2("DeleteTrainerAvailability")
    b_2<S> deleteTrainerAvailability(
            @h_2("AccessToken") String accessToken,
            @a_2 AvailabilityIdsRequest body);

    /**
     * The trainer calendar takes AvailabilityDateRequest, while getClientCalendar takes
     * SessionsRequest.
     */
    @l_2("GetTrainerCalendar")
    b_2<S> getTrainerCalendar(
            @h_2("AccessToken") String accessToken,
            @a_2 AvailabilityDateRequest body);

    @l_2("SaveTrainerAvailability")
    b_2<S> saveTrainerAvailability(
            @h_2("AccessToken") String accessToken,
            @a_2 AvailabilityDetailsRequest body);

    @l_2("UpdateTrainerAvailability")
    b_2<S> updateTrainerAvailability(
            @h_2("AccessToken") String accessToken,
            @a_2 AvailabilityRequest body);
}
