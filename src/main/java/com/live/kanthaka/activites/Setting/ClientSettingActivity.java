/*
 * Shows and edits a client's notification preferences as three groups of on/off switches, whose
 * states come from JSON cached in shared preferences. On creation, loadSettings copies the cached
 * settings into boolean fields and checks the matching switches, and only then are change
 * listeners attached. It prefers the saved settings response over the login profile. saveSettings,
 * sendSettingRequest and sendDeviceInfo each send a request through one of three services built in
 * onCreate, and the replies come back through the onSuccess overloads and onError. Those callbacks
 * write the returned data back into the preference cache, reload the switches, or, for the device
 * call, wipe stored session data and restart at the login screen.
 */
package com.live.kanthaka.activites.Setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientProfile;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateRequest;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateService;
import com.live.kanthaka.activites.FAQActivity;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.PrivacyPolicyActivity;
import com.live.kanthaka.activites.Setting.device.DeviceInfo;
import com.live.kanthaka.activites.Setting.device.DeviceResponse;
import com.live.kanthaka.activites.Setting.device.DeviceService;
import com.live.kanthaka.activites.Setting.notifications.NotificationSettingsPresenter;
import com.live.kanthaka.activites.Setting.notifications.NotificationSettingsRequest;
import com.live.kanthaka.activites.Setting.notifications.NotificationSettingsResponse;
import com.live.kanthaka.activites.Setting.notifications.PhoneNumberRequest;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TermsAndPolicyActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.PrefixEditText;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.live.kanthaka.util.AppUtils;

/**
 * Acts as the listener for all three services it creates, so each request's reply lands in the
 * onSuccess overload matching its response type.
 */
public class ClientSettingActivity extends AppCompatActivity implements DeviceService.DeviceListener, NotificationSettingsPresenter.SettingsListener, ClientUpdateService.Callback{
    /**
     * Set to this activity in onCreate; every preference read, toast and network check in this
     * class goes through it, so it is null until onCreate runs.
     */
    Context context;
    @BindView(R.id.backBtn) LinearLayout backBtn;
    @BindView(R.id.logout_txt) TextView logout_txt;
    @BindView(R.id.csetting_caneclPolicy) LinearLayout csetting_caneclPolicy;
    @BindView(R.id.faq_lay) LinearLayout faq_lay;
    @BindView(R.id.terms_lay) LinearLayout terms_lay;
    @BindView(R.id.privacy_lay) LinearLayout privacy_lay;
    /**
     * The e_ switches show the ens-prefixed settings, the p_ switches the pns-prefixed ones and
     * the t_ switches the msg-prefixed ones, as wired in loadSettings; ButterKnife fills all of
     * them during onCreate.
     */
    @BindView(R.id.e_accept_request_switch) Switch e_accept_request_switch;
    @BindView(R.id.e_submit_fitness_switch) Switch e_submit_fitness_switch;
    @BindView(R.id.e_cancel_session_switch) Switch e_cancel_session_switch;
    @BindView(R.id.e_session_remainder1hour_switch) Switch e_session_remainder1hour_switch;
    @BindView(R.id.e_session_remainder24hour_switch) Switch e_session_remainder24hour_switch;
    @BindView(R.id.e_Vsession_remainder5Min_switch) Switch e_Vsession_remainder5Min_switch;

    @BindView(R.id.p_accept_request_switch) Switch p_accept_request_switch;
    @BindView(R.id.p_submit_fitness_switch) Switch p_submit_fitness_switch;
    @BindView(R.id.p_cancel_session_switch) Switch p_cancel_session_switch;
    @BindView(R.id.p_session_remainder1hour_switch) Switch p_session_remainder1hour_switch;
    @BindView(R.id.p_session_remainder24hour_switch) Switch p_session_remainder24hour_switch;
    /**
     * p_chat_noti_switch has no e_ or t_ counterpart; it maps only to the pns message setting.
     */
    @BindView(R.id.p_chat_noti_switch) Switch p_chat_noti_switch;
    @BindView(R.id.p_vsessino_reminder5Min_switch) Switch p_vsessino_reminder5Min_switch;

