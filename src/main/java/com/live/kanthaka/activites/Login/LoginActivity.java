/*
 * Login screen: it checks the email and password, requires location permission and a location fix,
 * and sends the credentials with the Firebase token and coordinates through LoginRequester. The
 * reply arrives in onSuccess or onError. On success it logs an analytics event and stores the
 * profile and credentials in SharedPrefs. It then picks the next screen from the role, join-flow
 * state, verification, merchant id and keywords. A LoginReceiver listens for local broadcasts only
 * between onResume and onPause.
 */
package com.live.kanthaka.activites.Login;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.live.kanthaka.PushNotification.NotificationUtils;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.ForgotPassword.ForgotPasswordActivity;
import com.live.kanthaka.activites.Login.model.LoginRequest;
import com.live.kanthaka.activites.Login.model.LoginRequester;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.PendingActivity;
import com.live.kanthaka.activites.Signup.SighUpSelection;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.MoreInfoActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetail;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.AddBankDetailActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import d.a.a.a.PermissionChecker;

public class LoginActivity extends AppCompatActivity implements LoginRequester.LoginListener {
    /**
     * Set to this activity in onCreate and used for prefs, resources and dialogs.
     */
    Context context;
    private LoginRequester api;
    private PermissionChecker locationHelper;
    private BroadcastReceiver loginReceiver;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * true means the next eye click reveals the password. submit flips the flag after each toggle.
     */
    private boolean passwordVisible = true;

    //Binding Views
    EditText emailEdit;
    EditText passwordEdit;
    Button loginBtn;
    TextView sighUpTxt;
    TextView forgotPWDTxt;
    LinearLayout eyelayout;
    ImageView eyeImage;

    /**
     * The receiver is created once here, while registration happens in onResume, so it exists
     * before any broadcast can arrive.
     */
    private void initLoginReceiver() {
        loginReceiver = new LoginReceiver(this);
    }

    /**
     * Nothing is sent unless location permission is granted. The token is read only after that
     * check; deviceId stays empty when no token is available yet. If location cannot be obtained,
     * the settings alert is shown instead. The network is checked last, so the offline toast
     * appears only when permission and location are both in place.
     */
    private void attemptLogin() {
        SharedPrefs.getInt(AppConstants.userRoleIdKey, context);
        String email = emailEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        String deviceId = "";
        if (AppUtils.checkLocationPermission(this)) {
            if (FirebaseInstanceId.getInstance() != null) {
                if (FirebaseInstanceId.getInstance().getToken() != null) {
                    deviceId = FirebaseInstanceId.getInstance().getToken();
                    AppConstants.deviceId = deviceId;
                    Log.e("FId", deviceId);
                }
            }
            if (!locationHelper.canGetLocation()) {
                PermissionChecker.showSettingsAlert(this);
            } else {
                if (AppUtils.isNetworkAvailable(context)) {
                    // LoginRequest takes the coordinates as strings, so they are converted with
                    // String.valueOf.
                    String newLetitude = String.valueOf(locationHelper.getLatitude());
                    String newLongitude = String.valueOf(locationHelper.getLongitude());

                    LoginRequest request = new LoginRequest();
                    request.setDeviceId(deviceId);
                    request.setEmail(email);
                    request.setLatitude(newLetitude);
                    request.setLongitude(newLongitude);
                    request.setPassword(password);
                    request.setDeviceType("android");
                    api.login(request);
                } else {
                    ToastUtils.showToast(context,
                            getResources().getString(R.string.internet_connection_alert_txt));
                }
            }
        }
    }

    // Reads the registration id from shared preferences
    final void readFcmRegistrationId() {
        // Reads key "regId" from the "ah_firebase" preferences file, giving null when the key is
        // absent. It runs from onCreate and again from LoginReceiver on "registrationComplete",
        // which is why it is package-visible.
        SharedPreferences pref =
                getApplicationContext().getSharedPreferences("ah_firebase",
                        MODE_PRIVATE);
        pref.getString("regId", null);
    }

    /**
     * Sets AppConstants.flagOnResume, then stores the count as text. A stored "3" becomes "4", and
     * a missing or empty value is saved as "0". A stored value that is not a number makes parseInt
     * throw NumberFormatException.
     */
    private void incrementSessionCount() {
        AppConstants.flagOnResume = true;
        int count = 0;
        String isEarnSessionCount = SharedPrefs.getString2("isEarnSessionCount", context);
        if (isEarnSessionCount != null && !isEarnSessionCount.isEmpty()) {
            count = Integer.parseInt(isEarnSessionCount);
            count = count + 1;
        }
        SharedPrefs.saveString("isEarnSessionCount", "" + count, context);
    }

