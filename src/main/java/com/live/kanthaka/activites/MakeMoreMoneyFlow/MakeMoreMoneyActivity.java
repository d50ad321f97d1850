/*
 * Shows the user's referral code and lets them share it or open the reward history. onCreate sets
 * context, then reads the code from stored signup or login JSON through loadPromoCode and shows it
 * if one is found. submit routes clicks by view id: back closes the screen with a slide animation,
 * the code layout opens a share chooser, and the history layout starts RewardHistoryActivity.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

/**
 * The trainer's referral page: shows the trainer's promo code, shares it, and opens the reward
 * history.
 */
public class MakeMoreMoneyActivity extends AppCompatActivity {

    LinearLayout backBtn;
    LinearLayout promocode_lay;
    RelativeLayout reward_historyLay;
    TextView make_promoTxt;
    private Context context;
    private String promoCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_more_money);
        // context must be set before loadPromoCode runs, because that method reads SharedPrefs
        // with it.
        context = this;
        ButterKnife.bind(this);
        promoCode = loadPromoCode();
        // With no stored code, setText is skipped and the text view keeps its layout text.
        if (promoCode != null) {
            make_promoTxt.setText(promoCode);
        }
    }

    /**
     * The referral code of the signed-up user, else of the logged-in one; null when neither is
     * stored.
     */
    private String loadPromoCode() {
        Gson gson = new Gson();
        SignupSuccess signupData = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        UserProfile userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        // Signup data wins only when its referral code is non-null. For example, a stored signup
        // with a null code plus a login profile holding a code returns the login code. A login
        // profile with a null code returns null here too.
        if (signupData != null && signupData.getReferralCode() != null)
            return signupData.getReferralCode();
        else if (userProfile != null)
            return userProfile.getReferralCode();
        return null;
    }

    private void sharePromoCode() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Kanthaka");
        // The message uses the promoCode field as loaded in onCreate.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Book your first Kanthaka session with my promo code " + promoCode + " on the payment screen.");
        startActivity(Intent.createChooser(sharingIntent, "Share promo code!"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closing slides in from the left and out to the right, the reverse of the pair used when
        // the reward history opens.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void submit(View view) {
        // A click on any view whose id is not one of these three does nothing.
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.promocode_lay) {
            sharePromoCode();
        } else if (view.getId() == R.id.reward_historyLay) {
            startActivity(new Intent(context, RewardHistoryActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