    @BindView(R.id.t_accept_request_switch) Switch t_accept_request_switch;
    @BindView(R.id.t_submit_fitness_switch) Switch t_submit_fitness_switch;
    @BindView(R.id.t_cancel_session_switch) Switch t_cancel_session_switch;
    @BindView(R.id.t_session_remainder1hour_switch) Switch t_session_remainder1hour_switch;
    @BindView(R.id.t_session_remainder24hour_switch) Switch t_session_remainder24hour_switch;
    @BindView(R.id.t_vsession_remainder5Min_switch) Switch t_vsession_remainder5Min_switch;
    /**
     * Working copy of each flag that saveSettings sends; loadSettings fills them from the cache,
     * and they stay false when no cached settings exist.
     */
    boolean eAcceptRequest, eSubmitFitness,eCancelSession,eRemainder1Hour,eRemainder24Hour,pAcceptRequest,pSubmitFitness,pCancelSession,
            pRemainder1Hour, pRemainder24Hour,pChatNoti,tAcceptRequest, tSubmitFitness,
            tCancelSession, tRemainder1Hour,tSessionRemainder24Hour;
    /**
     * tSmsEnabled and tEmailEnabled hold the msg eating-habit and workout reminder flags. No
     * switch shows them: within this class they are written only by loadSettings and read only by
     * saveSettings, so they go back to the server unchanged.
     */
    private boolean tSmsEnabled;
    private boolean tEmailEnabled;
    /**
     * User id taken from whichever cached source loadSettings uses; it stays 0 if neither is
     * stored, and that value is then sent by saveSettings and sendSettingRequest.
     */
    private int clientId;
    /**
     * Phone number from the login profile, built as "" + value, so a null number becomes the text
     * "null"; onSuccess for ClientProfile writes it back into a rewritten login profile.
     */
    String userName;
    boolean eVSessionReminder5Min;
    /**
     * The device, settings and profile-update services are created in onCreate with this activity
     * as their listener, so none of the send methods may run before onCreate.
     */
    private DeviceService settingApi;
    /**
     * Read once in onCreate from the "AccessToken" preference and passed along with every service
     * call.
     */
    private String accessToken;
    private NotificationSettingsPresenter settingRepository;
    private ClientUpdateService joinFlowApi;
    private boolean pSmsEnabled;
    private boolean pEmailEnabled;
    boolean pVSessionReminder5Min;
    private boolean eSmsEnabled;
    private boolean eEmailEnabled;
    /**
     * Set to true only when onSuccess for ClientProfile had to rewrite the login profile because
     * no cached settings response existed.
     */
    boolean hasNewProfile;
    boolean tVSessionReminder5Min;
    /**
     * The phone number is serialized to JSON, and that JSON text itself becomes the updates field,
     * so the request carries a JSON string nested inside JSON. The reply arrives at
     * onSuccess(ClientProfile). Without a network it only shows a toast and sends nothing.
     */
    final void sendSettingRequest(String mobile) {
        if (AppUtils.isNetworkAvailable(context)){
            PhoneNumberRequest numberRequest=new PhoneNumberRequest();
            numberRequest.setPhoneNumber(mobile);
            String final_params = new Gson().toJson(numberRequest);
            ClientUpdateRequest request=new ClientUpdateRequest();
            request.setUpdates(final_params);
            request.setUserId(clientId);
            joinFlowApi.submitUpdate(request, accessToken);
        }else{
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Reads two cached JSON documents: the login profile and the settings response from an earlier
     * save. If the settings response exists, it supplies clientId and every flag; otherwise the
     * login profile's client settings do; with neither, fields and switches are left as they are.
     * Switches are only ever turned on here, never off, so a switch that is already checked stays
     * checked even when its cached flag is false.
     */
    private void loadSettings(){
        Gson gson = new Gson();
        // A null result means no usable profile was parsed, and the branches below then skip this
        // source.
        UserProfile model = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        NotificationSettingsResponse response = gson.fromJson(SharedPrefs.getString2(AppConstants.updateClientDataKey,context), NotificationSettingsResponse.class);
        if (model != null && !model.equals("")) {
            // userName comes from the login profile even when the settings response wins the
            // branch below, so onSuccess for ClientProfile has the number in both cases.
            userName = "" + model.getPhoneNumber();
        }
        // The saved settings response takes precedence because onSuccess for
        // NotificationSettingsResponse overwrites it after every successful save.
        if (response != null && !response.equals("")) {
            clientId = response.getUserId();
            eAcceptRequest = response.getEnsTrainerAcceptRequest();
            eSubmitFitness = response.getEnsTrainerSubmitFitnessReport();
            eCancelSession = response.getEnsTrainerCancelsEvent();
            eRemainder1Hour = response.getEnsSessionBefore1HourReminder();
            eRemainder24Hour = response.getEnsSessionBefore24HourReminder();
            // eSmsEnabled and eEmailEnabled receive the eating-habit and workout reminder flags;
            // no switch shows them, and they are kept only so that saveSettings can send them
            // back.
            eSmsEnabled = response.getEnsAddEatingHabitReminders();
            eEmailEnabled = response.getEnsAddWorkoutReminder();
            eVSessionReminder5Min = response.getEnsVirtualSessionReminder();
            // Only true values act here: the switch is checked when the flag is set and left alone
            // when it is false. During onCreate no listeners are attached yet, so these calls fire
            // nothing; on the reload in onSuccess they do fire whenever a switch actually flips
            // on.
            if (eAcceptRequest)
                e_accept_request_switch.setChecked(true);
            if (eSubmitFitness)
                e_submit_fitness_switch.setChecked(true);
            if (eCancelSession)
                e_cancel_session_switch.setChecked(true);
            if (eRemainder1Hour)
                e_session_remainder1hour_switch.setChecked(true);
            if (eRemainder24Hour)
                e_session_remainder24hour_switch.setChecked(true);
            if (eVSessionReminder5Min)
                e_Vsession_remainder5Min_switch.setChecked(true);

            pAcceptRequest = response.getPnsTrainerAcceptRequest();
            pSubmitFitness = response.getPnsTrainerSubmitFitnessReport();
            pCancelSession = response.getPnsTrainerCancelsEvent();
            pRemainder1Hour = response.getPnsSessionBefore1HourReminder();
            pRemainder24Hour = response.getPnsSessionBefore24HourReminder();
            pSmsEnabled = response.getPnsAddEatingHabitReminders();
            pEmailEnabled = response.getPnsAddWorkoutReminder();
            // pChatNoti comes from the pns message flag, which has no ens or msg counterpart.
            pChatNoti = response.getPnsMessage();
            pVSessionReminder5Min = response.getPnsVirtualSessionReminder();

            if (pAcceptRequest)
                p_accept_request_switch.setChecked(true);
            if (pSubmitFitness)
                p_submit_fitness_switch.setChecked(true);
            if (pCancelSession)
                p_cancel_session_switch.setChecked(true);
            if (pRemainder1Hour)
                p_session_remainder1hour_switch.setChecked(true);
            if (pRemainder24Hour)
                p_session_remainder24hour_switch.setChecked(true);
            if (pChatNoti)
                p_chat_noti_switch.setChecked(true);
            if (pVSessionReminder5Min)
                p_vsessino_reminder5Min_switch.setChecked(true);

            tAcceptRequest = response.getMsgTrainerAcceptRequest();
            tSubmitFitness = response.getMsgTrainerSubmitFitnessReport();
            tCancelSession = response.getMsgTrainerCancelsEvent();
            tRemainder1Hour = response.getMsgSessionBefore1HourReminder();
            tSessionRemainder24Hour = response.getMsgSessionBefore24HourReminder();
            // As in the e and p groups, the workout and eating-habit flags land in fields that
            // have no switch.
            tEmailEnabled=response.getMsgAddWorkoutReminder();
            tSmsEnabled=response.getMsgAddEatingHabitReminders();
            tVSessionReminder5Min = response.getMsgVirtualSessionReminder();
            if (tAcceptRequest)
                t_accept_request_switch.setChecked(true);
            if (tSubmitFitness)
                t_submit_fitness_switch.setChecked(true);
            if (tCancelSession)
                t_cancel_session_switch.setChecked(true);
            if (tRemainder1Hour)
                t_session_remainder1hour_switch.setChecked(true);
            if (tSessionRemainder24Hour)
                t_session_remainder24hour_switch.setChecked(true);
            if (tVSessionReminder5Min)
                t_vsession_remainder5Min_switch.setChecked(true);
        }else if (model != null && !model.equals("")) {
            clientId = model.getUserId();
            eAcceptRequest = model.getClientSettings().getEnsTrainerAcceptRequest();
            eSubmitFitness = model.getClientSettings().getEnsTrainerSubmitFitnessReport();
            eCancelSession = model.getClientSettings().getEnsTrainerCancelsEvent();
            eRemainder1Hour = model.getClientSettings().getEnsSessionBefore1HourReminder();
            eRemainder24Hour = model.getClientSettings().getEnsSessionBefore24HourReminder();
            eSmsEnabled = model.getClientSettings().getEnsAddEatingHabitReminders();
            eEmailEnabled = model.getClientSettings().getEnsAddWorkoutReminder();
            eVSessionReminder5Min = model.getClientSettings().getEnsVirtualSessionReminder();
            if (eAcceptRequest)
                e_accept_request_switch.setChecked(true);
            if (eSubmitFitness)
                e_submit_fitness_switch.setChecked(true);
            if (eCancelSession)
                e_cancel_session_switch.setChecked(true);
            if (eRemainder1Hour)
                e_session_remainder1hour_switch.setChecked(true);
            if (eRemainder24Hour)
                e_session_remainder24hour_switch.setChecked(true);
            if (eVSessionReminder5Min)
                e_Vsession_remainder5Min_switch.setChecked(true);

            pAcceptRequest = model.getClientSettings().getPnsTrainerAcceptRequest();
            pSubmitFitness = model.getClientSettings().getPnsTrainerSubmitFitnessReport();
            pCancelSession = model.getClientSettings().getPnsTrainerCancelsEvent();
            pRemainder1Hour = model.getClientSettings().getPnsSessionBefore1HourReminder();
            pRemainder24Hour = model.getClientSettings().getPnsSessionBefore24HourReminder();
            pChatNoti = model.getClientSettings().getPnsMessage();
            pSmsEnabled = model.getClientSettings().getPnsAddEatingHabitReminders();
            pEmailEnabled = model.getClientSettings().getPnsAddWorkoutReminder();
            pVSessionReminder5Min = model.getClientSettings().getPnsVirtualSessionReminder();

            if (pAcceptRequest)
                p_accept_request_switch.setChecked(true);
            if (pSubmitFitness)
                p_submit_fitness_switch.setChecked(true);
            if (pCancelSession)
                p_cancel_session_switch.setChecked(true);
            if (pRemainder1Hour)
                p_session_remainder1hour_switch.setChecked(true);
            if (pRemainder24Hour)
                p_session_remainder24hour_switch.setChecked(true);
            if (pChatNoti)
                p_chat_noti_switch.setChecked(true);
            if (pVSessionReminder5Min)
                p_vsessino_reminder5Min_switch.setChecked(true);

            tAcceptRequest = model.getClientSettings().getMsgTrainerAcceptRequest();
            tSubmitFitness = model.getClientSettings().getMsgTrainerSubmitFitnessReport();
            tCancelSession = model.getClientSettings().getMsgTrainerCancelsEvent();
            tRemainder1Hour = model.getClientSettings().getMsgSessionBefore1HourReminder();
            tSessionRemainder24Hour = model.getClientSettings().getMsgSessionBefore24HourReminder();
            tEmailEnabled=model.getClientSettings().getMsgAddWorkoutReminder();
            tSmsEnabled=model.getClientSettings().getMsgAddEatingHabitReminders();
            tVSessionReminder5Min = model.getClientSettings().getMsgVirtualSessionReminder();
            if (tAcceptRequest)
                t_accept_request_switch.setChecked(true);
            if (tSubmitFitness)
                t_submit_fitness_switch.setChecked(true);
            if (tCancelSession)
                t_cancel_session_switch.setChecked(true);
            if (tRemainder1Hour)
                t_session_remainder1hour_switch.setChecked(true);
            if (tSessionRemainder24Hour)
                t_session_remainder24hour_switch.setChecked(true);
            if (tVSessionReminder5Min)
                t_vsession_remainder5Min_switch.setChecked(true);
        }
    }

    /**
     * Sends this device's id, the user id from the cached signup data and the type "android" to
     * the device service. The reply arrives at onSuccess(DeviceResponse), which clears the stored
     * session and opens the login screen. If no signup data can be parsed, nothing is sent and
     * nothing is shown; without a network only a toast appears.
     */
    final void sendDeviceInfo() {
        if (AppUtils.isNetworkAvailable(context)) {
            Gson gson = new Gson();
            SignupSuccess lib = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey,context), SignupSuccess.class);
            if (lib != null && !lib.equals("")) {
                DeviceInfo deviceInfo = new DeviceInfo();
                deviceInfo.setDeviceId(AppConstants.deviceId);
                deviceInfo.setUserId(lib.getUserId());
                deviceInfo.setDeviceType("android");
                settingApi.sendDeviceInfo(deviceInfo, accessToken);
            }
        }else{
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Builds the full settings request from the boolean fields rather than from the switches, so a
     * switch change reaches the server only after its field has been updated. Every flag is sent
     * on each call, including the six that have no switch, which is why loadSettings must fill
     * those fields first. The reply arrives at onSuccess(NotificationSettingsResponse).
     */
    final void saveSettings(){
        if(AppUtils.isNetworkAvailable(context)) {
            NotificationSettingsRequest clientRequest = new NotificationSettingsRequest();
            clientRequest.setEnsTrainerAcceptRequest(eAcceptRequest);
            clientRequest.setEnsTrainerSubmitFitnessReport(eSubmitFitness);
            clientRequest.setEnsTrainerCancelsEvent(eCancelSession);
            clientRequest.setEnsSessionBefore1HourReminder(eRemainder1Hour);
            clientRequest.setEnsSessionBefore24HourReminder(eRemainder24Hour);
            clientRequest.setEnsAddEatingHabitReminders(eSmsEnabled);
            clientRequest.setEnsAddWorkoutReminder(eEmailEnabled);
            clientRequest.setEnsVirtualSessionReminder(eVSessionReminder5Min);
            clientRequest.setPnsTrainerAcceptRequest(pAcceptRequest);
            clientRequest.setPnsTrainerSubmitFitnessReport(pSubmitFitness);
            clientRequest.setPnsTrainerCancelsEvent(pCancelSession);
            clientRequest.setPnsSessionBefore1HourReminder(pRemainder1Hour);
            clientRequest.setPnsSessionBefore24HourReminder(pRemainder24Hour);
            clientRequest.setPnsMessage(pChatNoti);
            clientRequest.setPnsAddWorkoutReminder(pEmailEnabled);
            clientRequest.setPnsAddEatingHabitReminders(pSmsEnabled);
            clientRequest.setPnsVirtualSessionReminder(pVSessionReminder5Min);
            clientRequest.setMsgTrainerAcceptRequest(tAcceptRequest);
            clientRequest.setMsgTrainerSubmitFitnessReport(tSubmitFitness);
            clientRequest.setMsgTrainerCancelsEvent(tCancelSession);
            clientRequest.setMsgSessionBefore1HourReminder(tRemainder1Hour);
            clientRequest.setMsgSessionBefore24HourReminder(tSessionRemainder24Hour);
            clientRequest.setMsgAddEatingHabitReminders(tSmsEnabled);
            clientRequest.setMsgAddWorkoutReminder(tEmailEnabled);
            clientRequest.setMsgVirtualSessionReminder(tVSessionReminder5Min);
            // This is 0 if loadSettings found no cached source.
            clientRequest.setUserId(clientId);
            settingRepository.updateSettings(clientRequest, accessToken);
        }else{
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }
    /**
     * Attaches one listener object to each of the nineteen switches (six e_, seven p_, six t_),
     * each constructed with this activity. It must run after loadSettings so that the initial
     * check states set there trigger no listener.
     */
    private void bindSwitchListeners(){
        e_accept_request_switch.setOnCheckedChangeListener(new ClientEAcceptRequestSwitchListener(this));

        e_submit_fitness_switch.setOnCheckedChangeListener(new ClientESubmitFitnessSwitchListener(this));

        e_cancel_session_switch.setOnCheckedChangeListener(new ClientECancelSessionSwitchListener(this));

        e_session_remainder1hour_switch.setOnCheckedChangeListener(new ClientERemainder1HourSwitchListener(this));

        e_session_remainder24hour_switch.setOnCheckedChangeListener(new ClientERemainder24HourSwitchListener(this));

        e_Vsession_remainder5Min_switch.setOnCheckedChangeListener(new ClientEVSessionReminder5MinSwitchListener(this));


        p_accept_request_switch.setOnCheckedChangeListener(new ClientPAcceptRequestSwitchListener(this));

        p_submit_fitness_switch.setOnCheckedChangeListener(new ClientPSubmitFitnessSwitchListener(this));

        p_cancel_session_switch.setOnCheckedChangeListener(new ClientPCancelSessionSwitchListener(this));

        p_session_remainder1hour_switch.setOnCheckedChangeListener(new ClientPRemainder1HourSwitchListener(this));

        p_session_remainder24hour_switch.setOnCheckedChangeListener(new ClientPRemainder24HourSwitchListener(this));

        p_chat_noti_switch.setOnCheckedChangeListener(new ClientPChatNotiSwitchListener(this));

        p_vsessino_reminder5Min_switch.setOnCheckedChangeListener(new ClientPVSessionReminder5MinSwitchListener(this));

        // The listener class names for the t_ group carry no T, except the one for the five-minute
        // reminder.
        t_accept_request_switch.setOnCheckedChangeListener(new ClientAcceptRequestSwitchListener(this));

        t_submit_fitness_switch.setOnCheckedChangeListener(new ClientSubmitFitnessSwitchListener(this));

        t_cancel_session_switch.setOnCheckedChangeListener(new ClientCancelSessionSwitchListener(this));

        t_session_remainder1hour_switch.setOnCheckedChangeListener(new ClientRemainder1HourSwitchListener(this));

        t_session_remainder24hour_switch.setOnCheckedChangeListener(new ClientRemainder24HourSwitchListener(this));

        t_vsession_remainder5Min_switch.setOnCheckedChangeListener(new ClientTVSessionReminder5MinSwitchListener(this));
    }
    /**
     * The dialog is not cancelable, so back presses and outside taps do not close it and the user
     * must press Yes or No. Each button's handler receives this activity.
     */
    public void showLogoutDialog(Context context, String message){
        AlertDialog.Builder dialog=new AlertDialog.Builder(context);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.setPositiveButton("Yes", new ClientConfirmDialogListener(this));
        dialog.setNegativeButton("No", new ClientDismissDialogListener(this));
        dialog.create().show();
    }
    /**
     * Shows a title-less, slide-animated dialog with a prefixed phone number field. The focus
     * listener gets the field; the save button gets the field and the dialog; the outer layout
     * gets the dialog and the switch passed in as switchSenso.
     */
    public void showSmsNotiPopup(Switch switchSenso){
        View view=View.inflate(this, R.layout.enable_sms_noti_popup,null);
        final Dialog dialog=new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window background is made transparent so only the inflated layout's own drawing
        // shows around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog window do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Button button=dialog.findViewById(R.id.sms_notiiBtn);
        RelativeLayout layout=dialog.findViewById(R.id.sms_noti_lay);
        PrefixEditText editText=dialog.findViewById(R.id.mobileEdit_noti);
        editText.setOnFocusChangeListener(new ClientPrefixFocusListener(this,editText));
        button.setOnClickListener(new ClientPhoneSaveClickListener(this,editText,dialog));
        layout.setOnClickListener(new ClientDialogCancelClickListener(this,dialog,switchSenso));
        dialog.show();
    }
    @Override
    public void onSuccess(ClientProfile model, String apiName) {
        if(model.getStatus()==200) {
            Gson json = new Gson();
            String response = json.toJson(model);
            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, response, context);
            NotificationSettingsResponse settingsResponse = json.fromJson(SharedPrefs.getString2(AppConstants.updateClientDataKey,context), NotificationSettingsResponse.class);
            UserProfile userProfile = json.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey,context), UserProfile.class);
            if(settingsResponse!=null &&  !settingsResponse.equals("")) {
                settingsResponse.setMsgTrainerAcceptRequest(model.getClientSettings().getMsgTrainerAcceptRequest());
                settingsResponse.setMsgTrainerSubmitFitnessReport(model.getClientSettings().getMsgTrainerSubmitFitnessReport());
                settingsResponse.setMsgTrainerCancelsEvent(model.getClientSettings().getMsgTrainerCancelsEvent());
                settingsResponse.setMsgSessionBefore1HourReminder(model.getClientSettings().getMsgSessionBefore1HourReminder());
                settingsResponse.setMsgSessionBefore24HourReminder(model.getClientSettings().getMsgSessionBefore24HourReminder());
                settingsResponse.setEnsVirtualSessionReminder(model.getClientSettings().getEnsVirtualSessionReminder());
                String input2 = json.toJson(settingsResponse);
                SharedPrefs.saveString(AppConstants.updateClientDataKey, input2, context);
            }else{
                userProfile.getClientSettings().setMsgTrainerAcceptRequest(model.getClientSettings().getMsgTrainerAcceptRequest());
                userProfile.getClientSettings().setMsgTrainerSubmitFitnessReport(model.getClientSettings().getMsgTrainerSubmitFitnessReport());
                userProfile.getClientSettings().setMsgTrainerCancelsEvent(model.getClientSettings().getMsgTrainerCancelsEvent());
                userProfile.getClientSettings().setMsgSessionBefore1HourReminder(model.getClientSettings().getMsgSessionBefore1HourReminder());
                userProfile.getClientSettings().setMsgSessionBefore24HourReminder(model.getClientSettings().getMsgSessionBefore24HourReminder());
                userProfile.getClientSettings().setEnsVirtualSessionReminder(model.getClientSettings().getEnsVirtualSessionReminder());
                // The rewritten login profile gets back the phone number that loadSettings
                // captured into userName.
                userProfile.setPhoneNumber(userName);
                String input2 = json.toJson(userProfile);
                SharedPrefs.saveString(AppConstants.loginDataKey, input2, context);
                hasNewProfile=true;
            }

            // loadSettings only turns switches on, so the six switches affected by this update are
            // then set explicitly from the reloaded fields, which also turns them off when the
            // server returned false. For example, if t_accept_request is on and the server returns
            // false for msgTrainerAcceptRequest, loadSettings leaves it on and the next line turns
            // it off. Listeners are already bound, so each real state change fires that switch's
            // listener.
            loadSettings();
            t_accept_request_switch.setChecked(tAcceptRequest);
            t_submit_fitness_switch.setChecked(tSubmitFitness);
            t_cancel_session_switch.setChecked(tCancelSession);
            t_session_remainder1hour_switch.setChecked(tRemainder1Hour);
            t_session_remainder24hour_switch.setChecked(tSessionRemainder24Hour);
            e_Vsession_remainder5Min_switch.setChecked(eVSessionReminder5Min);
        }else{
            onError(model.getMessage());
        }
    }