    /**
     * "IsKeyword" is saved as "yes" before the dialog opens. On the next login the keywords checks
     * in onSuccess therefore see a non-empty flag and go straight to TrainerHomeActivity. The
     * dialog ignores back and outside touches, so its only exit is the keyAlertOk button handled
     * by KeywordDialogListener.
     */
    private void showKeywordsDialog() {
        SharedPrefs.saveString("IsKeyword", "yes", context);
        View view = View.inflate(this, R.layout.keywords_select_alert_popup, null);
        Button submitBtn;
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window background is transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        submitBtn = dialog.findViewById(R.id.keyAlertOk);

        submitBtn.setOnClickListener(new KeywordDialogListener(this, dialog));

        dialog.show();
    }

    /**
     * A status other than 200 goes to onError. A 200 whose message is "Unknown email" in any case
     * is shown as an alert, and nothing is stored. Otherwise the profile is serialized and saved
     * under both the signup and login keys together with the typed password and coordinates, and a
     * target screen is chosen.
     */
    @Override public void onSuccess(UserProfile profile, String message) {
        if (profile.getStatus() == 200) {
            // The analytics instance is fetched only here, so firebaseAnalytics stays null until
            // the first 200 reply.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putInt("UserId", profile.getUserId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,
                    profile.getFirstName()); // Text item name
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setUserId("" + profile.getUserId());
            firebaseAnalytics.setCurrentScreen(this, "LoginEvent", "Login");
            firebaseAnalytics.setMinimumSessionDuration(20000);
            firebaseAnalytics.setSessionTimeoutDuration(500);

            if (!profile.getMessage().equalsIgnoreCase("Unknown email")) {
                SharedPrefs.saveString(AppConstants.firstUserKey, "0", context);
                AppConstants.clientToken = profile.getClientToken();
                Gson gson = new Gson();
                String userProfile = gson.toJson(profile);
                SharedPrefs.saveString(AppConstants.signupDataKey, userProfile, context);
                SharedPrefs.saveString(AppConstants.loginDataKey, userProfile, context);
                SharedPrefs.saveString(AppConstants.mobileKey, "", context);
                SharedPrefs.saveString(AppConstants.merchantIdKey, profile.getMerchantId(),
                        context);
                SharedPrefs.saveString(AppConstants.passwordKey,
                        passwordEdit.getText().toString().trim(), context);
                SharedPrefs.saveString(AppConstants.latitudeKey, profile.getLatitude(), context);
                SharedPrefs.saveString(AppConstants.longitudeKey, profile.getLongitude(), context);

                Intent intent = null;
                // Role 1 is handled as a client: the session counter is incremented. The user goes
                // to ClientPersonalDetail until the join flow is complete and to
                // ClinetHomeActivity after that. Every other role id takes the trainer path below.
                if (profile.getUserRoleId() == 1) {
                    incrementSessionCount();
                    if (!profile.getIsJoinFlowCompleted()) {
                        intent = new Intent(this, ClientPersonalDetail.class);
                    } else {
                        intent = new Intent(this, ClinetHomeActivity.class);
                    }
                } else {
                    if (!profile.getIsJoinFlowCompleted()) {
                        // For a trainer still in the join flow, the locally saved TrainerProfile
                        // decides the step. No saved profile, or a missing or empty profile
                        // picture thumbnail, restarts at TrainerPersonalDetail; otherwise the
                        // trainer goes to MoreInfoActivity.
                        TrainerProfile trainerProfileLocal = gson.fromJson(SharedPrefs.getString2(
                                AppConstants.trainerPersonalDetailKey, context),
                                TrainerProfile.class);
                        if (trainerProfileLocal == null) {
                            intent = new Intent(this, TrainerPersonalDetail.class);
                        } else if (trainerProfileLocal.getProfilePictureThumbnail() == null
                                || trainerProfileLocal.getProfilePictureThumbnail().isEmpty()) {
                            intent = new Intent(this, TrainerPersonalDetail.class);
                        } else {
                            intent = new Intent(this, MoreInfoActivity.class);
                        }
                    } else {
                        // A verified trainer with a null or empty merchant id leaves through
                        // AddBankDetailActivity to add bank details first. An unverified trainer
                        // goes to PendingActivity.
                        if (profile.getTrainerProfileVerificationStatus()) {
                            if (profile.getMerchantId() == null || profile.getMerchantId().isEmpty()) {
                                Intent intentu = new Intent(this, AddBankDetailActivity.class);
                                startActivity(intentu);
                                overridePendingTransition(R.anim.slide_in_right,
                                        R.anim.slide_out_left);
                                finish();
                                return;
                            } else {
                                // Keywords that are null, the text "null" in any case, or empty
                                // show the keywords dialog while "IsKeyword" is null or empty;
                                // once it holds a value the trainer goes to TrainerHomeActivity.
                                // The early returns skip the shared startActivity below, where
                                // intent would still be null while the dialog is open.
                                if (profile.getKeywords() == null
                                        || profile.getKeywords().equalsIgnoreCase("null")) {
                                    if (SharedPrefs.getString2("IsKeyword", context) == null
                                            || SharedPrefs.getString2("IsKeyword",
                                            context).equalsIgnoreCase("")) {
                                        showKeywordsDialog();
                                    } else {
                                        Intent intents =
                                                new Intent(this, TrainerHomeActivity.class);
                                        startActivity(intents);
                                        overridePendingTransition(R.anim.slide_in_right,
                                                R.anim.slide_out_left);
                                        finish();
                                        return;
                                    }
                                    return;
                                } else {
                                    if (profile.getKeywords().isEmpty()) {
                                        if (SharedPrefs.getString2("IsKeyword", context) == null
                                                || SharedPrefs.getString2("IsKeyword",
                                                context).equalsIgnoreCase("")) {
                                            showKeywordsDialog();
                                            return;
                                        } else {
                                            Intent intents =
                                                    new Intent(this, TrainerHomeActivity.class);
                                            startActivity(intents);
                                            overridePendingTransition(R.anim.slide_in_right,
                                                    R.anim.slide_out_left);
                                            finish();
                                            return;
                                        }
                                    }
                                    // Only non-empty keywords reach here, and they fall through to
                                    // the shared launch below.
                                    intent = new Intent(this, TrainerHomeActivity.class);
                                }
                            }
                        } else {
                            intent = new Intent(this, PendingActivity.class);
                        }
                    }
                }
                // Each branch above either sets intent or returns first, so intent is non-null
                // here.
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            } else {
                DialogUtils.showAlert(context, profile.getMessage(), this);
            }
        } else {
            onError(profile.getMessage());
        }
    }

    @Override public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * Checks run in order: empty email, email format, then empty password, and only the first
     * failure is shown. The password is trimmed only when stored or sent, so a password of spaces
     * passes this check and is sent as "".
     */
    public boolean validateInputs() {
        if (emailEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alt_email), this);
            return false;
        } else if (!DialogUtils.isValidEmail(emailEdit.getText().toString())) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alt_valide_email),
                    this);
            return false;
        } else if (passwordEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alt_pwd), this);
            return false;
        }

        // After all validations return true.
        return true;
    }

    /**
     * The fullscreen flags are set before setContentView. The location permission check runs here
     * and again in attemptLogin. locationHelper, api and the receiver are created here, before
     * onResume or any click can use them.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        AppUtils.checkLocationPermission(this);

        context = this;
        locationHelper = new PermissionChecker(this);
        api = new LoginRequester(context, this);
        initLoginReceiver();
        readFcmRegistrationId();
    }

    /**
     * Unregistering here matches the two registrations in onResume, so broadcasts reach the
     * receiver only while the screen is in the foreground.
     */
    @Override protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onPause();
    }

    /**
     * Both filters share one receiver, which tells the actions apart in onReceive. Existing
     * notifications are cleared each time the screen resumes.
     */
    @Override protected void onResume() {
        super.onResume();
        // registering the receiver for new notification
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver,
                new IntentFilter("registrationComplete"));
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver,
                new IntentFilter("pushNotification"));
        NotificationUtils.clearNotifications(getApplicationContext());
    }

    /**
     * The id checks are separate ifs, but each view has one id, so a click matches only one
     * branch. The sign-up and forgot-password screens open without finishing this one, so back
     * returns here.
     */
    public void submit(View view) {
        if (view.getId() == R.id.loginBtn) {
            if (validateInputs()) {
                attemptLogin();
            }
        }
        if (view.getId() == R.id.sighUpTxt) {
            Intent intent = new Intent(this, SighUpSelection.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        if (view.getId() == R.id.forgotPWDTxt) {
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        // Each toggle switches the input type and then puts the cursor back at the end of the
        // text. The eye icon changes to match the new state.
        if (view.getId() == R.id.eyelayout) {
            if (passwordVisible) {
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordEdit.setSelection(passwordEdit.getText().length());
                eyeImage.setImageResource(R.drawable.eye_icon);
            } else {
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordEdit.setSelection(passwordEdit.getText().length());
                eyeImage.setImageResource(R.drawable.eye_closed);
            }
            passwordVisible = !passwordVisible;
        }
    }
}
