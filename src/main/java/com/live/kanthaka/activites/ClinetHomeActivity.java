/*
 * Runs the client's home screen: a bottom navigation bar with a fragment area, count badges on two
 * tabs, and a chain of network calls and popups that starts again on every resume. Each resume
 * loads the saved login data for the badges and asks for the live session status. The session
 * reply either builds or updates a countdown popup for joining a call, schedules a repeat check,
 * or moves on to pending feedback, then to referral names, then to the SMS or free-session popups.
 * The static CountdownHelper timers, the call-join dialog and its bound views, and several static
 * fields are shared across these steps.
 */
package com.live.kanthaka.activites;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.kanthaka.R;
import com.live.kanthaka.VideoCall.VideoActivity;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.ClientNamesBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.ClientNamesRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.ClientNamesResponse;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionResponse;
import com.live.kanthaka.activites.ClientFeedbackFlow.FeedbackActivity;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.ClientFeedbackSubmitter;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.FeedbackUserInfo;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.PendingFeedbackResponse;
import com.live.kanthaka.activites.ClientJoinFlow.ClientEditProfileActivity;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientProfile;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateRequest;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateService;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Setting.ClientSettingActivity;
import com.live.kanthaka.activites.Setting.notifications.PhoneNumberRequest;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.fragment.Chat.ClientChatFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.CountdownHelper;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.FragmentUtils;
import com.live.kanthaka.util.PrefixEditText;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is the callback for each network helper built in onCreate and for CountdownHelper,
 * so every reply and timer event comes back into the methods below on this same instance.
 */
public class ClinetHomeActivity extends AppCompatActivity implements View.OnClickListener, VirtualSessionRequest.VirtualSessionListener, ClientUpdateService.Callback, ClientNamesRequest.ClientNamesListener, ClientFeedbackSubmitter.ClientFeedbackListener, BookingRequest.BookingRequestListener, CountdownHelper.CountdownListener {

    /**
     * Assigned in onCreate and read by the static badge methods, so those methods work only after
     * an activity has been created; a newer instance overwrites it.
     */
    public static BottomNavigationView bottomNavigationView;
    Context context;
    TextView titleText;
    /**
     * Set in bindViews and static, so they point at the views of the most recently created
     * instance.
     */
    public static RelativeLayout settingLayout, editProfileLayout;
    private TextView timerCircleText;
    private RelativeLayout timerPopupLayout;
    private String accessToken;
    /**
     * Used only by requestCallStatus to fetch the virtual session status; the name does not match
     * the type.
     */
    private VirtualSessionRequest trainerBookingRequest;
    /**
     * Used only by requestFreeSession, which the popup's continue text triggers to join the
     * session.
     */
    private BookingRequest sessionJoinRequest;
    private ClientUpdateService profileRequest;
    private ClientFeedbackSubmitter feedbackRequest;
    private ClientNamesRequest sessionListRequest;

    private CircleImageView profileImage;
    private TextView trainingTypeText, sessionTimeText, continueSessionText, countTimerText, clientNameText;
    /**
     * Null until showCallJoinPopup first runs; each later call replaces it with a new dialog.
     * onSuccess, onSuccess2 and onClick all act on whichever dialog it holds at that moment.
     */
    private Dialog callJoinDialog;
    /**
     * Assigned only when it is null and never reset here, so the free-session popup is built at
     * most once per activity instance.
     */
    private Dialog earnSessionDialog;
    private BasePresenter progressHelper;
    private RelativeLayout continueSessionLayout, clientTimerLayout;
    /**
     * Not assigned by any method in this class; onSuccess(ClientProfile) copies its value into the
     * saved login data as the phone number.
     */
    String mobileNumber;
    boolean isReferralShown = false;
    /**
     * Both counts are refreshed from the saved login data on every resume by loadUserData.
     */
    int notificationCount = 0;
    int messageCount = 0;
    private CountdownHelper countdownHelper;
    private AlertDialog.Builder exitDialogBuilder;
    private String referralCode = "";
    private FirebaseAnalytics firebaseAnalytics;
    private int feedbackCount = 0;
    /**
     * Taken from the saved login data; onResponse opens the feedback screen only when this is true
     * and the server also reports pending items.
     */
    private boolean showFeedback;
    /**
     * Static, so it keeps its value across recreated instances for as long as the process lives.
     */
    static boolean feedbackOpened = false;
    private boolean isSessionStarted = false;
    /**
     * Lets only the first countdown popup open by itself; later countdown popups are built hidden
     * and are reached through the timer bubble.
     */
    boolean isFirstCall = true;
    private AppEventsLogger appEventsLogger;
    private BroadcastReceiver pushReceiver;

