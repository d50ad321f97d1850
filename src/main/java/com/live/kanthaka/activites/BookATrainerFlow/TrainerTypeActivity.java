/*
 * Lets the user choose between the professional and elight trainer tiers in the booking flow.
 * ButterKnife.bind attaches the generated binding, whose listeners call submit with the tapped
 * view; submit branches on the view's id. Back and dismiss are handled directly, while a tier
 * choice saves the isMasterTrainer flag into the profile JSON in SharedPrefs and the static
 * AppConstants flag, and then calls openNextScreen. That method picks the next activity from the
 * static BookTrainerFragment.bookingType.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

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
import com.live.kanthaka.fragment.BookTrainerFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class TrainerTypeActivity extends AppCompatActivity {

    private Context context;

    LinearLayout backBtn;

    TextView dismiss_txt;

    RelativeLayout elight_trainer_lay;

    RelativeLayout professional_trainer_lay;

    @Override
    public void onBackPressed() {
        // The reverse slide animation is applied after super so it overrides the default
        // transition of the finishing activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_type);
        // context is assigned before binding because submit and openNextScreen use it for prefs
        // access and intents.
        context = this;
        ButterKnife.bind(this);
    }

    public void submit(View v) {
        // Branches are checked in order on the view id; an id matching none of them does nothing.
        if(v.getId() == R.id.backBtn)
            onBackPressed();
        else if(v.getId() == R.id.dismiss_txt) {
            ToastUtils.showDismissAlert(this);
        } else if(v.getId() == R.id.professional_trainer_lay) {
            Gson gson = new Gson();
            // The choice is written both into the stored profile JSON and into
            // AppConstants.isMasterTrainer, so the two agree before the next screen opens.
            UserProfile userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.USER_PROFILE_KEY, context), UserProfile.class);
            userProfile.setIsMasterTrainer(false);
            String json = gson.toJson(userProfile);
            SharedPrefs.saveString(AppConstants.USER_PROFILE_KEY, json, context);
            AppConstants.isMasterTrainer = false;
            openNextScreen();
        } else if(v.getId() == R.id.elight_trainer_lay) {
            Gson gson = new Gson();
            // Same read-modify-write as the professional branch, only setting the flag to true for
            // the elight tier.
            UserProfile userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.USER_PROFILE_KEY, context), UserProfile.class);
            userProfile.setIsMasterTrainer(true);
            String json = gson.toJson(userProfile);
            SharedPrefs.saveString(AppConstants.USER_PROFILE_KEY, json, context);
            AppConstants.isMasterTrainer = true;
            openNextScreen();
        }
    }

    public void openNextScreen() {

        Intent intent;

        // Only a bookingType equal to "single_session" in any case goes to session duration; null
        // or any other value goes to the package screen.
        if(BookTrainerFragment.bookingType != null && BookTrainerFragment.bookingType.equalsIgnoreCase("single_session"))
            intent = new Intent(context ,SessionDurationActivity.class);
        else
            intent = new Intent(context,EnterIntoPackageActivity.class);
        startActivity(intent);
        // The forward slide is set after startActivity so it applies to this transition.
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }
}
