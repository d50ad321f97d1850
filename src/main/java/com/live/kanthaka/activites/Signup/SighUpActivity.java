/*
 * Validates the sign-up form, gathers the device token and current location, and sends a
 * SignupInput through SignupRequest, which reports back through onSuccess or onError. Layout
 * clicks go through submit, which dispatches on the view id; the sign-up button runs
 * validateInputs and calls submitSignup only if it passes. On a status 200 reply the screen logs
 * an analytics event, shows a congratulation dialog that can only be left through its button, and
 * stores the reply and credentials in SharedPrefs.
 */
package com.live.kanthaka.activites.Signup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.LearnMoreActivity;
import com.live.kanthaka.activites.PrivacyPolicyActivity;
import com.live.kanthaka.activites.TermsAndPolicyActivity;
import com.live.kanthaka.activites.Signup.model.SignupInput;
import com.live.kanthaka.activites.Signup.model.SignupRequest;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.CustomTypefaceSpan;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.PrefixEditText;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import d.a.a.a.PermissionChecker;

public class SighUpActivity extends AppCompatActivity implements SignupRequest.SignupListener {
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.firstNameEdit)
    EditText firstNameEdit;
    @BindView(R.id.lastNameEdit)
    EditText lastNameEdit;
    @BindView(R.id.promocodeEdit)
    EditText promocodeEdit;
    @BindView(R.id.emailEdit)
    EditText emailEdit;
    @BindView(R.id.passwordEdit)
    EditText passwordEdit;
    @BindView(R.id.mobileEdit)
    PrefixEditText mobileEdit;
    @BindView(R.id.signBtn)
    Button signBtn;
    @BindView(R.id.eyeImage)
    ImageView eyeImage;
    @BindView(R.id.Term_checkBox)
    CheckBox Term_checkBox;
    @BindView(R.id.term_conditionTxt)
    TextView term_conditionTxt;
    @BindView(R.id.privacy_policyTxt)
    TextView privacy_policyTxt;
    @BindView(R.id.eyelayout)
    LinearLayout eyelayout;
    @BindView(R.id.signupLearnLay)
    RelativeLayout signupLearnLay;
    /**
     * Gives both the location check and the coordinates, read once when sending and again when
     * storing them after success.
     */
    private PermissionChecker locationTracker;
    private Context context;
    private SignupRequest presenter;
    /**
     * True means the next tap on eyelayout reveals the password; submit flips it after each tap.
     */
    private boolean passwordVisible = true;
    private final String titleKey = "TITLE";
    private final String urlKey = "URL";
    private FirebaseAnalytics firebaseAnalytics;
    private boolean isSubmitting = false;

    @Override
    public void onBackPressed() {
        // Plays the slide animations in the opposite direction to the forward navigation in
        // submit.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_screen);

        context = this;
        // Must follow setContentView, because the bound views come from that layout, and must come
        // before setupInputListeners, which uses them.
        ButterKnife.bind(this);

        locationTracker = new PermissionChecker(context);

        setupInputListeners();

        // submitSignup uses this presenter, but that runs only after a click, when onCreate has
        // finished.
        presenter = new SignupRequest(context, this);

    }

    private void submitSignup() {

        // Parsed with Integer.valueOf below, so the stored value must be a decimal integer string
        // for the request to be built.
        String userType = SharedPrefs.getString2(AppConstants.userTypeKey, context);
        String firstName = firstNameEdit.getText().toString().trim();
        String lastName = lastNameEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        String password = passwordEdit.getText().toString().trim();
        String contact = mobileEdit.getText().toString().trim();

        // When the permission check returns false, the method ends here and nothing is sent.
        if (AppUtils.checkLocationPermission(this)) {
            // Stays empty when Firebase has no token yet, and the request then carries an empty
            // device id.
            String token = "";

            if (FirebaseInstanceId.getInstance() != null) {
                if (FirebaseInstanceId.getInstance().getToken() != null) {
                    token = FirebaseInstanceId.getInstance().getToken();

                    AppConstants.deviceId = token;
                    Log.e("FId", token);
                }
            }

            // If location is off, the user is prompted and nothing is sent; tapping the sign-up
            // button again reruns the whole method.
            if (!locationTracker.canGetLocation()) {

                PermissionChecker.promptEnableLocation(this);
            } else {

                if (AppUtils.isNetworkAvailable(context)) {

                    String latitude = String.valueOf(locationTracker.getLatitude());
                    String longitude = String.valueOf(locationTracker.getLongitude());

                    final SignupInput signupInput = new SignupInput();

                    signupInput.setDeviceId(token);
                    signupInput.setEmail(email);
                    signupInput.setFirstName(firstName);
                    signupInput.setLastName(lastName);
                    signupInput.setLatitude(latitude);
                    signupInput.setLongitude(longitude);
                    signupInput.setPassword(password);

                    StringBuilder mobileNumber = new StringBuilder();

                    // A non-empty number gets the +1 prefix, so "5551234567" becomes
                    // "+15551234567"; an empty field gives an empty phone number, not a bare "+1".
                    if (!contact.isEmpty()) {
                        mobileNumber.append("+1");
                    } else {
                        mobileNumber.append("");
                    }

                    mobileNumber.append(contact);

                    signupInput.setPhoneNumber(mobileNumber.toString());
                    // This screen always sends the referral code as an empty string.
                    signupInput.setReferralCode("");
                    signupInput.setDeviceType("android");
                    signupInput.setUserRoleId(Integer.valueOf(userType));


                    Log.e("signup_body", signupInput.toString());
                    presenter.signup(signupInput);
                } else {
                    ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
                }
            }
        }

    }

    private void setupInputListeners() {

        // Text input with sentence capitalization, so the keyboard starts each name with a capital
        // letter.
        firstNameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        lastNameEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        mobileEdit.setOnFocusChangeListener(new MobileFocusListener
                (this));
    }

    private void showCongratulationDialog() {
        View view = View.inflate(this, R.layout.congratulation_popup, null);
        final Dialog dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background, so only what the inflated layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        // Neither an outside touch nor the back key closes the dialog, so startedBtn's listener is
        // the only way out.
        dialog.setCancelable(false);
        TextView txt_message1 = dialog.findViewById(R.id.contentTxt);
        applyCongratulationStyle(txt_message1);
        Button startedBtn = dialog.findViewById(R.id.startedBtn);


        startedBtn.setOnClickListener(new DialogContinueListener(this, dialog));
        dialog.show();
    }

    //applying styling to Congratulations pop up
    public void applyCongratulationStyle(TextView textView) {
        // The fixed offsets below (0–67, 68–77, then 79 to the end) must match congratulation_txt:
        // editing that string means updating them, and a text shorter than 79 characters makes
        // setSpan throw IndexOutOfBoundsException. Characters 67, 77 and 78 get no custom span.
        Typeface lato_regular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.otf");
        Typeface ailerons_regular = Typeface.createFromAsset(getAssets(), "fonts/ailerons_typeface.otf");
        int contentLength = context.getString(R.string.congratulation_txt).length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.rgb(7, 221, 211));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(context.getString(R.string.congratulation_txt));
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a span's end takes its style, but text
        // inserted at its start does not.
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", lato_regular), 0, 67, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", ailerons_regular), 68, 77, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The colour span covers the same range as the second typeface, so those characters differ
        // in both font and colour.
        spannableStringBuilder.setSpan(foregroundColorSpan, 68, 77, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new CustomTypefaceSpan("", lato_regular), 79, contentLength, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Each branch matches one view id, and an id that matches none does nothing; the three
     * navigation branches open their screens with a right-to-left slide.
     */
    public void submit(View view) {

        if (view.getId() == R.id.privacy_policyTxt) {

            Intent in = new Intent(context, PrivacyPolicyActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.term_conditionTxt) {

            Intent in = new Intent(context, TermsAndPolicyActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.signupLearnLay) {

            Intent in = new Intent(context, LearnMoreActivity.class);
            startActivity(in);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.signBtn) {

            if (validateInputs()) {
                submitSignup();
            }

        } else if (view.getId() == R.id.eyelayout) {

            if (passwordVisible) {

                // After each input type change, setSelection puts the cursor after the last
                // character.
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                passwordEdit.setSelection(passwordEdit.getText().length());
                eyeImage.setImageResource(R.drawable.eye_icon);
            } else {

                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                passwordEdit.setSelection(passwordEdit.getText().length());
                eyeImage.setImageResource(R.drawable.eye_closed);
            }

            passwordVisible = !(passwordVisible);
        } else if (view.getId() == R.id.backBtn) {

            onBackPressed();
        }


    }

    @Override
    public void onSuccess(SignupSuccess response, String msg) {
        // Only status 200 counts as success; any other status goes to onError with the server's
        // message, and the dialog and saved data are skipped.
        if (response.getStatus() == 200) {

            // Obtain the FirebaseAnalytics instance.
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);

            Bundle eventBundle = new Bundle();

            eventBundle.putString("Email", response.getEmail());


            firebaseAnalytics.logEvent("sign_up", eventBundle);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);

            firebaseAnalytics.setCurrentScreen(this, "SignupEvent", "Signup");

            // 20 * 1000 gives 20000 ms, a 20-second minimum session; the session timeout below is
            // 500 ms.
            firebaseAnalytics.setMinimumSessionDuration(20 * 1000);

            firebaseAnalytics.setSessionTimeoutDuration(500);

            AppConstants.clientToken = response.getClientToken();

            // The dialog shows before the values below are saved, but all of them are saved within
            // this same call, before the user can tap its button.
            showCongratulationDialog();

            com.google.gson.Gson gson = new com.google.gson.Gson();
            String res = gson.toJson(response);

            // The same serialized reply is stored under both the sign-up and login keys, while
            // mobileKey gets the literal "mobile".
            SharedPrefs.saveString(AppConstants.signupDataKey, res, context);
            SharedPrefs.saveString(AppConstants.loginDataKey, res, context);
            SharedPrefs.saveString(AppConstants.mobileKey, "mobile", context);

            SharedPrefs.saveString(AppConstants.referralCodeKey, response.getReferralCode(), context);
            SharedPrefs.saveInt(AppConstants.userRoleIdKey, response.getUserRoleId(), context);
            // Reads the field again at success time and trims it as submitSignup did, so it
            // matches what was sent if the field has not changed.
            SharedPrefs.saveString(AppConstants.passwordKey, passwordEdit.getText().toString().trim(), context);
            // The coordinates are read from locationTracker again here, not copied from the
            // request.
            SharedPrefs.saveString(AppConstants.latitudeKey, String.valueOf(locationTracker.getLatitude()), context);
            SharedPrefs.saveString(AppConstants.longitudeKey, String.valueOf(locationTracker.getLongitude()), context);

        } else {

            onError(response.getMessage());
        }

    }

    @Override
    public void onError(String error) {

        // Both failed calls and non-200 replies end here and are shown in an alert.
        DialogUtils.showAlert(context, error, this);
    }


    /**
     * The checks run in order, and the first one that fails picks the alert text; only when all
     * pass does it return true without showing anything.
     */
    public boolean validateInputs() {
        String msg = "";
        Resources res = context.getResources();
        if (firstNameEdit.getText().length() == 0) {
            msg = res.getString(R.string.alert_firstname);
        } else if (lastNameEdit.getText().length() == 0) {
            msg = res.getString(R.string.alert_lastname);
        } else if (emailEdit.getText().length() == 0) {
            msg = res.getString(R.string.alert_email);
        } else if (!DialogUtils.isValidEmail(emailEdit.getText().toString())) {
            msg = res.getString(R.string.alt_valide_email);
        } else if (passwordEdit.getText().toString().length() == 0) {
            msg = res.getString(R.string.alt_pwd);
        } else if (mobileEdit.getText().length() != 0 && mobileEdit.getText().toString().length() < 10) {
            msg = res.getString(R.string.alert_mobile);
        } else if (!Term_checkBox.isChecked()) {
            msg = res.getString(R.string.alert_terms);
        } else {
            return true;
        }

        DialogUtils.showAlert(context, msg, this);

        return false;
    }
}