    /**
     * Tab selection is handled outside this class, with this activity passed in.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new ClientHomeNavListener(this);

    /**
     * Static, so it can be called without an activity reference, but it reads the static
     * navigation view. Index 3 of the menu view is the fourth tab.
     */
    public static void setMessageBadge(Context context, int count) {
        ViewGroup navigation = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        View view = navigation.getChildAt(3);
        BottomNavigationItemView itemView = (BottomNavigationItemView) view;

        // Inflating with the menu as parent but without attaching gives the badge its layout
        // params; it joins the tab only at the addView below.
        View badge = LayoutInflater.from(context).inflate(R.layout.message_badge, navigation, false);

        TextView counterTextView = badge.findViewById(R.id.counter_badge1);
        // A zero or positive count removes the badge shown under the item, and a positive count
        // then adds a freshly inflated one. A negative count changes nothing.
        if (count >= 0) {
            // Looking up the old badge by id and removing it first keeps at most one badge per
            // tab. For example, a count of 5 followed by 2 first shows "5", then replaces it with
            // "2"; a later 0 removes it.
            View counterBadge = itemView.findViewById(R.id.counter_badge1);
            if (counterBadge != null && counterBadge.getParent() != null) {
                ((ViewGroup) counterBadge.getParent()).removeView(counterBadge);
            }
        }
        if (count > 0) {
            counterTextView.setText(count + "");
            itemView.addView(badge);
        }
    }

    /**
     * Works like setMessageBadge, but for the fifth tab, with its own badge layout and counter id;
     * loadUserData calls it with the saved count.
     */
    public static void setNotificationBadge(Context context, int count) {
        ViewGroup navigation = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0); // number "0" is the first view in bottom navigation menu
        View view = navigation.getChildAt(4); // number "4" is the fifth view in bottom navigation menu (index starts from 0)

        BottomNavigationItemView itemView = (BottomNavigationItemView) view;
        View badge = LayoutInflater.from(context).inflate(R.layout.notification_badge, navigation, false);

