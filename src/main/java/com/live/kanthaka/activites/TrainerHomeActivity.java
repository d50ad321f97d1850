/*
 * Runs the trainer's home screen, a bottom-navigation host that loads the calendar or chat
 * fragment, shows message and notification badges, and polls the server about the next virtual
 * session on each resume. Session replies handled in onSuccess2 either arm a countdown to check
 * again later, fetch pending workout summaries, or build or refresh a call-awaiting popup. The
 * popup's continue button sends requestTrainerSession, and onSuccess turns a reply with session
 * details into a VideoActivity launch carrying the call tokens and ids. Countdown callbacks
 * (onTick, onFinished, onExpired) drive the popup timer and the re-poll. The popup views, the
 * static navigation view and the static pendingReportsShown flag are shared state these methods
 * depend on.
 */
package com.live.kanthaka.activites;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.kanthaka.R;
import com.live.kanthaka.VideoCall.VideoActivity;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionBody;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionRequest;
import com.live.kanthaka.activites.BookATrainerFlow.booking.VirtualSessionResponse;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.PendingReportActivity;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryRequest;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryResponse;
import com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data.PendingSummaryService;
import com.live.kanthaka.fragment.Chat.TrainerChatFragment;
import com.live.kanthaka.fragment.TrainerAvailibilityFlow.CalenderFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.CountdownHelper;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.FragmentUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrainerHomeActivity extends AppCompatActivity implements PendingSummaryService.Listener, VirtualSessionRequest.VirtualSessionListener, BookingRequest.BookingRequestListener, CountdownHelper.CountdownListener {


    /**
     * Static so the static badge methods can reach it; it is assigned in onCreate, and both badge
     * methods dereference it, so they need onCreate to have run first.
     */
    public static BottomNavigationView bottomNavigation;
    @BindView(R.id.fragment_Frame)
    FrameLayout fragment_Frame;

    /**
     * These popup views stay null until showCallAwaitingPopup runs, and they are reassigned each
     * time it builds a new dialog.
     */
    RelativeLayout continueSessionLayout,clientTimerLayout;
    CircleImageView profileImage;
    TextView trainingTypeText,sessionTimeText,continueSessionText,clientCountdownText, trainerNameText;

    boolean hasPendingDialog = false;
    int notificationCount = 0;
    int messageCount = 0;
    int pendingReportCount = 0;
    /**
     * Set once the pending-report screen has been opened in this run, so the resume poll does not
     * reopen it after the trainer skips it (the calendar tab still opens it).
     */
    static boolean pendingReportsShown = false;
    /**
     * Set to this activity in onCreate and used wherever a Context is needed, including the
     * presenters, toasts, the popup and image loading.
     */
    Context hostContext;
    private PendingSummaryService summaryPresenter;
    /**
     * Read from shared preferences in onCreate, before the first onResume poll, and passed with
     * every request.
     */
    private String accessToken;
    private BroadcastReceiver pushReceiver;
    private boolean hasActiveSession;
    private VirtualSessionRequest sessionPresenter;
    private BookingRequest privateSessionPresenter;
    /**
     * Constructed with this activity, which implements the countdown listener; the timers
     * themselves are started and stopped through static CountdownHelper calls.
     */
    private CountdownHelper callTimer;
    /**
     * The single call-awaiting popup; null until first shown, and kept after dismissal, so later
     * checks use isShowing rather than null.
     */
    private Dialog callDialog;
    private AppEventsLogger eventLogger;
    private FirebaseAnalytics firebaseAnalytics;
    private int selectedTabId = 0;



    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new TrainerHomeNavigationListener(this);

    /**
     * Shows the message count badge on the third navigation item
     **/
    public static void updateMessageBadge(Context context, int count) {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        BottomNavigationItemView v1 = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the menu view for layout params but not attached; it is added only in
        // the positive-count branch below.
        View layout = inflater.inflate(R.layout.message_badge, bottomNavigationMenuView, false);
        TextView tv = layout.findViewById(R.id.counter_badge1);
        // Any count of zero or more first removes the old badge, and only a positive count adds
        // the new one. So 0 clears the badge, a negative count leaves the old badge in place, and
        // 3 replaces any earlier badge with one reading 3.
        if (count >= 0) {
            View badge = v1.findViewById(R.id.counter_badge1);
            if (badge != null) {
                // if the badge exists, remove it from its parent
                ViewGroup parent = (ViewGroup) badge.getParent();
                if (parent != null) {
                    parent.removeView(badge);

                }
            }

        }
        if (count > 0) {
            tv.setText(String.valueOf(count));
            v1.addView(layout);
        }
    }

    /**
     * Same remove-then-add scheme as updateMessageBadge, but on the fourth item (index 3), with
     * the notification badge layout and its own counter id.
     */
    public static void updateNotificationBadge(Context context, int count) {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        BottomNavigationItemView v1 = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.notification_badge, bottomNavigationMenuView, false);
        TextView tv = layout.findViewById(R.id.counter_badge);
        if (count >= 0) {
            View badge = v1.findViewById(R.id.counter_badge);
            if (badge != null) {
                // if the badge exists, remove it from its parent
                ViewGroup parent = (ViewGroup) badge.getParent();
                if (parent != null) {
                    parent.removeView(badge);

                }
            }
        }
        if (count > 0) {
            tv.setText(String.valueOf(count));
            v1.addView(layout);
        }
    }

    /**
     * Runs on every onResume; the check is asynchronous, and the update flow's result comes back
     * through onActivityResult.
     */
    private void checkAppUpdate() {
        // Creates instance of the manager.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(hostContext);
        // Starts the update flow (request code 111) when the update info allows it.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == 2
                    && appUpdateInfo.isUpdateTypeAllowed(1)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 111);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Logs one SELECT_CONTENT event on each onCreate, then sets collection and session-timing
     * options on the shared analytics instance.
     */
    private void initFirebaseAnalytics() {
        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, 1);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NyID");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.setMinimumSessionDuration(20000);
        firebaseAnalytics.setSessionTimeoutDuration(500);
    }

    /**
     * Wired to the popup's continue button; it sends the role id through the BookingRequest
     * presenter, or only shows a toast when offline, in which case no reply follows.
     */
    private void requestTrainerSession() {

        if (!AppUtils.isNetworkAvailable(hostContext)) {
            ToastUtils.showToast(hostContext, getResources().getString(R.string.internet_connection_alert_txt));
        } else {

            VirtualSessionBody sessionBody = new VirtualSessionBody();
            sessionBody.setUserId(AppUtils.getUserRoleId(hostContext));
            privateSessionPresenter.send(sessionBody, accessToken);
        }

    }

    /**
     * Request booking session
     */
    final void requestBookingSession() {
        // Called from onResume and onExpired; it sends the role id through the
        // VirtualSessionRequest presenter, or only shows a toast when there is no network.
        if (!AppUtils.isNetworkAvailable(hostContext)) {
            ToastUtils.showToast(hostContext, getResources().getString(R.string.internet_connection_alert_txt));
        } else {
            VirtualSessionBody sessionBody = new VirtualSessionBody();
            sessionBody.setUserId(AppUtils.getUserRoleId(hostContext));
            sessionPresenter.fetchVirtualSession(sessionBody, accessToken);
        }
    }

    /**
     * The same role id is sent as both trainer and user id; the presenter reports back to this
     * activity as its listener.
     */
    void requestWorkoutSummary() {
        if (!AppUtils.isNetworkAvailable(hostContext)) {
            ToastUtils.showToast(hostContext, getResources().getString(R.string.internet_connection_alert_txt));
        } else {

            PendingSummaryRequest summaryRequest = new PendingSummaryRequest();
            summaryRequest.setTrainerUserId(AppUtils.getUserRoleId(hostContext));
            summaryRequest.setUserId(AppUtils.getUserRoleId(hostContext));
            summaryPresenter.fetchPending(summaryRequest, accessToken);
        }
    }

    /**
     * Get badges count from shared preference and set to respective badges icon
     */
    private void loadBadgeCounts() {
        // Parses the stored login JSON into a UserProfile; when that yields no object, the badges
        // are left as they are.
        UserProfile userProfile = new com.google.gson.Gson().fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, hostContext), UserProfile.class);
        if (userProfile != null && !userProfile.equals("")) {
            hasActiveSession = userProfile.getIsAnyWorkoutSummaryPendingForSession();
            // Both counts are applied only when the notification count is present; the
            // notification count is also saved as a string under notification_count.
            if (userProfile.getBadgeCountNotification() != null) {
                notificationCount = userProfile.getBadgeCountNotification();
                messageCount = userProfile.getBadgeCountMessage();
                SharedPrefs.saveString("notification_count","" + notificationCount,hostContext);
                updateNotificationBadge(hostContext, notificationCount);
                updateMessageBadge(hostContext, messageCount);
            }
        }
    }

    @Override
    public void onExpired() {
        // Reacts to the countdown expiring by polling the session again, the same request onResume
        // sends.
        requestBookingSession();
    }

    @Override
    public void onPendingSuccess(PendingSummaryResponse response, String message) {
        // Only status 200 counts as success, and any other status shows the server message through
        // onError. An empty list just records a count of zero and opens nothing.
        if (response.getStatus() == 200) {
            pendingReportCount =  response.getPendingSummaries().size();
            if (response.getPendingSummaries().size() > 0) {
                // The list is handed over through a shared static field, and the flag is set
                // before launching, so later polls in onSuccess2 skip the automatic summary fetch.
                AppConstants.trainerWorkoutSummaries = response.getPendingSummaries();
                pendingReportsShown = true;
                startActivity(new Intent(hostContext, PendingReportActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Non-200 replies in the three success handlers all end here, as an alert carrying the
        // server message.
        DialogUtils.showAlert(hostContext, message, this);
    }

    @Override
    public void onTick(String mins, String secs) {
        // Needs the popup's views bound; for example, mins 04 and secs 09 show as 04:09.
        clientCountdownText.setText(mins + ":" + secs);
    }

    /**
     * Only one popup exists at a time because any earlier one is dismissed first. The popup can't
     * be cancelled by back or an outside touch. The view fields are rebound to this dialog.
     * onFinished and onSuccess2 rely on them, so those methods need a popup to have been
     * shown once.
     */
    public void showCallAwaitingPopup(final String clientProfile,final String trainerName,final String trainingType, final String trainingStartTime, int clientCountdownSeconds) {

        if(callDialog != null) {
            callDialog.dismiss();
        }

        View createDialogFragment = View.inflate(hostContext, R.layout.call_awating_popup, null);
        callDialog = new Dialog(hostContext, R.style.DialogSlideAnim);
        callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callDialog.setContentView(createDialogFragment);
        callDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        callDialog.setCanceledOnTouchOutside(false);
        callDialog.setCancelable(false);
        continueSessionLayout = callDialog.findViewById(R.id.continue_sessionLay);
        profileImage =  callDialog.findViewById(R.id.vtProfileImg);
        trainingTypeText = callDialog.findViewById(R.id.vtTrainingType);
        sessionTimeText = callDialog.findViewById(R.id.vsessionTimeTxt);
        continueSessionText =  callDialog.findViewById(R.id.continueSessionTxt);
        trainerNameText = callDialog.findViewById(R.id.vtName);
        clientTimerLayout = callDialog.findViewById(R.id.clientTimerLay);
        clientCountdownText = callDialog.findViewById(R.id.client_countTimerTxt);

        // The join/cancel row is hidden, leaving the timer or the continue button as the only
        // visible action.
        createDialogFragment.findViewById(R.id.call_join_cancelLay).setVisibility(View.GONE);
        com.bumptech.glide.Glide.with(hostContext).load(clientProfile).placeholder(R.drawable.user_profile).into(profileImage);
        trainerNameText.setText("" + trainerName);
        trainingTypeText.setText("" + trainingType);

        // The start time is expected as "HH:mm:ss"; for example, "09:30:00" is shown as "is
        // scheduled for 09:30 AM". If parsing fails, the time text keeps its layout value.
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
        Date dt1 = null;
        try {
            dt1 = sdf1.parse(trainingStartTime);
            sessionTimeText.setText("is scheduled for " +sdf2.format(dt1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A countdown above one second shows the ticking timer; one second or less shows the
        // enabled continue button at once and stops any tick timer.
        if (clientCountdownSeconds > 1) {
            continueSessionText.setVisibility(View.GONE);
            clientTimerLayout.setVisibility(View.VISIBLE);
            CountdownHelper.startTickTimer(clientCountdownSeconds);
        } else {
            clientTimerLayout.setVisibility(View.GONE);
            continueSessionText.setVisibility(View.VISIBLE);
            continueSessionText.setEnabled(true);
            CountdownHelper.stopTickTimer();
        }
        // Runs whichever branch was taken, so any re-check armed by onSuccess2 is cancelled once a
        // popup is up.
        CountdownHelper.stopExpiryTimer();
        // Continue sends the session request, and its reply decides whether the video call opens.
        continueSessionText.setOnClickListener(view -> requestTrainerSession());
        callDialog.show();

    }

    @Override
    public void onFinished() {
        // Swaps the finished timer for an enabled continue button; this needs the popup views to
        // be bound already.
        clientTimerLayout.setVisibility(View.GONE);
        continueSessionText.setVisibility(View.VISIBLE);
        continueSessionText.setEnabled(true);
    }

    @Override
    public void onSuccess2(VirtualSessionResponse response, String message) {

        if (response.getStatus() == 200) {
            // Missing flags end the handling silently, with no timer, summary fetch or popup
            // change.
            if (response.getShouldShowVirtualSessionJoinPopUp() == null || response.getIsVirtualSessionDurationActive() == null) {
                return;
            }

            // Neither flag set means there is nothing to join yet.
            if (!response.getShouldShowVirtualSessionJoinPopUp() && !response.getIsVirtualSessionDurationActive()) {
                // No session to join yet: check again 600 seconds before it starts, else look for pending summaries
                if (response.getRemainingSeconds() != null && response.getRemainingSeconds() > 600) {
                    // Example: 900 remaining seconds arms a 300-second timer. A value of 600 or
                    // less, or no value, falls to the summary check, which runs only until the
                    // report screen has been opened once.
                    CountdownHelper.startExpiryTimer(response.getRemainingSeconds() - 600);
                }else if (!pendingReportsShown) {
                    requestWorkoutSummary();
                }
            } else if (callDialog != null && callDialog.isShowing()) {
                if (response.getVirtualSessionDetails() != null) {
                    String clientProfile = response.getVirtualSessionDetails().getClientProfilePictureThumbnail();
                    com.bumptech.glide.Glide.with(hostContext).load(clientProfile).placeholder(R.drawable.user_profile).into(profileImage);
                    trainerNameText.setText(response.getVirtualSessionDetails().getClientName());
                    trainingTypeText.setText(response.getVirtualSessionDetails().getTrainingTypeName());
                    SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
                    SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm a");
                    try {
                        Date dt1 = sdf1.parse(response.getVirtualSessionDetails().getSessionTime());
                        sessionTimeText.setText("is scheduled for " + sdf2.format(dt1));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Same timer-or-button choice as showCallAwaitingPopup, here driven by the
                    // reply's remaining seconds.
                    if (response.getRemainingSeconds() > 1) {
                        continueSessionText.setVisibility(View.GONE);
                        clientTimerLayout.setVisibility(View.VISIBLE);
                        CountdownHelper.startTickTimer(response.getRemainingSeconds());
                    } else {
                        clientTimerLayout.setVisibility(View.GONE);
                        continueSessionText.setVisibility(View.VISIBLE);
                        continueSessionText.setEnabled(true);
                        CountdownHelper.stopTickTimer();
                    }
                    CountdownHelper.stopExpiryTimer();
                }
            } else if (response.getVirtualSessionDetails() != null) {
                showCallAwaitingPopup(response.getVirtualSessionDetails().getClientProfilePictureThumbnail(),
                        response.getVirtualSessionDetails().getClientName(),
                        response.getVirtualSessionDetails().getTrainingTypeName(),
                        response.getVirtualSessionDetails().getSessionTime(),
                        response.getRemainingSeconds());
            }

        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onSuccess(VirtualSessionResponse response, String message) {

        if (response.getStatus() == 200) {
            // Because && binds before ||, the early return below covers both flags being false, or
            // session details being absent.
            if (response.getShouldShowVirtualSessionJoinPopUp() != null && response.getIsVirtualSessionDurationActive() != null) {
                if (!response.getShouldShowVirtualSessionJoinPopUp() && !response.getIsVirtualSessionDurationActive()
                        || response.getVirtualSessionDetails() == null) {
                    return;
                }
                // Both timers are stopped before the call screen opens, so no tick or expiry
                // callback reaches this activity during the call.
                CountdownHelper.stopTickTimer();
                CountdownHelper.stopExpiryTimer();
                Intent intent = new Intent(hostContext, VideoActivity.class);
                // Token, room, profile and name extras are built by string concatenation, so a
                // null value arrives as the text null; the ids and the countdown keep their own
                // types.
                intent.putExtra("twilio_token", "" + response.getTwilioAccessToken());
                intent.putExtra("room_id", "" + response.getTwilioRoomSid());
                intent.putExtra("client_profile", "" + response.getVirtualSessionDetails().getClientProfilePictureThumbnail());
                intent.putExtra("trainer_profile", "" + response.getVirtualSessionDetails().getTrainerProfilePictureThumbnail());
                intent.putExtra("name", "" + response.getVirtualSessionDetails().getClientName());
                intent.putExtra("CountDown", response.getCountDownSeconds());
                intent.putExtra("sessionId", response.getVirtualSessionDetails().getSessionId());
                intent.putExtra("isFormTrainer", "yes");
                intent.putExtra("ClientUserId", response.getVirtualSessionDetails().getClientUserId());
                intent.putExtra("TrainerUserId", response.getVirtualSessionDetails().getTrainerUserId());
                intent.putExtra("chatId", response.getChatId());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // The popup is dismissed after the launch, but only if one was ever created.
                if (callDialog == null) {
                    return;
                }
                callDialog.dismiss();
            } else {
                // With either flag missing, a popup that is still showing is closed and no call
                // starts.
                if (callDialog == null || !callDialog.isShowing()) {
                    return;
                }
                callDialog.dismiss();
            }


        } else {
            onError(response.getMessage());
        }
    }

    public void notifyFriendRequestSent() {
        eventLogger.logEvent("sentFriendRequest");
    }

    @Override
    protected void onDestroy() {
        // Both timers are stopped through the static helper, and then the push receiver registered
        // in onCreate is unregistered.
        CountdownHelper.stopTickTimer();
        CountdownHelper.stopExpiryTimer();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(pushReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 111 matches the update flow started in checkAppUpdate; a non-OK result is only
        // logged, and the app carries on.
        if (requestCode == 111 && resultCode != RESULT_OK) {
            Log.e("", "Update flow failed! Result code: " + resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the screen directly; Yes goes to TrainerHomeExitListener, and No to
        // an EmptyDialogClickListener.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
        exitDialog.setMessage("Are you sure you want to exit?");
        exitDialog.setPositiveButton("Yes", new TrainerHomeExitListener(this));
        exitDialog.setNegativeButton("No", new EmptyDialogClickListener(this));
        exitDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_home_activity);
        hostContext = this;
        // ButterKnife.bind fills fragment_Frame through the generated
        // TrainerHomeActivity_ViewBinding.
        ButterKnife.bind(this);
        initFirebaseAnalytics();
        // Assigned before loadBadgeCounts, whose badge updates read this static field.
        bottomNavigation = findViewById(R.id.navigationView);
        summaryPresenter = new PendingSummaryService(hostContext, this);
        sessionPresenter = new VirtualSessionRequest(hostContext, this);
        privateSessionPresenter = new BookingRequest(hostContext, this);
        callTimer = new CountdownHelper(this);
        eventLogger = AppEventsLogger.newLogger(this);
        // Logs the sentFriendRequest app event once per onCreate.
        notifyFriendRequestSent();
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Read here so the first onResume poll already has the token.
        accessToken = SharedPrefs.getString2("AccessToken", hostContext);
        Intent extras = this.getIntent();
        if (extras != null) {
            String fromChatString = extras.getStringExtra("fromChat");
            Fragment selectedFragment;
            // A fromChat extra equal to yes, in any letter case, selects the chat tab and
            // fragment; any other value, or none, loads the calendar.
            if (fromChatString != null && fromChatString.equalsIgnoreCase("yes")) {
                bottomNavigation.setSelectedItemId(R.id.trainer_chatID);
                selectedFragment = new TrainerChatFragment();
            }else {
                selectedFragment = new CalenderFragment();
            }
            FragmentUtils.loadFragment(this.getSupportFragmentManager(), selectedFragment, R.id.fragment_Frame);
        }
        loadBadgeCounts();
        // Receives local pushNotification broadcasts until onDestroy unregisters it.
        pushReceiver = new TrainerHomeNotificationReceiver(this);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(pushReceiver, new IntentFilter("pushNotification"));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume checks for an app update and polls the next session, so coming back from the
        // call or report screen re-evaluates the popup.
        checkAppUpdate();
        requestBookingSession();
    }
}
