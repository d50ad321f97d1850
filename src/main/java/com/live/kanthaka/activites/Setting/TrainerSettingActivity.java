/*
 * Runs the trainer settings screen, whose nineteen boolean flags mirror its notification switches.
 * onCreate restores the flags and switch states from stored JSON, then attaches one listener per
 * switch; the listener classes shown store the new state in their flag and call
 * pushNotificationSettings, which uploads every flag at once. A 200 reply is cached under
 * updateTrainerDataKey, and the next restore prefers that cache over the login profile. Row clicks
 * go through submit, and a 200 DeviceResponse wipes stored preferences and restarts at
 * LoginActivity in a new task.
 */
package com.live.kanthaka.activites.Setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.FAQActivity;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.PrivacyPolicyActivity;
import com.live.kanthaka.activites.Setting.device.DeviceInfo;
import com.live.kanthaka.activites.Setting.device.DeviceResponse;
import com.live.kanthaka.activites.Setting.device.DeviceService;
import com.live.kanthaka.activites.Setting.notification.NotificationResponse;
import com.live.kanthaka.activites.Setting.notification.NotificationService;
import com.live.kanthaka.activites.Setting.notification.NotificationSettings;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TermsAndPolicyActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

/**
 *
 * TrainerSettingActivity
 * purpose: This is for the Trainer Setting Screen
 */

public class TrainerSettingActivity extends AppCompatActivity implements DeviceService.DeviceListener, NotificationService.NotificationListener {

    //Required fields
    private Context context;
    /**
     * Device endpoint client; this activity is its DeviceListener, so its replies arrive in
     * onSuccess(DeviceResponse) or onError.
     */
    private DeviceService profileApi;
    /**
     * Settings endpoint client; its replies arrive in onSuccess(NotificationResponse) or in the
     * onError shared with the device client.
     */
    private NotificationService notificationApi;
    /**
     * Read once in onCreate under the literal key AccessToken and passed unchanged with every
     * device and settings request.
     */
    private String accessToken;

    /**
     * User id put on every settings upload; taken from the cached reply or the login profile, and
     * left at 0 when neither source parses.
     */
    private int settingsId;
    /**
     * Nineteen flags in three groups that pushNotificationSettings copies one by one: these six go
     * to the Ens setters, the seven from pushFitnessReport through pVsessionReminder5Min go to the
     * Pns setters, and the six text and tV ones go to the Msg setters. They are package-private so
     * the switch listener classes in this package can write them directly; all start false.
     */
    boolean fitnessReportReminder;
    boolean cancelEvent;
    boolean bookingRequest;
    boolean sessionReminder1Hour;
    boolean sessionReminder24Hour;
    boolean eVsessionReminder5Min;
    boolean pushFitnessReport;
    boolean pushCancelEvent;
    boolean pushBookingRequest;
    boolean pushSessionReminder1Hour;
    boolean pushSessionReminder24Hour;
    boolean chatNotification;
    boolean pVsessionReminder5Min;
    boolean textFitnessReport;
    boolean textCancelEvent;
    boolean textBookingRequest;
    boolean textSessionReminder1Hour;
    boolean textSessionReminder24Hour;
    boolean tVsessionReminder5Min;