        TextView counterTextView = badge.findViewById(R.id.counter_badge);
        if (count >= 0) {
            View counterBadge = itemView.findViewById(R.id.counter_badge);
            if (counterBadge != null && counterBadge.getParent() != null) {
                ((ViewGroup) counterBadge.getParent()).removeView(counterBadge);
            }
        }
        if (count > 0) {
            counterTextView.setText(count + "");
            itemView.addView(badge);
        }
    }

    /**
     * The phone number is turned into JSON text, and that text becomes the updates field of the
     * update request. The reply comes back through the ClientUpdateService.Callback methods this
     * activity implements, where onSuccess(ClientProfile) saves it.
     */
    final void requestSettingUpdate(String mobileNumber) {
        if (AppUtils.isNetworkAvailable(context)) {
            PhoneNumberRequest phoneNumberRequest = new PhoneNumberRequest();
            phoneNumberRequest.setPhoneNumber(mobileNumber);
            Gson gson2 = new Gson();
            // The updates field receives a JSON string, not an object, so the number travels as
            // encoded text inside the request.
            String setting = gson2.toJson(phoneNumberRequest);

            ClientUpdateRequest clientUpdateRequest = new ClientUpdateRequest();
            clientUpdateRequest.setUpdates(setting);
            // The user id comes from the stored role id, the same one every request in this class
            // uses.
            clientUpdateRequest.setUserId(AppUtils.getUserRoleId(context));

            profileRequest.submitUpdate(clientUpdateRequest, accessToken);
        } else {
            ToastUtils.showToast(context, context.getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    /**
     * Loads into profileImage, the view bound from the latest call-join dialog, so it must run
     * only after showCallJoinPopup has bound that field.
     */
    private void loadProfileImage(String url) {
        RequestBuilder<Drawable> loader = com.bumptech.glide.Glide.with(this).load(url);
        loader.listener(new ImageLoadListener(this));
        loader.into(profileImage);
    }

    private void checkNotificationPopups() {
        /**
         * Shows the SMS notification popup for mobile users without a phone number,
         * otherwise the earn free session popup.
         */
        String logintype = SharedPrefs.getString2(AppConstants.mobileKey, context);
        // The mobile key is cleared to "" once a phone number is saved in
        // onSuccess(ClientProfile), so after that this branch is skipped and the free-session
        // popup path is taken.
        if (logintype != null && logintype.equalsIgnoreCase("mobile")) {
            SignupSuccess signupSuccess = new Gson().fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
            if (signupSuccess != null) {
                String phn = signupSuccess.getPhoneNumber();
                // A number counts as missing when it is null, the text "null" in any case, empty,
                // or only "+1". A mobile user with a real number, or with no saved signup data,
                // sees no popup here.
                if (phn == null || phn.equalsIgnoreCase("null") || phn.equalsIgnoreCase("NULL") || phn.equalsIgnoreCase("Null") || phn.isEmpty() || phn.equalsIgnoreCase("+1")) {
                    showEnableSmsPopup();
                }
            }
        } else {
            showEarnFreeSessionPopup();
        }
    }

    /**
     * In-app update check using the Play Core immediate update flow.
     */
    private void checkInAppUpdate() {
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        // The update info is fetched asynchronously, so the update flow may start after onResume
        // has returned.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == 2
                    && appUpdateInfo.isUpdateTypeAllowed(1)) {
                try {
                    // Request code 111 is the one onActivityResult checks for the outcome of this
                    // flow.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 111);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the user profile saved in shared prefs.
     */
    private void loadUserData() {
        // The saved login JSON is parsed fresh on every resume, so badge counts reflect whatever
        // was last stored under that key.
        UserProfile userProfile = new Gson().fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        if (userProfile != null && !userProfile.equals("")) {
            // Each field is copied only when present, so a missing value keeps the one already in
            // the field, which starts as false, "" or 0.
            if (userProfile.getIsAnyFeedbackPendingForSession() != null)
                showFeedback = userProfile.getIsAnyFeedbackPendingForSession(); // is feedback is pending ??

            if (userProfile.getReferralCode() != null)
                referralCode = userProfile.getReferralCode(); // referral code

            if (userProfile.getBadgeCountNotification() != null) {
                notificationCount = userProfile.getBadgeCountNotification();
                // The count is also stored as text under its own key.
                SharedPrefs.saveString("notification_count", notificationCount + "", context);
                setNotificationBadge(context, notificationCount); // setting notification badge icon count
            }
            if (userProfile.getBadgeCountMessage() != null) {
                messageCount = userProfile.getBadgeCountMessage();
                setMessageBadge(context, messageCount);
            }
        }
    }

    /**
     * Called from the continue text in the call-join popup; it sends only the user id through the
     * booking helper.
     */
    private void requestFreeSession() {
        if (AppUtils.isNetworkAvailable(context)) {
            VirtualSessionBody sessionBody = new VirtualSessionBody();
            sessionBody.setUserId(AppUtils.getUserRoleId(context));
            sessionJoinRequest.send(sessionBody, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Runs on every resume and again when the expiry timer fires, through onExpired. Its reply
     * drives the popup and timer logic in the session callbacks.
     */
    final void requestCallStatus() {
        if (AppUtils.isNetworkAvailable(context)) {
            VirtualSessionBody virtualSessionBody = new VirtualSessionBody();
            virtualSessionBody.setUserId(AppUtils.getUserRoleId(context));
            trainerBookingRequest.fetchVirtualSession(virtualSessionBody, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * The reply arrives in onSuccess(ClientNamesResponse), the last network step of the resume
     * chain.
     */
    private void requestSessionList() {
        if (AppUtils.isNetworkAvailable(context)) {
            ClientNamesBody clientNamesBody = new ClientNamesBody();
            clientNamesBody.setUserId(AppUtils.getUserRoleId(context));
            sessionListRequest.send(clientNamesBody, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    private void initAnalytics() {
        // Logs one select-content event with a fixed item id and name every time the activity is
        // created.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 1);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NyID");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Both durations are in milliseconds: 20000 is twenty seconds, and 1800000 is thirty minutes.
        firebaseAnalytics.setMinimumSessionDuration(20000);
        firebaseAnalytics.setSessionTimeoutDuration(1800000);
    }

    private void submitFeedback() {
        if (AppUtils.isNetworkAvailable(context)) {
            // The same role id is sent as both the client user id and the user id; the reply
            // arrives in onResponse.
            FeedbackUserInfo feedbackUserInfo = new FeedbackUserInfo();
            feedbackUserInfo.setClientUserId(AppUtils.getUserRoleId(context));
            feedbackUserInfo.setUserId(AppUtils.getUserRoleId(context));
            feedbackRequest.submitFeedback(feedbackUserInfo, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * The share text embeds the user's full name and uses the user's contact value as the discount
     * code.
     */
    private void shareReferral() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "Hi, " + AppUtils.getUserFullName(context) + " is sending you a $10 off discount for a Personal Training or one on one Yoga session with Fitlane."
                        + "\n\n"
                        + " You get $10 off your first Personal Training or one on one yoga session with Fitlane (www.fitlane.example)" +
                        " by using discount code " + AppUtils.getUserContact(context) + " on the payment screen."
                        + "\n\n"
                        + " Fitlane is basically Uber for Personal Trainers and you can schedule a five star trainer to your home,"
                        + " office or apartment gym with only a few clicks on the app:\n"
                        + "Android:  https://play.google.com/store/apps/details?id=APP_PACKAGE_ID&hl=en\n"
                        + "IOS:  https://apps.apple.com/app/idAPP_STORE_ID\n"
                        + "\n"
                        + "I wish you a great session!\n"
        );
        // Flag 0 asks for every activity that can take a plain-text send. The labels are listed in
        // the same order as the resolved entries, so the index a user taps in the dialog maps to
        // the matching entry in the list given to ShareTargetClickListener. With no matches the
        // dialog opens with an empty list.
        List<ResolveInfo> resolved = context.getPackageManager().queryIntentActivities(shareIntent, 0);
        List<String> targetedNames = new ArrayList<>();

        for (ResolveInfo ri : resolved)
            targetedNames.add(ri.loadLabel(context.getPackageManager()).toString());

        AlertDialog.Builder s2 = new AlertDialog.Builder(context);
        s2.setTitle("Complete Action using...");
        s2.setItems(targetedNames.toArray(new CharSequence[targetedNames.size()]),
                new ShareTargetClickListener(this, resolved, shareIntent));
        s2.create().show();
    }

    /**
     * Fires when the expiry timer started in onSuccess2 runs out, and checks the session status
     * again.
     */
    @Override
    public void onExpired() {
        requestCallStatus();
    }

    @Override
    public void onSuccess(VirtualSessionResponse virtualSessionResponse, String msg) {
        if (virtualSessionResponse.getStatus() == 200) {
            if (!(virtualSessionResponse.getShouldShowVirtualSessionJoinPopUp() == null) && !(virtualSessionResponse.getIsVirtualSessionDurationActive() == null)) {
                if (virtualSessionResponse.getShouldShowVirtualSessionJoinPopUp() || virtualSessionResponse.getIsVirtualSessionDurationActive()) {
                    if (virtualSessionResponse.getVirtualSessionDetails() != null) {
                        CountdownHelper.stopTickTimer();
                        CountdownHelper.stopExpiryTimer();
                        Intent intent = new Intent(context, VideoActivity.class);
                        // Prefixing with "" turns a null value into the text "null", so these
                        // extras are never null strings.
                        intent.putExtra("twilio_token", "" + virtualSessionResponse.getTwilioAccessToken());
                        intent.putExtra("room_id", "" + virtualSessionResponse.getTwilioRoomSid());
                        intent.putExtra("client_profile", "" + virtualSessionResponse.getVirtualSessionDetails().getClientProfilePictureThumbnail());
                        intent.putExtra("trainer_profile", "" + virtualSessionResponse.getVirtualSessionDetails().getTrainerProfilePictureThumbnail());
                        intent.putExtra("name", "" + virtualSessionResponse.getVirtualSessionDetails().getTrainerName());
                        intent.putExtra("CountDown", virtualSessionResponse.getCountDownSeconds());
                        intent.putExtra("sessionId", virtualSessionResponse.getVirtualSessionDetails().getSessionId());
                        intent.putExtra("isFormTrainer", "no");
                        intent.putExtra("ClientUserId", virtualSessionResponse.getVirtualSessionDetails().getClientUserId());
                        intent.putExtra("TrainerUserId", virtualSessionResponse.getVirtualSessionDetails().getTrainerUserId());
                        intent.putExtra("chatId", virtualSessionResponse.getChatId());
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        // Returning here and falling through to the end of the method have the
                        // same effect; the dialog is dismissed only when one exists.
                        if (callJoinDialog == null)
                            return;
                        callJoinDialog.dismiss();

                    }
                }
            } else {
                // Reached when either flag is null: any showing popup is closed. When both flags
                // are present but false, this method changes nothing.
                if (callJoinDialog == null) {
                    return;
                } else if (callJoinDialog.isShowing()) {
                    callJoinDialog.dismiss();
                }
            }
        } else {
            onError(virtualSessionResponse.getMessage());
        }
    }

    @Override
    public void onSuccess(ClientNamesResponse clientNamesResponse, String msg) {
        if (clientNamesResponse.getStatus() == 200) {
            if (clientNamesResponse.getClientNames() != null && !clientNamesResponse.getClientNames().isEmpty()) {
                showReferralPopup(clientNamesResponse.getClientNames());
            } else {
                checkNotificationPopups();
            }
        } else {
            onError(clientNamesResponse.getMessage());
        }
    }

    @Override
    public void onResponse(PendingFeedbackResponse pendingFeedbackResponse, String msg) {
        if (pendingFeedbackResponse.getStatus() == 200) {
            feedbackCount = pendingFeedbackResponse.getPendingFeedbackData().size();
            if (showFeedback && feedbackCount > 0 && !feedbackOpened) {
                // Opened once per app run, so leaving it by back or skip does not bring it back.
                feedbackOpened = true;
                startActivity(new Intent(context, FeedbackActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                requestSessionList();
            }
        } else {
            onError(pendingFeedbackResponse.getMessage());
        }
    }

    @Override
    public void onSuccess(ClientProfile clientProfile, String msg) {
        if (clientProfile.getStatus() == 200) {
            /**
             * Save the client profile info.
             */
            Gson profJson = new Gson();
            // The full client profile is stored on its own key. Then the notification
            // settings and the phone number are copied into the saved login data so that both
            // stored copies agree.
            String jsonProfie = profJson.toJson(clientProfile);
            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, jsonProfie, context);
            // copy the updated settings into the saved login data
            UserProfile profile = profJson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context),
                    UserProfile.class);
            if (profile != null && !profile.equals("")) {
                profile.setClientSettings(clientProfile.getClientSettings());
                profile.setPhoneNumber(mobileNumber);
                String userJsonFull = profJson.toJson(profile);
                SharedPrefs.saveString(AppConstants.loginDataKey, userJsonFull, context);
            }
            // The number is saved now, so the SMS popup is not asked again, as after its cancel.
            SharedPrefs.saveString(AppConstants.mobileKey, "", context);
        } else {
            onError(clientProfile.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        DialogUtils.showAlert(context, msg, this);
    }

    @Override
    public void onTick(String min, String sec) {
        if (countTimerText != null) {
            countTimerText.setText(min + ":" + sec);
        }
        if (timerCircleText != null) {
            timerCircleText.setText(min + ":" + sec);
            timerCircleText.setTextSize(12);
        }
    }

    /**
     * Any showing popup is dismissed before a new one is built. Outside touches and back cannot
     * cancel the new one; only its cancel area or a session change closes it.
     */
    public void showCallJoinPopup(String profileImg, String name, String line, String time, int countInSeconds) {

        if (callJoinDialog != null)
            if (callJoinDialog.isShowing())
                callJoinDialog.dismiss();

        View popupView = View.inflate(context, R.layout.call_awating_popup, null);
        callJoinDialog = new Dialog(context, R.style.DialogSlideAnim);
        callJoinDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callJoinDialog.setContentView(popupView);
        callJoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        callJoinDialog.setCanceledOnTouchOutside(false);
        callJoinDialog.setCancelable(false);

        // These fields are rebound to the views of the newest dialog, so later updates from
        // onSuccess2 and onFinished always change the most recently built popup.
        continueSessionLayout = callJoinDialog.findViewById(R.id.continue_sessionLay);
        profileImage = callJoinDialog.findViewById(R.id.vtProfileImg);
        trainingTypeText = callJoinDialog.findViewById(R.id.vtTrainingType);
        sessionTimeText = callJoinDialog.findViewById(R.id.vsessionTimeTxt);
        continueSessionText = callJoinDialog.findViewById(R.id.continueSessionTxt);
        clientNameText = callJoinDialog.findViewById(R.id.vtName);
        clientTimerLayout = callJoinDialog.findViewById(R.id.clientTimerLay);
        countTimerText = callJoinDialog.findViewById(R.id.client_countTimerTxt);

        // Cancelling hides the dialog but shows the timer bubble, and tapping the bubble in
        // onClick brings the same dialog back and hides the bubble.
        RelativeLayout callJoin_cancelLay = popupView.findViewById(R.id.call_join_cancelLay);
        callJoin_cancelLay.setOnClickListener((v) -> {
            callJoinDialog.dismiss();
            timerPopupLayout.setVisibility(View.VISIBLE);
        });

        loadProfileImage(profileImg);
        clientNameText.setText("" + name);
        trainingTypeText.setText("" + line);

        // The names are the other way round: displayFormat parses the server time as "HH:mm:ss"
        // and parseFormat prints it as "hh:mm a". For example, "02:30:00" shows as "02:30 AM" in
        // an English locale. If parsing fails, the session time text keeps its layout value.
        SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a");
        Date date = null;
        try {
            date = displayFormat.parse(time);
            sessionTimeText.setText("is scheduled for " + parseFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Log.e("TAG", "ShowCallJoinPopup: " + countInSeconds);
        // More than one second left means countdown mode: the tick timer starts and the expiry
        // timer stops, so no repeat check runs during the countdown. With 1 or 0 seconds, the
        // popup switches at once to the continue state and is shown regardless of isFirstCall.
        if (countInSeconds > 1) {
            continueSessionText.setVisibility(View.GONE);
            clientTimerLayout.setVisibility(View.VISIBLE);
            CountdownHelper.startTickTimer(countInSeconds);
            CountdownHelper.stopExpiryTimer();
            if (isFirstCall) {
                isFirstCall = false;
                callJoinDialog.show(); // for the first call only we will show the popup
            }
        } else {
            clientTimerLayout.setVisibility(View.GONE);
            timerCircleText.setTextColor(context.getResources().getColor(R.color.white));
            timerCircleText.setText(context.getResources().getString(R.string.continue_to_session));
            timerCircleText.setTextSize(8);
            continueSessionText.setVisibility(View.VISIBLE);
            continueSessionText.setEnabled(true);
            CountdownHelper.stopTickTimer();
            CountdownHelper.stopExpiryTimer();
            callJoinDialog.show();
        }
        // Set after both branches, so the continue text joins the session whether it was shown now
        // or later by onFinished.
        continueSessionText.setOnClickListener(v -> requestFreeSession());
    }

    @Override
    public void onFinished() {
        clientTimerLayout.setVisibility(View.GONE);
        continueSessionText.setVisibility(View.VISIBLE);
        continueSessionText.setEnabled(true);
        timerCircleText.setTextColor(context.getResources().getColor(R.color.white));
        timerCircleText.setText(context.getResources().getString(R.string.continue_to_session));
        timerCircleText.setTextSize(8);
    }

    @Override
    public void onSuccess2(VirtualSessionResponse virtualSessionResponse, String successMsg) {
        progressHelper.hideProgress();
        /**
         * In this popup a view will be shown that will allow
         * the user to view the available session and start one to one session.
         */
        if (virtualSessionResponse.getStatus() == 200) {
            if (!(virtualSessionResponse.getShouldShowVirtualSessionJoinPopUp() == null) && !(virtualSessionResponse.getIsVirtualSessionDurationActive() == null)) {
                if (virtualSessionResponse.getShouldShowVirtualSessionJoinPopUp() || virtualSessionResponse.getIsVirtualSessionDurationActive()) {
                    // A popup already on screen is updated in place rather than rebuilt, so its
                    // dismissal and show state do not change. In the countdown branch here, the
                    // expiry timer is left as it is.
                    if (callJoinDialog != null && callJoinDialog.isShowing()) {
                        if (virtualSessionResponse.getVirtualSessionDetails() != null) {
                            loadProfileImage(virtualSessionResponse.getVirtualSessionDetails().getTrainerProfilePictureThumbnail());
                            clientNameText.setText(virtualSessionResponse.getVirtualSessionDetails().getTrainerName());
                            trainingTypeText.setText(virtualSessionResponse.getVirtualSessionDetails().getTrainingTypeName());
                            SimpleDateFormat displayFormat = new SimpleDateFormat("HH:mm:ss");
                            SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mm a");
                            Date date = null;
                            try {
                                date = displayFormat.parse(virtualSessionResponse.getVirtualSessionDetails().getSessionTime());
                                sessionTimeText.setText("is scheduled for " + parseFormat.format(date));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (virtualSessionResponse.getRemainingSeconds() > 1) {
                                continueSessionText.setVisibility(View.GONE);
                                clientTimerLayout.setVisibility(View.VISIBLE);
                                CountdownHelper.startTickTimer(virtualSessionResponse.getRemainingSeconds());
                            } else {
                                CountdownHelper.stopExpiryTimer();
                                clientTimerLayout.setVisibility(View.GONE);
                                continueSessionText.setVisibility(View.VISIBLE);
                                continueSessionText.setEnabled(true);
                                CountdownHelper.stopTickTimer();
                                CountdownHelper.stopExpiryTimer();
                            }
                        }
                    } else if (virtualSessionResponse.getVirtualSessionDetails() != null) {
                        showCallJoinPopup(virtualSessionResponse.getVirtualSessionDetails().getTrainerProfilePictureThumbnail(), virtualSessionResponse.getVirtualSessionDetails().getTrainerName(), virtualSessionResponse.getVirtualSessionDetails().getTrainingTypeName(), virtualSessionResponse.getVirtualSessionDetails().getSessionTime(), virtualSessionResponse.getRemainingSeconds());
                    }
                } else {
                    // Both flags are false, meaning no session to join now, so the bubble is
                    // hidden.
                    if (timerPopupLayout.getVisibility() == View.VISIBLE)
                        timerPopupLayout.setVisibility(View.GONE);

                    // check again 600 seconds earlier, otherwise look for pending feedback
                    if (virtualSessionResponse.getRemainingSeconds() != null && virtualSessionResponse.getRemainingSeconds() > 600) {
                        // For example, 900 remaining seconds start a 300-second expiry timer; when
                        // it fires, onExpired checks again. A null value or 600 or fewer seconds
                        // goes straight to the feedback check instead.
                        CountdownHelper.startExpiryTimer(virtualSessionResponse.getRemainingSeconds() - 600);
                    } else
                        submitFeedback();
                }
            } else if (timerPopupLayout.getVisibility() == View.VISIBLE) {
                // Reached when either flag is null: only the bubble is hidden, and the feedback
                // chain does not start.
                timerPopupLayout.setVisibility(View.GONE);
            }
        } else {
            onError(virtualSessionResponse.getMessage());
        }
    }

    /**
     * A comma in the names picks the plural wording; for example, two names joined by a comma read
     * "they have booked".
     */
    public void showReferralPopup(String clientNames) {
        View popupView = View.inflate(context, R.layout.you_have_earn_free_session_popup, null);
        Dialog earnSessionPopup = new Dialog(context, R.style.DialogSlideAnim);
        earnSessionPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        earnSessionPopup.setContentView(popupView);
        earnSessionPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        earnSessionPopup.setCanceledOnTouchOutside(true);

        TextView dialogReferralTxt = earnSessionPopup.findViewById(R.id.have_dialog_referralTxt);
        TextView referral_tq_txt = earnSessionPopup.findViewById(R.id.joining_tq_txt);
        if (clientNames.contains(",")) {
            referral_tq_txt.setText("Thanks for joining our referral program! You shared your referral code with " + clientNames + " and they have booked their  first session using the code.");
        } else {
            referral_tq_txt.setText("Thanks for joining our referral program! You shared your referral code with " + clientNames + " and he has booked his first session using the code.");
        }
        // Shows the referral code loaded by loadUserData; it is "" until the saved login data
        // supplies one.
        dialogReferralTxt.setText(referralCode);
        RelativeLayout have_more_people_lay = earnSessionPopup.findViewById(R.id.have_more_people_lay);
        // Leads into the same invite sheet that the free-session popup opens.
        have_more_people_lay.setOnClickListener((v) -> {
            earnSessionPopup.dismiss();
            showInvitePopup();
        });
        earnSessionPopup.show();
    }

    /**
     * Must run before setClickListeners, which uses the layouts found here; onCreate calls them in
     * that order.
     */
    public void bindViews() {

        titleText = findViewById(R.id.client_hometitletxt);
        settingLayout = findViewById(R.id.client_home_setting_lay);
        editProfileLayout = findViewById(R.id.client_home_edit_profile_lay);
        timerCircleText = findViewById(R.id.tvTimerPopupCircle);
        timerPopupLayout = findViewById(R.id.rlayTimerPopup);
    }

    public void setClickListeners() {
        editProfileLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        timerPopupLayout.setOnClickListener(this);
    }

    /**
     * The counter is read from saved prefs and parsed as an int, with a missing or empty value
     * treated as 0; text that is not a number makes Integer.parseInt throw. Nothing here
     * increments it.
     */
    public void showEarnFreeSessionPopup() {
        String isEarnSessionCount = SharedPrefs.getString2("isEarnSessionCount", context);
        int earnCount = (isEarnSessionCount != null && !isEarnSessionCount.isEmpty()) ? Integer.parseInt(isEarnSessionCount) : 0;
        Log.e("earn count ", earnCount + "");

        if (earnCount < 3) {   // we dont want to repeatedly show popup
            // The popup needs the shared flagOnResume to be set and no dialog built yet; clearing
            // the flag at once keeps any later call from building another until something sets it
            // again.
            if (AppConstants.flagOnResume && earnSessionDialog == null) {
                AppConstants.flagOnResume = false;
                View popupView = View.inflate(context, R.layout.earn_free_session_popup, null);
                earnSessionDialog = new Dialog(context, R.style.DialogSlideAnim);
                earnSessionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                earnSessionDialog.setContentView(popupView);
                earnSessionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                earnSessionDialog.setCanceledOnTouchOutside(true);
                RelativeLayout have_more_people_lay = earnSessionDialog.findViewById(R.id.more_people_lay);
                have_more_people_lay.setOnClickListener((v) -> {
                    earnSessionDialog.dismiss();
                    showInvitePopup();
                });
                earnSessionDialog.show();
            }
        }
    }

    /**
     * Touching outside does not close this dialog; closing it is left to back and to the listeners
     * set below, which receive the number field and the dialog.
     */
    public void showEnableSmsPopup() {
        View popupView = View.inflate(this, R.layout.enable_sms_noti_popup, null);
        Dialog enableSmsDialog = new Dialog(this, R.style.DialogSlideAnim);
        enableSmsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        enableSmsDialog.setContentView(popupView);
        enableSmsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        enableSmsDialog.setCanceledOnTouchOutside(false);
        Button sms_notiiBtn = enableSmsDialog.findViewById(R.id.sms_notiiBtn);
        RelativeLayout sms_noti_lay = enableSmsDialog.findViewById(R.id.sms_noti_lay);
        PrefixEditText mobileEditNoti = enableSmsDialog.findViewById(R.id.mobileEdit_noti);
        mobileEditNoti.setOnFocusChangeListener(new PrefixFocusListener(this, mobileEditNoti));
        sms_notiiBtn.setOnClickListener(new MobileNumberListener(this, mobileEditNoti, enableSmsDialog));
        sms_noti_lay.setOnClickListener(new DismissAndClearListener(this, enableSmsDialog));
        enableSmsDialog.show();
    }

    /**
     * Offers three actions: cancel, share the referral text through the chooser in shareReferral,
     * or open the contact list screen.
     */
    public void showInvitePopup() {
        View popupView = View.inflate(context, R.layout.action_sheet_popup, null);
        Dialog invitePopup = new Dialog(context, R.style.DialogSlideAnim);
        invitePopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        invitePopup.setContentView(popupView);
        invitePopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        invitePopup.setCanceledOnTouchOutside(true);
        Button inviteFrendsBtn = invitePopup.findViewById(R.id.inviteFrendsBtn);
        Button inviteCancel = invitePopup.findViewById(R.id.shareInviteCancelBtn);
        Button shareBtn = invitePopup.findViewById(R.id.shareBtn);

        inviteCancel.setOnClickListener((v) -> invitePopup.dismiss());

        shareBtn.setOnClickListener((v) -> {
            invitePopup.dismiss();
            shareReferral();
        });

        inviteFrendsBtn.setOnClickListener((v) -> {
            invitePopup.dismiss();
            startActivity(new Intent(context, ContactListActivity.class));
        });
        invitePopup.show();
    }

    /**
     * Called once from onCreate, after appEventsLogger is created there; calling it earlier would
     * find a null logger.
     */
    public void logFriendRequestEvent() {
        // Logging an app event.
        appEventsLogger.logEvent("sentFriendRequest");
    }

    /**
     * Stops the countdown and cancels the scheduled check once this screen is gone.
     */
    @Override
    protected void onDestroy() {
        CountdownHelper.stopTickTimer();
        CountdownHelper.stopExpiryTimer();
        // Unregisters the receiver registered at the end of onCreate, so the pair stays matched
        // for each instance.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: context is set before the helpers use it, bindViews runs before
        // setClickListeners, and the static navigation view is assigned before onResume's badge
        // calls read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_home_activity);
        context = this;
        ButterKnife.bind(this);
        initAnalytics();
        bindViews();
        progressHelper = new BasePresenter(context);
        bottomNavigationView = findViewById(R.id.client_navigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(navListener);
        // The token is read once per creation, so every request from this instance sends this
        // value.
        accessToken = SharedPrefs.getString2("AccessToken", context);
        trainerBookingRequest = new VirtualSessionRequest(context, this);
        sessionJoinRequest = new BookingRequest(context, this);
        profileRequest = new ClientUpdateService(context, this);
        sessionListRequest = new ClientNamesRequest(context, this);
        feedbackRequest = new ClientFeedbackSubmitter(context, this);
        // The timer helper gets this activity as its listener, while the timers are started and
        // stopped through its static methods elsewhere.
        countdownHelper = new CountdownHelper(this);
        setClickListeners();

        appEventsLogger = AppEventsLogger.newLogger(this);
        logFriendRequestEvent();

        Intent intent = getIntent();
        Fragment fragment;
        // A fragment is placed only when there is a launch intent; the extra "fromChat" set to
        // "yes", in any case, opens the chat tab instead of the trainer booking fragment.
        if (intent != null) {
            String fromChatPage = intent.getStringExtra("fromChat");
            if (fromChatPage != null && fromChatPage.equalsIgnoreCase("yes")) {
                bottomNavigationView.setSelectedItemId(R.id.client_chatID); // select chat page
                fragment = new ClientChatFragment();
            } else {
                fragment = new BookTrainerFragment();
            }
            FragmentUtils.replaceFragment(getSupportFragmentManager(), fragment, R.id.client_fragment_Frame);
        }

        // Listens for in-process "pushNotification" broadcasts; the receiver is given this
        // activity.
        pushReceiver = new ClientHomeReceiver(this);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Each resume reruns the whole chain, so returning from the video or feedback screen
        // checks the session again; feedbackOpened then stops the feedback screen from reopening,
        // and the chain moves on to the referral names.
        super.onResume();
        loadUserData();
        checkInAppUpdate();
        requestCallStatus();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the update flow's request code is examined, and a result other than RESULT_OK is
        // only logged.
        if (requestCode == 111) {
            if (resultCode != RESULT_OK) {
                Log.e("", "Update flow failed! Result code: " + resultCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setMessage("Are you sure you want to exit?");
        exitDialogBuilder.setPositiveButton("Yes",
                new ClientHomeExitListener(this));
        exitDialogBuilder.setNegativeButton("No",
                new ClientHomeDismissListener(this));
        exitDialogBuilder.show();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.client_home_edit_profile_lay) {
            startActivity(new Intent(context, ClientEditProfileActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else if (v.getId() == R.id.client_home_setting_lay) {
            startActivity(new Intent(context, ClientSettingActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else if (v.getId() == R.id.rlayTimerPopup) {
            // Shows the dialog last built by showCallJoinPopup again, the one hidden through its
            // cancel area, and hides the bubble.
            callJoinDialog.show();
            timerPopupLayout.setVisibility(View.GONE);
        }
    }
}
