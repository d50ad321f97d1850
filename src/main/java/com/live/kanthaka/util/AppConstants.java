/*
 * Holds app-wide mutable statics in one place: preference key strings, a few aliases for those
 * keys, and values that one screen sets and another reads later. Every field is public static and
 * non-final, so any class can reassign it, and the value lasts only as long as the process.
 * AppUtils reads the stored login and signup JSON through loginDataKey and signupDataKey with
 * SharedPrefs.getString2, so those two strings must match the keys the JSON was written under.
 */
package com.live.kanthaka.util;

import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerDetails;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingWorkoutSummary;
import com.live.kanthaka.fragment.Chat.dto.GetUserModel;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.BookingDetails;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {

    /**
     * These strings also feed the aliases further down (TRAINER_AVAILABLE_SLOTS,
     * AVAILABILITY_SLOTS, TRAINER_SESSION_SLOTS, TIME_SLOTS), which copy the value once, at class
     * initialisation.
     */
    public static String sendMessageData = "SendMessaageData";
    public static String saveTrainerAvailabilityData = "SaveTrainerAvailabilityData";
    public static String saveTrainerSessionData = "SaveTraineSessionData";
    public static String saveClientSessionData = "SaveClientSessionData";
    public static String clientToken = "ClientToken";
    public static String emptyStringF = "";
    public static String emptyStringG = "";
    public static String emptyStringH = "";
    public static String emptyStringI = "";
    public static String emptyStringJ = "";
    public static String emptyStringK = "";
    public static String emptyStringL = "";
    public static int countM ,countN,countO;
    public static boolean flagP, flagQ, flagR;
    /**
     * Both start true, while the other flags above default to false and the counts default to 0.
     */
    public static boolean flagOnStart = true;
    public static boolean flagOnResume = true;
    /**
     * These four lists have no initialiser, so they stay null until some class assigns them;
     * callers must check for null before iterating.
     */
    public static List<TrainerDetails> bookTrainerSlots;
    public static List<TrainerAvailabilitySlot> trainerAvailabilitySlots;
    public static List<BookingDetails> trainerAvailabilityDays;
    public static List<PendingWorkoutSummary> trainerWorkoutSummaries;

    public static String defaultPageSize = "10";
    public static String userTypeKey = "USER_TYPE";
    public static String signupDataKey = "SIGNUP_DATA";
    public static String mobileKey = "MOBILEKEY";
    public static String referralCodeKey = "REFERRAL_CODE";
    public static String firstUserKey = "FIRSTUSER";
    public static String locationPopupKey = "LOCATIONPOPUP";
    /**
     * Changing this string or signupDataKey means AppUtils no longer finds data already saved
     * under the old string, so its getters fall back to null or -1.
     */
    public static String loginDataKey = "LOGIN_DATA";
    public static String userRoleIdKey = "USERROLE_ID";
    public static String merchantIdKey = "MERCHANTID";
    public static String passwordKey = "PASSWORD";
    public static String trainerPersonalDetailKey = "TPessonalDetailData";
    public static String clientPersonalDetailKey = "CPessonalDetailData";
    public static String getTrainerAccountKey = "GETTMACCOUNTDATA";
    public static String updateTrainerDataKey = "UPDATETRAINERDATA";
    public static String updateClientDataKey = "UPDATECLIENTDATA";
    public static String emptyStringKeyQ = "";
    public static String emptyStringKeyR = "";
    public static String emptyStringKeyS = "";
    public static String trainingTypeKey = "TRAININGTYPE";
    public static String sessionDateKey = "SESSIONDATE";
    public static String sessionTimeKey = "SESSIONTIME";
    public static String planTypeNameKey = "PLANTYPENAME";
    public static String checkRequestStatusKey = "CHECKREQUESTSTATUSDATA";
    public static String bookTrainerApiDataKey = "BookTrainerApiData";
    public static String userChatDataKey = "USERCHATDATA";
    /**
     * Unlike the lists above, the chat lists start empty, and because they are static, every class
     * that touches them shares the same instance.
     */
    public static List<GetUserModel> chatMessages = new ArrayList<>();
    public static List<GetUserModel> chatHistory = new ArrayList<>();
    public static int pendingRequestCount = 0;

    /**
     * Keys that stand under a second name elsewhere hold the same string, so both names reach
     * the same stored value.
     */
    public static String merchantId = merchantIdKey;
    /**
     * An alias copies its source's value once, when the class initialises, so assigning
     * merchantIdKey later leaves merchantId unchanged. Each alias sits below its source because a
     * simple-name forward reference in a static initialiser does not compile.
     */
    public static String signUpName = signupDataKey;
    public static String USER_PROFILE_KEY = loginDataKey;
    public static String TRAINER_AVAILABLE_SLOTS = saveTrainerAvailabilityData;
    public static String AVAILABILITY_SLOTS = saveTrainerAvailabilityData;
    public static String TRAINER_SESSION_SLOTS = saveTrainerSessionData;
    public static String TIME_SLOTS = saveTrainerSessionData;
    public static String latitudeKey = "LATITUDE";
    public static String longitudeKey = "LONGITUDE";
    public static String timeZoneKey = "TIMEZONE";
    public static String selectedTimezoneKey = timeZoneKey;
    public static String sessionTimeZoneKey = "SESSIONTIMEZONE";
    public static String bookingPrefKey = "BOOKINGDATA";
    public static String selectedPackageKey = "SELECTEDPACKAGE";
    public static String virtualSessionKey = "VIRTUALSESSIONDATA";

    /**
     * Push token and the values picked along the booking flow, kept for the later screens.
     */
    public static String deviceToken = "", fcmToken = "", firebaseToken = "", deviceId = "";
    public static String userType;
    public static String sessionType, trainingMode, sessionMode, trainingType;
    public static String bookingFlow, purchaseOption;
    public static String address, latitude, longitude;
    public static String selectedAddress, selectedLatitude, selectedLongitude;
    public static String sessionAddress, sessionLatitude, sessionLongitude;
    /**
     * Unset counts and prices read as 0, which callers cannot tell apart from a real zero.
     */
    public static int sessionDuration, sessionCount, sessionPrice, bookingPrice, trainerCount;
    public static boolean bookingFlowStarted, locationSelected, shouldFavourite, inPersonUnavailable;
    public static boolean isEliteTrainer, isMasterTrainer, masterTrainerSelected;
    /**
     * These are boxed, so they start as null rather than false; unboxing one before it is
     * assigned, as in an if test, throws NullPointerException.
     */
    public static Boolean blockInPersonSessionBookings, isEarly;

}