    /**
     * Filled by TrainerSettingActivity_ViewBinding; the six clickable views (backBtn,
     * tsetting_cancel_lay, logout_txt, tfaq_lay, tprivacy_policy_lay, t_terms_lay) also get click
     * listeners there that forward to submit.
     */
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.tsetting_cancel_lay)
    LinearLayout tsetting_cancel_lay;
    /**
     * Each switch stands for the flag of the same topic and group; loadNotificationSettings only
     * ever turns them on, and the listeners from bindSwitchListeners report later changes.
     */
    @BindView(R.id.booking_request_switch)
    Switch booking_request_switch;
    @BindView(R.id.fitness_report_remainder_switch)
    Switch fitness_report_remainder_switch;
    @BindView(R.id.cancel_an_event_switch)
    Switch cancel_an_event_switch;
    @BindView(R.id.session_remainder_1hour_switch)
    Switch session_remainder_1hour_switch;

    @BindView(R.id.session_remainder_24hour_switch)
    Switch session_remainder_24hour_switch;

    @BindView(R.id.e_Vsession_remainder5Min_switch)
    Switch e_Vsession_remainder5Min_switch;

    @BindView(R.id.push_booking_request_switch)
    Switch push_booking_request_switch;

    @BindView(R.id.push_fitness_report_remainder_switch)
    Switch push_fitness_report_remainder_switch;

    @BindView(R.id.push_cancel_an_event_switch)
    Switch push_cancel_an_event_switch;

    @BindView(R.id.push_session_remainder_1hour_switch)
    Switch push_session_remainder_1hour_switch;

    @BindView(R.id.push_session_remainder_24hour_switch)
    Switch push_session_remainder_24hour_switch;

    @BindView(R.id.chat_noti_switch)
    Switch chat_noti_switch;

    @BindView(R.id.p_vsessino_reminder5Min_switch)
    Switch p_vsessino_reminder5Min_switch;

    @BindView(R.id.text_booking_request_switch)
    Switch text_booking_request_switch;

    @BindView(R.id.text_fitness_report_remainder_switch)
    Switch text_fitness_report_remainder_switch;

    @BindView(R.id.text_cancel_an_event_switch)
    Switch text_cancel_an_event_switch;

    @BindView(R.id.text_session_remainder_1hour_switch)
    Switch text_session_remainder_1hour_switch;

    @BindView(R.id.text_session_remainder_24hour_switch)
    Switch text_session_remainder_24hour_switch;

    @BindView(R.id.t_vsession_remainder5Min_switch)
    Switch t_vsession_remainder5Min_switch;

    @BindView(R.id.logout_txt)
    TextView logout_txt;

    @BindView(R.id.tfaq_lay)
    LinearLayout tfaq_lay;

    @BindView(R.id.tprivacy_policy_lay)
    LinearLayout tprivacy_policy_lay;

    @BindView(R.id.t_terms_lay)
    LinearLayout t_terms_lay;

    /**
     * <h1>loadNotificationSettings</h1>
     * <p>This method is used to load the notification settings from shared preferences,
     * falling back to the settings stored with the login data</p>
     *
     * @param - No Parameter
     */
    private void loadNotificationSettings() {
        // Both stored strings are parsed up front; Gson returns null for a missing or empty
        // string, so an absent or blanked key falls through to the next branch.
        Gson gson = new Gson();

        // Fallback source; its flags sit under getTrainerSettings and use slightly different
        // getter names from the cached reply.
        UserProfile profile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        // Copy of the last 200 settings reply written by onSuccess(NotificationResponse); when it
        // parses, it wins over the login data because it holds the flags as last saved from this
        // screen.
        NotificationResponse data = gson.fromJson(SharedPrefs.getString2(AppConstants.updateTrainerDataKey, context), NotificationResponse.class);
        if (data != null && !data.equals("")) {
            // Example: if a cached reply exists, its user id and all nineteen flags are used even
            // when the login profile holds other values; the profile is not read at all.
            settingsId = data.getUserId();

            fitnessReportReminder = data.getEnsAddFitnessReport();
            cancelEvent = data.getEnsClientCancelAnEvent();
            bookingRequest = data.getEnsClientSendInvitation();
            sessionReminder1Hour = data.getEnsSessionBefore1Hour();
            sessionReminder24Hour = data.getEnsSessionBefore24Hour();
            eVsessionReminder5Min = data.getEnsVirtualSession();

            // Switches are only ever turned on, never off, so a false flag leaves the switch as
            // the layout set it. This runs before bindSwitchListeners, so these setChecked calls
            // trigger no upload.
            if (fitnessReportReminder) {
                fitness_report_remainder_switch.setChecked(true);
            }

            if (cancelEvent) {
                cancel_an_event_switch.setChecked(true);
            }

            if (bookingRequest) {
                booking_request_switch.setChecked(true);
            }

            if (sessionReminder1Hour) {
                session_remainder_1hour_switch.setChecked(true);
            }

            if (sessionReminder24Hour) {
                session_remainder_24hour_switch.setChecked(true);
            }

            if (eVsessionReminder5Min) {
                e_Vsession_remainder5Min_switch.setChecked(true);
            }

            // Push group of seven, including chatNotification from getPnsMessage, which has no
            // counterpart in the other two groups.
            pushFitnessReport = data.getPnsAddFitnessReport();
            pushCancelEvent = data.getPnsClientCancelAnEvent();
            pushBookingRequest = data.getPnsClientSendInvitation();
            pushSessionReminder1Hour = data.getPnsSessionBefore1Hour();
            pushSessionReminder24Hour = data.getPnsSessionBefore24Hour();
            chatNotification = data.getPnsMessage();
            pVsessionReminder5Min = data.getPnsVirtualSession();

            if (pushFitnessReport) {
                push_fitness_report_remainder_switch.setChecked(true);
            }

            if (pushCancelEvent) {
                push_cancel_an_event_switch.setChecked(true);
            }

            if (pushBookingRequest) {
                push_booking_request_switch.setChecked(true);
            }

            if (pushSessionReminder1Hour) {
                push_session_remainder_1hour_switch.setChecked(true);
            }

            if (pushSessionReminder24Hour) {
                push_session_remainder_24hour_switch.setChecked(true);
            }

            if (chatNotification) {
                chat_noti_switch.setChecked(true);
            }

            if (pVsessionReminder5Min) {
                p_vsessino_reminder5Min_switch.setChecked(true);
            }

            // Text group: six flags from the Msg getters, set on the text switches the same way.
            textFitnessReport = data.getMsgAddFitnessReport();
            textCancelEvent = data.getMsgClientCancelAnEvent();
            textBookingRequest = data.getMsgClientSendInvitation();
            textSessionReminder1Hour = data.getMsgSessionBefore1Hour();
            textSessionReminder24Hour = data.getMsgSessionBefore24Hour();
            tVsessionReminder5Min = data.getMsgVirtualSession();

            if (textFitnessReport) {
                text_fitness_report_remainder_switch.setChecked(true);
            }

            if (textCancelEvent) {
                text_cancel_an_event_switch.setChecked(true);
            }

            if (textBookingRequest) {
                text_booking_request_switch.setChecked(true);
            }

            if (textSessionReminder1Hour) {
                text_session_remainder_1hour_switch.setChecked(true);
            }

            if (textSessionReminder24Hour) {
                text_session_remainder_24hour_switch.setChecked(true);
            }

            if (tVsessionReminder5Min) {
                t_vsession_remainder5Min_switch.setChecked(true);
            }


        } else if (profile != null && !profile.equals("")) {
            // Used only when no cached reply parses: the same nineteen flags and switches are
            // filled from the login profile. If neither source parses, nothing is set and every
            // flag stays false.
            settingsId = profile.getUserId();
            fitnessReportReminder = profile.getTrainerSettings().getEnsAddFitnessReportReminders();
            cancelEvent = profile.getTrainerSettings().getEnsClientCancelAnEvent();
            bookingRequest = profile.getTrainerSettings().getEnsClientSendYouInvitation();
            sessionReminder1Hour = profile.getTrainerSettings().getEnsSessionBefore1HourReminder();
            sessionReminder24Hour = profile.getTrainerSettings().getEnsSessionBefore24HourReminder();
            eVsessionReminder5Min = profile.getTrainerSettings().getEnsVirtualSessionReminder();

            if (fitnessReportReminder) {
                fitness_report_remainder_switch.setChecked(true);
            }

            if (cancelEvent) {
                cancel_an_event_switch.setChecked(true);
            }

            if (bookingRequest) {
                booking_request_switch.setChecked(true);
            }

            if (sessionReminder1Hour) {
                session_remainder_1hour_switch.setChecked(true);
            }

            if (sessionReminder24Hour) {
                session_remainder_24hour_switch.setChecked(true);
            }

            if (eVsessionReminder5Min) {
                e_Vsession_remainder5Min_switch.setChecked(true);
            }

            pushFitnessReport = profile.getTrainerSettings().getPnsAddFitnessReportReminders();
            pushCancelEvent = profile.getTrainerSettings().getPnsClientCancelAnEvent();
            pushBookingRequest = profile.getTrainerSettings().getPnsClientSendYouInvitation();
            pushSessionReminder1Hour = profile.getTrainerSettings().getPnsSessionBefore1HourReminder();
            pushSessionReminder24Hour = profile.getTrainerSettings().getPnsSessionBefore24HourReminder();
            chatNotification = profile.getTrainerSettings().getPnsMessage();
            pVsessionReminder5Min = profile.getTrainerSettings().getPnsVirtualSessionReminder();

            if (pushFitnessReport) {
                push_fitness_report_remainder_switch.setChecked(true);
            }

            if (pushCancelEvent) {
                push_cancel_an_event_switch.setChecked(true);
            }

            if (pushBookingRequest) {
                push_booking_request_switch.setChecked(true);
            }

            if (pushSessionReminder1Hour) {
                push_session_remainder_1hour_switch.setChecked(true);
            }

            if (pushSessionReminder24Hour) {
                push_session_remainder_24hour_switch.setChecked(true);
            }

            if (chatNotification) {
                chat_noti_switch.setChecked(true);
            }

            if (pVsessionReminder5Min) {
                p_vsessino_reminder5Min_switch.setChecked(true);
            }

            textFitnessReport = profile.getTrainerSettings().getMsgAddFitnessReportReminders();
            textCancelEvent = profile.getTrainerSettings().getMsgClientCancelAnEvent();
            textBookingRequest = profile.getTrainerSettings().getMsgClientSendYouInvitation();
            textSessionReminder1Hour = profile.getTrainerSettings().getMsgSessionBefore1HourReminder();
            textSessionReminder24Hour = profile.getTrainerSettings().getMsgSessionBefore24HourReminder();
            tVsessionReminder5Min = profile.getTrainerSettings().getMsgVirtualSessionReminder();

            if (textFitnessReport) {
                text_fitness_report_remainder_switch.setChecked(true);
            }

            if (textCancelEvent) {
                text_cancel_an_event_switch.setChecked(true);
            }

            if (textBookingRequest) {
                text_booking_request_switch.setChecked(true);
            }

            if (textSessionReminder1Hour) {
                text_session_remainder_1hour_switch.setChecked(true);
            }

            if (textSessionReminder24Hour) {
                text_session_remainder_24hour_switch.setChecked(true);
            }

            if (tVsessionReminder5Min) {
                t_vsession_remainder5Min_switch.setChecked(true);
            }
        }

    }


    /**
     * <h1>pushProfileUpdate</h1>
     * <p>This method is used to send the device details of the signed-up user</p>
     *
     * @param - No Parameter
     */
    final void pushProfileUpdate() {
        // The network check comes first; when offline a toast is shown and nothing is queued or
        // retried.
        if (AppUtils.isNetworkAvailable(context)) {
            Gson gson = new Gson();
            // Needs signup data stored under signupDataKey; if it is missing or does not parse,
            // the method returns with no request and no toast.
            SignupSuccess signupSuccess = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
            if (signupSuccess != null && !signupSuccess.equals("")) {
                DeviceInfo request = new DeviceInfo();
                request.setDeviceId(AppConstants.deviceId);
                request.setUserId(signupSuccess.getUserId());
                // The device id comes from AppConstants.deviceId as it stands, and the type is
                // always the fixed string android.
                request.setDeviceType("android");
                // The reply lands in onSuccess(DeviceResponse), the same callback that on status
                // 200 clears stored data and goes back to login.
                profileApi.sendDeviceInfo(request, accessToken);
            }
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * <h1>pushNotificationSettings</h1>
     * <p>This method is used to update notification settings</p>
     *
     * @param - No Parameter
     */
    final void pushNotificationSettings() {
        // Called by the switch listeners right after they store one flag; offline, only a toast
        // appears while the flag and switch keep the new value, so screen and server differ until
        // a later upload succeeds.
        if (AppUtils.isNetworkAvailable(context)) {
            // Every upload carries all nineteen flags plus settingsId, not just the one that
            // changed, so each request is a full snapshot of the current fields.
            NotificationSettings setRequest = new NotificationSettings();

            setRequest.setEnsAddFitnessReport(fitnessReportReminder);
            setRequest.setEnsClientCancelAnEvent(cancelEvent);
            setRequest.setEnsClientSendInvitation(bookingRequest);
            setRequest.setEnsSessionBefore1Hour(sessionReminder1Hour);
            setRequest.setEnsSessionBefore24Hour(sessionReminder24Hour);
            setRequest.setEnsVirtualSession(eVsessionReminder5Min);
            setRequest.setPnsAddFitnessReport(pushFitnessReport);
            setRequest.setPnsClientCancelAnEvent(pushCancelEvent);
            setRequest.setPnsClientSendInvitation(pushBookingRequest);
            setRequest.setPnsSessionBefore1Hour(pushSessionReminder1Hour);
            setRequest.setPnsSessionBefore24Hour(pushSessionReminder24Hour);
            setRequest.setPnsMessage(chatNotification);
            setRequest.setPnsVirtualSession(pVsessionReminder5Min);
            setRequest.setMsgAddFitnessReport(textFitnessReport);
            setRequest.setMsgClientCancelAnEvent(textCancelEvent);
            setRequest.setMsgClientSendInvitation(textBookingRequest);
            setRequest.setMsgSessionBefore1Hour(textSessionReminder1Hour);
            setRequest.setMsgSessionBefore24Hour(textSessionReminder24Hour);
            setRequest.setMsgVirtualSession(tVsessionReminder5Min);
            setRequest.setUserId(settingsId);
            // The outcome arrives in onSuccess(NotificationResponse) or onError; no flag or switch
            // is rolled back on failure.
            notificationApi.sendNotificationSettings(setRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * <h1>submit</h1>
     * <p>This click listener is used for the back button, logout and the info screens</p>
     *
     * @param view
     * @return {void}
     */

    public void submit(View view) {

        // The action is chosen by the clicked view's id; the binding class routes clicks on six
        // views here, and an id matching none of them does nothing.
        Intent intent;
        // The back row takes the same path as the system Back key, including its slide animation.
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.logout_txt) {
            // Only asks for confirmation; nothing is sent or cleared until a dialog button handler
            // acts.
            showLogoutConfirmation(context, getResources().getString(R.string.logout_msg_text));
        } else if (view.getId() == R.id.tsetting_cancel_lay) {

            // Shows the cancellation policy info popup hosted by this activity; context refers to
            // the same object once onCreate has run.
            ToastUtils.showInfoPopup(this, getResources().getString(R.string.cal_policy_txt), getResources().getString(R.string.info_trainer_setting_txt));

        } else if (view.getId() == R.id.tfaq_lay) {
            // Goto the FAQ screen
            intent = new Intent(context, FAQActivity.class);
            // Forward navigation slides in from the right; this activity's own onBackPressed uses
            // the mirrored pair.
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        } else if (view.getId() == R.id.tprivacy_policy_lay) {
            // Goto the privacy policy screen
            intent = new Intent(context, PrivacyPolicyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.t_terms_lay) {
            // Goto the Terms and policy screen
            intent = new Intent(context, TermsAndPolicyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * <h1>onSuccess</h1>
     * <p>Success response showing here from logout</p>
     *
     * @param response object for success
     * @return Void
     */
    @Override
    public void onSuccess(DeviceResponse response, String message) {
        // Status 200 is the only success case; any other status shows the reply message through
        // onError and keeps all stored data.
        if (response.getStatus() == 200) {
            SharedPrefs.saveString(AppConstants.signupDataKey, "", context);
            SharedPrefs.saveString(AppConstants.userRoleIdKey, "", context);
            SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, "", context);
            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, "", context);
            SharedPrefs.saveString(AppConstants.saveTrainerAvailabilityData, "", context);
            SharedPrefs.saveString(AppConstants.userChatDataKey, "", context);
            SharedPrefs.saveString(AppConstants.checkRequestStatusKey, "", context);
            SharedPrefs.saveString(AppConstants.bookTrainerApiDataKey, "", context);
            SharedPrefs.saveString(AppConstants.sendMessageData, "", context);
            SharedPrefs.saveString(AppConstants.saveTrainerAvailabilityData, "", context);
            SharedPrefs.saveString(AppConstants.saveTrainerSessionData, "", context);
            SharedPrefs.saveString(AppConstants.saveClientSessionData, "", context);
            SharedPrefs.saveString(AppConstants.clientToken, "", context);
            SharedPrefs.clearPrefs(context);
            // Static flag set on every successful logout; this class only writes it.
            AppConstants.flagOnStart = true;
            // finish runs before the login screen starts, and CLEAR_TASK together with NEW_TASK
            // empties the task, so Back cannot return to any earlier screen.
            finish();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            // Non-200 replies reuse onError with the server's message.
            onError(response.getMessage());
        }

    }

    /**
     * <h1>showLogoutConfirmation</h1>
     *  This method is used to show alert when logout
     *
     * @param context
     * @param message
     */

    public void showLogoutConfirmation(Context context, String message) {
        // The dialog is built with the passed context; submit passes context, which is this
        // activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        // Not cancelable, so Back or an outside tap cannot close it; the user has to pick Yes or
        // No.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(message);
        // Both button handlers are separate listener classes, each given this activity.
        dialogBuilder.setPositiveButton("Yes", new TrainerResetDialogListener(this));
        dialogBuilder.setNegativeButton("No", new DialogDismissListener(this));
        dialogBuilder.create().show();


    }

    /**
     * <h1>onSuccess</h1>
     * <p>Success response from Notification service</p>
     *
     * @param response object
     * @return Void
     */
    @Override
    public void onSuccess(NotificationResponse response, String message) {
        // On 200 the whole reply, not just its flags, is serialized and becomes the first source
        // loadNotificationSettings reads next time.
        if (response.getStatus() == 200) {
            String json = new Gson().toJson(response);
            SharedPrefs.saveString(AppConstants.updateTrainerDataKey, json, context);

        } else {
            // On a non-200 reply the cache keeps the previous reply while the fields here keep the
            // toggled value.
            onError(response.getMessage());
        }

    }

    /**
     * <h1>onError</h1>
     * <p>Error response throwing here for API</p>
     *
     * @param message to popup
     * @return Void
     */
    @Override
    public void onError(String message) {
        // Shared by both listener interfaces, so device and settings failures show the same alert,
        // with this activity passed as the host.
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * <h1>onBackPressed overridden</h1>
     * <p>This allows back button method and get back from current screen</p>
     *
     * @param No - Parameter
     * @return Void
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity; the left-to-right slide
        // mirrors the forward transition used in submit.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * <h1>onCreate Override method</h1>
     * <p>All IBind Views Mapped here initially</p>
     *
     * @param savedInstanceState
     * @return Void No (returns)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks up every bound id in it
        // and fails if one is missing.
        setContentView(R.layout.trainer_setting_screen);
        // context must be assigned before the services and loadNotificationSettings, which all use
        // it.
        context = this;
        ButterKnife.bind(this);
        // Both services get this activity as listener, so their replies come back to the onSuccess
        // overloads and onError here.
        profileApi = new DeviceService(context, this);
        notificationApi = new NotificationService(context, this);

        accessToken = SharedPrefs.getString2("AccessToken", context);

        // Order matters: restoring runs before bindSwitchListeners, so its setChecked calls fire
        // no listener; swapped, every restored true switch would call pushNotificationSettings.
        loadNotificationSettings();

        bindSwitchListeners();

    }

    /**
     * <h1>bindSwitchListeners</h1>
     * <p>Notifications switches handled here in this method</p>
     *
     * @param No Parameter
     * @return Void - No (returns)
     */
    private void bindSwitchListeners() {

        // One listener object per switch, each holding this activity; the listener classes shown
        // in this package store their flag and upload on every change, including changes made by
        // code.
        booking_request_switch.setOnCheckedChangeListener(new TrainerBookingRequestSwitchListener(this));

        fitness_report_remainder_switch.setOnCheckedChangeListener(new TrainerFitnessReportReminderSwitchListener(this));

        cancel_an_event_switch.setOnCheckedChangeListener(new TrainerCancelEventSwitchListener(this));
        session_remainder_1hour_switch.setOnCheckedChangeListener(new Session1HourCheckListener(this));
        session_remainder_24hour_switch.setOnCheckedChangeListener(new Session24HourCheckListener(this));
        e_Vsession_remainder5Min_switch.setOnCheckedChangeListener(new VsessionReminderCheckListener(this));
        push_booking_request_switch.setOnCheckedChangeListener(new PushBookingCheckListener(this));
        push_fitness_report_remainder_switch.setOnCheckedChangeListener(new PushFitnessCheckListener(this));
        push_cancel_an_event_switch.setOnCheckedChangeListener(new TrainerFlagSwitchListener(this));
        push_session_remainder_1hour_switch.setOnCheckedChangeListener(new TrainerPushSessionReminder1HourSwitchListener(this));
        push_session_remainder_24hour_switch.setOnCheckedChangeListener(new TrainerPushSessionReminder24HourSwitchListener(this));
        chat_noti_switch.setOnCheckedChangeListener(new TrainerChatNotificationSwitchListener(this));
        p_vsessino_reminder5Min_switch.setOnCheckedChangeListener(new TrainerPVSessionReminder5MinSwitchListener(this));
        text_booking_request_switch.setOnCheckedChangeListener(new TrainerTextBookingRequestSwitchListener(this));
        text_fitness_report_remainder_switch.setOnCheckedChangeListener(new TrainerTextFitnessReportSwitchListener(this));
        text_cancel_an_event_switch.setOnCheckedChangeListener(new TrainerTextCancelEventSwitchListener(this));
        text_session_remainder_1hour_switch.setOnCheckedChangeListener(new TrainerTextSessionReminder1HourSwitchListener(this));
        text_session_remainder_24hour_switch.setOnCheckedChangeListener(new TrainerTextSessionReminder24HourSwitchListener(this));
        t_vsession_remainder5Min_switch.setOnCheckedChangeListener(new TrainerTVSessionReminder5MinSwitchListener(this));
    }

}