    @Override
    public void onSuccess(NotificationSettingsResponse model, String apiName) {
        if(model.getStatus()==200) {
            Gson json = new Gson();
            String response = json.toJson(model);
            SharedPrefs.saveString(AppConstants.updateClientDataKey, response, context);
        }else{
            onError(model.getMessage());
        }
    }

    @Override
    public void onSuccess(DeviceResponse model, String apiName) {
        if(model.getStatus()==200){
            SharedPrefs.saveString(AppConstants.signupDataKey, "", context);
            SharedPrefs.saveString(AppConstants.userRoleIdKey, "", context);
            SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, "", context);
            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, "", context);
            SharedPrefs.saveString(AppConstants.getTrainerAccountKey, "", context);
            SharedPrefs.saveString(AppConstants.updateClientDataKey, "", context);
            SharedPrefs.saveString(AppConstants.updateTrainerDataKey, "", context);
            SharedPrefs.saveString(AppConstants.saveTrainerAvailabilityData, "", context);
            SharedPrefs.saveString(AppConstants.userChatDataKey, "", context);
            SharedPrefs.saveString(AppConstants.checkRequestStatusKey, "", context);
            SharedPrefs.saveString(AppConstants.bookTrainerApiDataKey, "", context);
            SharedPrefs.saveString(AppConstants.sendMessageData, "", context);
            SharedPrefs.saveString(AppConstants.saveTrainerAvailabilityData, "", context);
            SharedPrefs.saveString(AppConstants.saveTrainerSessionData, "", context);
            SharedPrefs.saveString(AppConstants.saveClientSessionData, "", context);
            SharedPrefs.saveString(AppConstants.clientToken, "", context);
            // This key is written as a literal string rather than through an AppConstants field.
            SharedPrefs.saveString("isEarnSessionCount", "", context);
            AppConstants.flagOnStart=true;
            SharedPrefs.clearPrefs(context);
            finish();
            Intent intent3 = new Intent(this,LoginActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent3);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }else{
            onError(model.getMessage());
        }
    }
    @Override
    public void onError(String apiName) {
        DialogUtils.showAlert(context, apiName, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.client_setting_screen);
        context=this;
        ButterKnife.bind(this);
        settingApi = new DeviceService(context, this);
        settingRepository = new NotificationSettingsPresenter(context, this);
        joinFlowApi = new ClientUpdateService(context, this);
        String input = SharedPrefs.getString2("AccessToken", context);
        accessToken = input;
        loadSettings();
        bindSwitchListeners();
    }
    @OnClick({R.id.backBtn,R.id.logout_txt,R.id.csetting_caneclPolicy,R.id.faq_lay,R.id.terms_lay,R.id.privacy_lay})
    public void submit(View view){
        if(view.getId()==R.id.backBtn){
            onBackPressed();
        }else if(view.getId()==R.id.logout_txt){
            showLogoutDialog(context, getResources().getString(R.string.logout_msg_text));
        }else if(view.getId()==R.id.csetting_caneclPolicy){
            // The cancellation-policy row shows an info popup built from a title string and a body
            // string instead of opening a screen.
            ToastUtils.showInfoPopup(this, getResources().getString(R.string.cal_policy_txt), getResources().getString(R.string.info_client_setting_txt));
        }else if(view.getId()==R.id.faq_lay){
            Intent intent=new Intent(context, FAQActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(view.getId()==R.id.terms_lay){
            Intent intent=new Intent(context, TermsAndPolicyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if(view.getId()==R.id.privacy_lay){
            Intent intent=new Intent(context, PrivacyPolicyActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
