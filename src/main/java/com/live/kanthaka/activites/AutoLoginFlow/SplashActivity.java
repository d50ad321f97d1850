/*
 * Splash screen that either replays a saved session as an automatic login, or plays the intro
 * animation and then sends the user to log in. onCreate binds the views and publishes the two
 * layouts through static fields that SplashLoginTask reads. It creates the task before
 * loadSavedSession runs, because that method may call the task at once. The task reports back
 * through onLoginResponse or onLoginFailure. onLoginResponse saves the returned profile and picks
 * the next screen from role, join-flow state, verification, merchant id and keywords. The static
 * layouts are cleared in onDestroy.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.dragankrstic.autotypetextview.AutoTypeTextView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientJoinFlow.ClientPersonalDetail;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.Login.LoginActivity;
import com.live.kanthaka.activites.Login.model.LoginRequest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.PendingActivity;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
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
import com.live.kanthaka.util.TypeWriterTextView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity implements SplashLoginTask.SplashLoginListener {
    ImageView ImageItem;
    AutoTypeTextView animTxt;
    TextView zoomInTxt;
    TypeWriterTextView typeIng;
    Context context;
    /**
     * Static so SplashLoginTask can reach them without a reference to this activity; they are set
     * only between onCreate and onDestroy.
     */
    public static RelativeLayout mainLayout;
    public static RelativeLayout progressLayout;
    /**
     * The intro path hands over to LoginRedirectRunnable after this delay. The title size
     * animation runs 6500 ms, so the redirect is posted to run before that animation ends.
     */
    private static int SPLASH_DELAY_MS = 6000;
    private SplashLoginTask loginTask;
    /**
     * Read from SharedPrefs in loadSavedSession and sent with the automatic login request.
     */
    private String password;

    /**
     * Font file loaded from the assets fonts folder for the typed title.
     */
    private String typefaceName = "ailerons_typeface.otf";

    /**
     * Grows the text size from 15 to 45 over 6.5 seconds, played once.
     * TitleTextSizeAnimatorListener applies each animated value; with the default ease-in-out
     * timing, the size is 30 at the 3.25 second midpoint.
     */
    private void startTitleAnimation(TextView titleTv) {
        ValueAnimator anim = ValueAnimator.ofFloat(15f, 45f);
        anim.setDuration(6500);
        anim.addUpdateListener(new TitleTextSizeAnimatorListener(this, titleTv));
        anim.setRepeatCount(0);
        anim.start();
    }

    /**
     * Chooses the splash path from the stored signup data. With data and a network, it starts the
     * automatic login. With data but no network, it shows a toast and redirects at once. Without
     * data, it plays the intro and posts the redirect after SPLASH_DELAY_MS. Any exception on the
     * way also falls back to an immediate redirect.
     */
    private void loadSavedSession() {
        try {
            String devicetoken = "";
            Gson gson = new Gson();
            String sessionData = SharedPrefs.getString2(AppConstants.signupDataKey, context);
            password = SharedPrefs.getString2(AppConstants.passwordKey, context);
            String lat = SharedPrefs.getString2(AppConstants.latitudeKey, context);
            String longi = SharedPrefs.getString2(AppConstants.longitudeKey, context);

            // The Firebase token becomes both the request's device id and AppConstants.deviceId;
            // if no token is available yet, an empty string is sent.
            if(FirebaseInstanceId.getInstance() != null && FirebaseInstanceId.getInstance().getToken() != null){
                devicetoken = FirebaseInstanceId.getInstance().getToken();
                AppConstants.deviceId = devicetoken;
                Log.e("FId",""+devicetoken);
            }


            // A null result, as Gson gives for null or empty text, sends the user to the intro
            // path instead of the automatic login.
            SignupSuccess signupSuccess = gson.fromJson(sessionData, SignupSuccess.class);

            if (signupSuccess != null && !signupSuccess.equals("")) {
                zoomInTxt.setVisibility(View.VISIBLE);
                typeIng.setVisibility(View.VISIBLE);


                if (AppUtils.isNetworkAvailable(context)) {
                    // The main layout stays hidden while the request runs, and SplashLoginTask
                    // shows progressLayout at the same time.
                    mainLayout.setVisibility(View.GONE);
                    LoginRequest loginRequest = new LoginRequest();
                    loginRequest.setDeviceId(devicetoken);
                    Log.e("email", signupSuccess.getEmail());
                    loginRequest.setEmail(signupSuccess.getEmail());
                    loginRequest.setLatitude(lat);
                    loginRequest.setLongitude(longi);
                    loginRequest.setPassword(password);
                    loginRequest.setDeviceType("android");


                    loginTask.performLogin(loginRequest);
                } else {
                    ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
                    // Runs the redirect immediately rather than after the delay.
                    new LoginRedirectRunnable(this).run();
                }
            } else {
                showIntroAnimation();
                // Posted on the handler of the thread running onCreate, so the intro plays for 6
                // seconds before the redirect.
                new Handler().postDelayed(new LoginRedirectRunnable(this), SPLASH_DELAY_MS);
            }
        } catch (Exception e) {
            e.printStackTrace();
            new LoginRedirectRunnable(this).run();
        }
    }

    /**
     * Starts three effects together: the logo zoom, the growing title size, and the typed title in
     * the custom font.
     */
    private void showIntroAnimation() {
        zoomInTxt.setVisibility(View.VISIBLE);
        typeIng.setVisibility(View.VISIBLE);
        Animation zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        ImageItem.startAnimation(zoomIn);
        startTitleAnimation(zoomInTxt);

        Typeface custom_font_t = Typeface.createFromAsset(getAssets(), "fonts/"+typefaceName);

        typeIng.setTypeface(custom_font_t);
        typeIng.setText("");
        typeIng.setCharacterDelay(500);
        typeIng.animateText("KANTHAKA");
    }
    /**
     * Adds one to the stored session counter and sets AppConstants.flagOnResume. A stored "3" is
     * saved back as "4"; when nothing is stored yet it saves "0", so the first call stores 0 and
     * the next stores 1.
     */
    private void incrementSessionCount() {
        AppConstants.flagOnResume = true;
        String incValue = SharedPrefs.getString2("isEarnSessionCount", context);
        int increment = 0;
        if (incValue != null && !incValue.isEmpty()){
            increment = Integer.parseInt(incValue);
            increment =increment+1;
        }
        SharedPrefs.saveString("isEarnSessionCount", increment+"", context);
    }

    /**
     * Shows a keyword dialog that neither a touch outside nor back can cancel, so its OK button,
     * handled by HomeDialogClickListener, is the only way out. The IsKeyword flag is saved before
     * the dialog is shown, which makes onLoginResponse skip the dialog on later logins.
     */
    private void showKeywordDialog() {
        SharedPrefs.saveString("IsKeyword","yes", context);
        final View popup_invite = View.inflate(this, R.layout.keywords_select_alert_popup,null);
        final Dialog editDialog = new Dialog(this, R.style.DialogSlideAnim);
        editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        editDialog.setContentView(popup_invite);
        editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        editDialog.setCanceledOnTouchOutside(false);
        editDialog.setCancelable(false);
        Button keyAlertOk = editDialog.findViewById(R.id.keyAlertOk);
        keyAlertOk.setOnClickListener(new HomeDialogClickListener(this,editDialog));

        editDialog.show();
    }

    /**
     * Called through the listener once LoginResponseCallback has parsed the profile. Status 200
     * saves the profile under both the signup and login keys, stores an empty mobile number, saves
     * the merchant id and opens the next screen. Status 501 opens LoginActivity. Any other status
     * goes to onLoginFailure, and the splash stays open behind that dialog. Only the first two
     * cases finish this activity.
     */
    @Override
    public void onLoginResponse(UserProfile profile, String accessToken) {
        if (profile.getStatus() == 200) {
            AppConstants.clientToken = profile.getClientToken();
            Gson gson = new Gson();
            String data = gson.toJson(profile);
            Intent intent;

            SharedPrefs.saveString(AppConstants.signupDataKey, data, context);
            SharedPrefs.saveString(AppConstants.loginDataKey, data, context);
            SharedPrefs.saveString(AppConstants.mobileKey, "", context);
            SharedPrefs.saveString(AppConstants.merchantIdKey, profile.getMerchantId(), context);

            // Every role id other than 1 follows the trainer branch.
            if (profile.getUserRoleId() == 1) {//Client role Id

                incrementSessionCount();

                if (!profile.getIsJoinFlowCompleted().booleanValue()) {
                    intent = new Intent(SplashActivity.this, ClientPersonalDetail.class);
                } else {
                    intent = new Intent(SplashActivity.this, ClinetHomeActivity.class);
                }

            } else {//Trainer role Id

                // A trainer with an unfinished join flow goes to MoreInfoActivity only when a
                // locally stored trainer profile already has a profile picture thumbnail;
                // otherwise the trainer restarts at TrainerPersonalDetail.
                if (!profile.getIsJoinFlowCompleted())
                {

                    String trainerProfile = SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, context);
                    TrainerProfile trainProfile = gson.fromJson(trainerProfile, TrainerProfile.class);

                    if (trainProfile != null && trainProfile.getProfilePictureThumbnail() != null && !trainProfile.getProfilePictureThumbnail().isEmpty()) {

                        intent = new Intent(SplashActivity.this, MoreInfoActivity.class);
                    } else {

                        intent = new Intent(SplashActivity.this, TrainerPersonalDetail.class);
                    }

                } else if (profile.getTrainerProfileVerificationStatus()) {

                    // A verified trainer without a merchant id is sent to AddBankDetailActivity;
                    // an unverified trainer goes to PendingActivity.
                    if (profile.getMerchantId() != null && !profile.getMerchantId().isEmpty()) {

                        // Keywords that are null, the text "null", or empty all lead to the same
                        // check: the keyword dialog appears until the IsKeyword flag is stored,
                        // and after that the trainer goes straight to TrainerHomeActivity.
                        if (profile.getKeywords() != null && !profile.getKeywords().equalsIgnoreCase("null")) {

                            if (!profile.getKeywords().isEmpty()) {
                                intent = new Intent(SplashActivity.this, TrainerHomeActivity.class);
                            } else {
                                if(SharedPrefs.getString2("IsKeyword",context) == null || SharedPrefs.getString2("IsKeyword",context).equalsIgnoreCase("")){
                                    showKeywordDialog();
                                    // Returning here skips startActivity and finish, so the splash
                                    // stays open behind the dialog.
                                    return;
                                }else{
                                    intent = new Intent(SplashActivity.this, TrainerHomeActivity.class);
                                }
                            }
                        } else {
                            if(SharedPrefs.getString2("IsKeyword",context) == null || SharedPrefs.getString2("IsKeyword",context).equalsIgnoreCase("")){
                                showKeywordDialog();
                                return;
                            }else{
                                intent = new Intent(SplashActivity.this, TrainerHomeActivity.class);
                            }
                        }

                    } else {

                        intent = new Intent(SplashActivity.this, AddBankDetailActivity.class);
                    }
                } else {
                    intent = new Intent(SplashActivity.this, PendingActivity.class);
                }
            }
            // The slide transition applies only to screens opened for status 200.
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left);
        } else if (profile.getStatus() == 501) {
            startActivity(new Intent(this,LoginActivity.class));
        } else {
            onLoginFailure(profile.getMessage());
            return;
        }
        finish();
    }

    /**
     * The dialog cannot be cancelled, so only its OK button moves on.
     */
    @Override
    public void onLoginFailure(String message) {
        // The saved session no longer logs in: after the message, the user goes on to log in.
        new AlertDialog.Builder(context).setCancelable(false).setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> new LoginRedirectRunnable(this).run()).show();
    }

    /**
     * Logs the Base64 SHA digest of each signing certificate of the named package, at both debug
     * and error level. If the package or the algorithm is missing, the exception is ignored and
     * nothing is logged.
     */
    public void printKeyHashes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.infoenum.kanthaka.master", PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", keyHash);

                Log.e("KeyHash:", keyHash);
            }

        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    /**
     * Views must be bound and the static layouts set before loadSavedSession runs. That call reads
     * the bound views and may start the login task, which shows progressLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        ButterKnife.bind(this);
        context = this;
        mainLayout = findViewById(R.id.main_lay_splsh);
        progressLayout = findViewById(R.id.progress_lay);
        loginTask = new SplashLoginTask(context, this);


        loadSavedSession();
        printKeyHashes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the views held by the static fields once this activity is destroyed.
        mainLayout = null;
        progressLayout = null;
    }
}
