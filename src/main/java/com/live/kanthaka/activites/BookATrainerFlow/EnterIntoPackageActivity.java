/*
 * Lets the user pick a 6, 12 or 36 session package and then a 45 or 60 minute duration, showing
 * prices read from the login profile saved in SharedPrefs, and records the choice by sending an
 * event. onCreate binds the views, creates the EventSender with this activity as its callback, and
 * shows the 6-session prices. Each tap goes through submit, which dispatches on the view id.
 * Package taps set the is12Sessions and is36Sessions flags that showPackagePrices reads, and
 * duration taps parse a price and enable Continue. Continue calls bookPackage, and the reply comes
 * back through onSuccess or onError. The choice is also written to AppConstants statics and
 * SharedPrefs, so it is visible outside this activity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.booking.EventRequest;
import com.live.kanthaka.activites.booking.EventResponse;
import com.live.kanthaka.activites.booking.EventSender;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

public class EnterIntoPackageActivity extends AppCompatActivity implements EventSender.SendCallback {

    /**
     * When both flags are false, the 6-session package is selected. submit never sets both to
     * true, and showPackagePrices checks is12Sessions first.
     */
    boolean is12Sessions = false;
    boolean is36Sessions = false;

    /**
     * These view fields are assigned by EnterIntoPackageActivity_ViewBinding during
     * ButterKnife.bind and set to null by its unbind. They are package-private so that the binding
     * class can write them.
     */
    LinearLayout backBtn, dutation_of_session_lay;
    RelativeLayout six_session_lay, twel_session_lay, thirtySixLay,session_duration45_lay,session_duration60_lay;
    Button enter_package_continueBTN;
    TextView session45_txt, session60_txt,dismiss_txt;
    private Context context;
    /**
     * Shows progress while an event request is in flight. It is shown in bookPackage and hidden in
     * onSuccess and onError.
     */
    private BasePresenter progressDialog;
    /**
     * Sends event requests. Results return through onSuccess and onError, because this activity is
     * passed in as the SendCallback.
     */
    private EventSender presenter;
    /**
     * Read once in onCreate and passed with every event request.
     */
    private String accessToken;
    /**
     * Event name sent by bookPackage, set by each package tap. For example, a 12-session tap sets
     * it to PackageNotBooked_12Sessions.
     */
    private String packageType = "";
    /**
     * Last price parsed from the tapped duration's text, also copied into
     * AppConstants.sessionPrice.
     */
    private int price;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_into_package);
        context = this;
        // Binding has to come before showPackagePrices, which writes into session45_txt and
        // session60_txt. Those fields are null until they are bound.
        ButterKnife.bind(this);
        presenter = new EventSender(context,this);
        progressDialog = new BasePresenter(context);
        // The token is read once here, so a token changed in SharedPrefs later is not picked up
        // until the activity is created again.
        accessToken = SharedPrefs.getString2("AccessToken", context);

        // Both flags are still false at this point, so the first prices shown are the 6-session
        // ones.
        showPackagePrices();
    }

    /**
     * Parses the saved login profile with Gson and chooses one of four price lists: master trainer
     * or regular, crossed with in-person or virtual. It reads the 6, 12 and 36 session prices for
     * both durations, then writes the pair for the selected package into the two TextViews. If the
     * profile parses to null, nothing changes.
     */
    private void showPackagePrices() {
        Gson gson = new Gson();
        String userObject = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        UserProfile profile = gson.fromJson(userObject, UserProfile.class);
        String cCode = AppConstants.sessionType;
        if (profile != null && !profile.equals("")) {
            // ss* hold the 6-session prices, ns* the 12-session ones and ts* the 36-session ones.
            // The *60 variables take getHour and the *45 ones take getMinute. All start empty, so
            // a null session type or a null price list clears both texts.
            String ns60 = "", ns45 = "", ts60 = "", ts45 = "", ss60 = "", ss45 = "";
            // Master-trainer prices apply when the profile flag is true or the global
            // AppConstants.isMasterTrainer is set. A null profile flag falls back to the global
            // value alone.
            if ((profile.getIsMasterTrainer() != null && profile.getIsMasterTrainer()) || AppConstants.isMasterTrainer) {
                if (cCode != null) {
                    // The comparison ignores case, so "inperson" also selects the in-person list.
                    // Any other non-null value selects the virtual list.
                    if (cCode.equalsIgnoreCase("InPerson")) {
                        if (profile.getPriceListInPersonForMasterTrainer() != null) {
                            ss60 = profile.getPriceListInPersonForMasterTrainer().getMultiSession().getSession6().getHour();
                            ss45 = profile.getPriceListInPersonForMasterTrainer().getMultiSession().getSession6().getMinute();
                            ns60 = profile.getPriceListInPersonForMasterTrainer().getMultiSession().getSession12().getHour();
                            ns45 = profile.getPriceListInPersonForMasterTrainer().getMultiSession().getSession12().getMinute();
                            ts60 = profile.getPriceListInPersonForMasterTrainer().getMultiSession().getSession36().getHour();
                            ts45 = profile.getPriceListInPersonForMasterTrainer().getMultiSession().getSession36().getMinute();
                        }
                    } else {
                        if (profile.getPriceListVirtualForMasterTrainer() != null) {
                            ss60 = profile.getPriceListVirtualForMasterTrainer().getMultiSession().getSession6().getHour();
                            ss45 = profile.getPriceListVirtualForMasterTrainer().getMultiSession().getSession6().getMinute();
                            ns60 = profile.getPriceListVirtualForMasterTrainer().getMultiSession().getSession12().getHour();
                            ns45 = profile.getPriceListVirtualForMasterTrainer().getMultiSession().getSession12().getMinute();
                            ts60 = profile.getPriceListVirtualForMasterTrainer().getMultiSession().getSession36().getHour();
                            ts45 = profile.getPriceListVirtualForMasterTrainer().getMultiSession().getSession36().getMinute();
                        }
                    }
                }
            } else {
                if (cCode != null) {
                    if (cCode.equalsIgnoreCase("InPerson")) {
                        if (profile.getPriceListInPerson() != null) {
                            ss60 = profile.getPriceListInPerson().getMultiSession().getSession6().getHour();
                            ss45 = profile.getPriceListInPerson().getMultiSession().getSession6().getMinute();
                            ns60 = profile.getPriceListInPerson().getMultiSession().getSession12().getHour();
                            ns45 = profile.getPriceListInPerson().getMultiSession().getSession12().getMinute();
                            ts60 = profile.getPriceListInPerson().getMultiSession().getSession36().getHour();
                            ts45 = profile.getPriceListInPerson().getMultiSession().getSession36().getMinute();
                        }
                    } else {
                        if (profile.getPriceListVirtual() != null) {
                            ss60 = profile.getPriceListVirtual().getMultiSession().getSession6().getHour();
                            ss45 = profile.getPriceListVirtual().getMultiSession().getSession6().getMinute();
                            ns60 = profile.getPriceListVirtual().getMultiSession().getSession12().getHour();
                            ns45 = profile.getPriceListVirtual().getMultiSession().getSession12().getMinute();
                            ts60 = profile.getPriceListVirtual().getMultiSession().getSession36().getHour();
                            ts45 = profile.getPriceListVirtual().getMultiSession().getSession36().getMinute();
                        }
                    }
                }
            }

            // For example, after a 36-session tap the flags are false and true, so ts45 and ts60
            // are shown.
            if (is12Sessions) {
                session45_txt.setText(ns45);
                session60_txt.setText(ns60);
            } else if (is36Sessions) {
                session45_txt.setText(ts45);
                session60_txt.setText(ts60);
            } else {
                session45_txt.setText(ss45);
                session60_txt.setText(ss60);
            }
        }
    }

    /**
     * Builds an event named by packageType with the value "true" and the user's role id, sends it
     * with the saved token, and then shows progress. The role id string has to parse as an
     * integer, or Integer.valueOf throws before anything is sent.
     */
    private void bookPackage() {
        EventRequest request = new EventRequest();
        request.setEventName(packageType);
        request.setEventValue("true");
        request.setUserId(Integer.valueOf(AppUtils.getUserRoleId(context)));
        presenter.send(request, accessToken);
        progressDialog.showProgress();
    }

    /**
     * Only status 200 counts as success. Any other status passes the server's message to onError,
     * which hides the progress and shows an alert.
     */
    @Override
    public void onSuccess(EventResponse response, String result) {
        if (response.getStatus() == 200) {
            progressDialog.hideProgress();
            // This activity is not finished, so pressing back on the next screen returns here with
            // the selections still set.
            Intent intent = new Intent(context, ChooseTrainingTypeActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        // Runs for sender failures and for non-200 replies from onSuccess. In both cases the
        // progress is hidden before the alert appears.
        progressDialog.hideProgress();
        DialogUtils.showAlert(context, error, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the reverse of the forward slide animation, so leaving this screen slides the
        // opposite way.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Single click handler for every bound view. It branches on the view id, and an id that
     * matches no branch is ignored.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
        else if(view.getId()==R.id.dismiss_txt) {
            ToastUtils.showDismissAlert(this);
        }
        else if (view.getId() == R.id.six_session_lay) {
            is12Sessions = false;
            is36Sessions = false;
            AppConstants.sessionCount = 6;
            packageType = "PackageNotBooked_6Sessions";
            SharedPrefs.saveString("session_count", "6",context);
            showPackagePrices();
            twel_session_lay.setBackgroundResource(R.drawable.package_trans_layout);
            six_session_lay.setBackgroundResource(R.drawable.package_layout);
            thirtySixLay.setBackgroundResource(R.drawable.package_trans_layout);
            dutation_of_session_lay.setVisibility(View.VISIBLE);
            session_duration45_lay.setBackgroundResource(R.drawable.package_trans_layout);
            session_duration60_lay.setBackgroundResource(R.drawable.package_trans_layout);
            enter_package_continueBTN.setEnabled(false);
            // Grey text on a dark background marks Continue as disabled. The enabled colours are
            // set in the duration branches.
            enter_package_continueBTN.setTextColor(Color.parseColor("#6C7178"));
            enter_package_continueBTN.setBackgroundColor(Color.parseColor("#262626"));
        } else if(view.getId() == R.id.twel_session_lay) {
            // Same steps as the 6-session branch, with the 12-session flag, count and event name.
            is12Sessions = true;
            is36Sessions = false;
            AppConstants.sessionCount = 12;
            packageType = "PackageNotBooked_12Sessions";
            SharedPrefs.saveString("session_count", "12",context);
            showPackagePrices();
            six_session_lay.setBackgroundResource(R.drawable.package_trans_layout);
            twel_session_lay.setBackgroundResource(R.drawable.package_layout);
            thirtySixLay.setBackgroundResource(R.drawable.package_trans_layout);
            dutation_of_session_lay.setVisibility(View.VISIBLE);
            session_duration45_lay.setBackgroundResource(R.drawable.package_trans_layout);
            session_duration60_lay.setBackgroundResource(R.drawable.package_trans_layout);
            enter_package_continueBTN.setEnabled(false);
            enter_package_continueBTN.setTextColor(Color.parseColor("#6C7178"));
            enter_package_continueBTN.setBackgroundColor(Color.parseColor("#262626"));
        }
        else if(view.getId() == R.id.thirtySixLay) {
            // Same steps again, with is36Sessions set so the 36-session prices are shown.
            is12Sessions = false;
            is36Sessions = true;
            AppConstants.sessionCount = 36;
            packageType = "PackageNotBooked_36Sessions";
            SharedPrefs.saveString("session_count", "36",context);
            showPackagePrices();
            six_session_lay.setBackgroundResource(R.drawable.package_trans_layout);
            twel_session_lay.setBackgroundResource(R.drawable.package_trans_layout);
            thirtySixLay.setBackgroundResource(R.drawable.package_layout);
            dutation_of_session_lay.setVisibility(View.VISIBLE);
            session_duration45_lay.setBackgroundResource(R.drawable.package_trans_layout);
            session_duration60_lay.setBackgroundResource(R.drawable.package_trans_layout);
            enter_package_continueBTN.setEnabled(false);
            enter_package_continueBTN.setTextColor(Color.parseColor("#6C7178"));
            enter_package_continueBTN.setBackgroundColor(Color.parseColor("#262626"));
        }
        else if(view.getId() == R.id.session_duration45_lay) {
            // Picking a duration stores its minutes and price globally and enables Continue. A
            // duration with no price shown does nothing.
            if (session45_txt.length() == 0) return;
            // The chosen minutes and price are kept in AppConstants statics, so they outlive this
            // activity.
            AppConstants.sessionDuration = 45;
            // the price text starts with a currency symbol
            price = Integer.parseInt(session45_txt.getText().toString().substring(1));
            AppConstants.sessionPrice = price;
            Log.e("price",""+price);
            enter_package_continueBTN.setEnabled(true);
            session_duration45_lay.setBackgroundResource(R.drawable.package_layout);
            session_duration60_lay.setBackgroundResource(R.drawable.package_trans_layout);
            enter_package_continueBTN.setTextColor(Color.parseColor("#FFFFFF"));
            enter_package_continueBTN.setBackgroundColor(Color.parseColor("#07D3D3"));
        }
        else if(view.getId() == R.id.session_duration60_lay) {
            // Mirror of the 45-minute branch: an empty price text means the tap does nothing.
            if (session60_txt.length() == 0) return;
            AppConstants.sessionDuration = 60;
            price = Integer.parseInt(session60_txt.getText().toString().substring(1));
            AppConstants.sessionPrice = price;
            Log.e("price",""+price);
            enter_package_continueBTN.setEnabled(true);
            // Highlights the 60-minute choice and clears the 45-minute one, so only one duration
            // shows as selected.
            session_duration60_lay.setBackgroundResource(R.drawable.package_layout);
            session_duration45_lay.setBackgroundResource(R.drawable.package_trans_layout);
            enter_package_continueBTN.setTextColor(Color.parseColor("#FFFFFF"));
            enter_package_continueBTN.setBackgroundColor(Color.parseColor("#07D3D3"));
        }
        else if (view.getId() == R.id.enter_package_continueBTN) {
            // Continue is enabled only by a duration tap, and that tap always follows a package
            // tap, so packageType is set by the time this runs.
            bookPackage();
        }
    }
}
