/*
 * Shows the trainer-booking choices and starts the matching flow when one is tapped. The generated
 * BookTrainerFragment_ViewBinding wires the views and sends each click to submit. On every resume
 * the fragment parses the stored login profile to update a shared booking-block flag, and it
 * reveals the footer when the user has an active challenge. Both booking options write static
 * state before launching ChooseSessionTypeActivity, so that state is already set when the next
 * screen opens.
 */
package com.live.kanthaka.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.ChooseSessionTypeActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.ExistingPackageActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.SharedPrefs;

public class BookTrainerFragment extends Fragment {

    RelativeLayout single_session_lay, monthly_package_lay,footerLayout;
    /**
     * Static, so the last chosen booking type is shared across instances and outlives this
     * fragment.
     */
    public static String bookingType;
    private Context context;
    View viewLine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.book_trainer_frag, container, false);
        context = getContext();
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
       // Runs on each resume rather than once, so profile changes saved while another screen was
       // on top are picked up.
       loadUserDetails();
    }

    private void loadUserDetails() {

        Gson gson = new Gson();
        // Gson returns null when given a null or empty string, and the null check below catches
        // that case.
        UserProfile loginModel = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey,context), UserProfile.class);
        if(loginModel!=null&&!loginModel.equals("")) {
            if(loginModel.getBlockInPersonSessionBookings()!=null) {
                AppConstants.blockInPersonSessionBookings = loginModel.getBlockInPersonSessionBookings();
            }
            // There is no else branch, so when the flag is false or absent the footer and the line
            // keep their current visibility.
            if(loginModel.getIsUserHasAnyActiveChallenge()!=null&&loginModel.getIsUserHasAnyActiveChallenge()){
                footerLayout.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.GONE);
            }
        }
    }

    public void submit(View view) {

        if (view.getId()==R.id.single_session_lay) {
            // The booking is skipped entirely when the location permission check returns false.
            if (AppUtils.checkLocationPermission(getActivity())) {
                bookingType = "single_session";
                AppConstants.planTypeNameKey = "Single session";
                openSessionTypeChooser();
            }
        } else if (view.getId()==R.id.monthly_package_lay) {
            if (AppUtils.checkLocationPermission(getActivity())) {
                AppConstants.planTypeNameKey = "Package";
                bookingType = "monthly_package";
                openSessionTypeChooser();
            }
        }else if (view.getId()==R.id.footerLayout){
            Intent intent = new Intent(context, ExistingPackageActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    public void openSessionTypeChooser() {
        Intent intent = new Intent(context, ChooseSessionTypeActivity.class);
        intent.putExtra("isFromBookArainer", "yes");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

}
