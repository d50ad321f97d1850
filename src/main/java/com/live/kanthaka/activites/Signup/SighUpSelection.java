package com.live.kanthaka.activites.Signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.live.kanthaka.R;
import com.live.kanthaka.fragment.ScreenFourFragment;
import com.live.kanthaka.fragment.ScreenOneFragment;
import com.live.kanthaka.fragment.ScreenThreeFragment;
import com.live.kanthaka.fragment.ScreenTwoFragment;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

/**
 * Opened by the sign-up link of the login screen. The user chooses to join as a client ("1") or a
 * trainer ("2"); the choice is saved under AppConstants.userTypeKey, which SighUpActivity sends as
 * the role and the walkthrough pages read for their texts. Continue opens SighUpActivity.
 */
public class SighUpSelection extends AppCompatActivity {
    ViewPager walkthroughPager;
    Button continueBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_selection_screen);
        walkthroughPager = findViewById(R.id.walkthroughPager);
        continueBtn = findViewById(R.id.continueBtn);
        for (int id : new int[]{R.id.backBtn, R.id.clientBtn, R.id.trainerBtn, R.id.continueBtn}) {
            findViewById(id).setOnClickListener(this::submit);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public void submit(View view) {
        if (view.getId() == R.id.clientBtn || view.getId() == R.id.trainerBtn) {
            SharedPrefs.saveString(AppConstants.userTypeKey, view.getId() == R.id.clientBtn ? "1" : "2", this);
            if (walkthroughPager.getAdapter() == null) {
                walkthroughPager.setAdapter(new WalkthroughAdapter());
            } else {
                walkthroughPager.getAdapter().notifyDataSetChanged();
            }
            walkthroughPager.setVisibility(View.VISIBLE);
            continueBtn.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.continueBtn) {
            startActivity(new Intent(this, SighUpActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }

    /**
     * The four walkthrough pages. Each page makes its view again after a new choice, so its text
     * follows the user type saved last.
     */
    private class WalkthroughAdapter extends FragmentPagerAdapter {
        WalkthroughAdapter() {
            super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ScreenOneFragment();
                case 1:
                    return new ScreenTwoFragment();
                case 2:
                    return new ScreenThreeFragment();
                default:
                    return new ScreenFourFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
