/*
 * Asks the client whether the session is in person or virtual, stores the choice in
 * AppConstants.sessionType and moves to the next booking screen. For in person, it shows a popup:
 * a blocking notice when in-person bookings are blocked, or a confirmation that opens the next
 * screen. For virtual, it first sends an event to the server, and only a status-200 reply opens
 * the booking flow. For both choices, a "Package" plan in AppConstants.planTypeNameKey leads to
 * BookTrainerNowOrLaterActivity. Other plans lead to AddTraningSectionActivity for in person or
 * ChooseTimezoneActivity for virtual.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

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

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.LearnMoreActivity;
import com.live.kanthaka.activites.booking.EventRequest;
import com.live.kanthaka.activites.booking.EventResponse;
import com.live.kanthaka.activites.booking.EventSender;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

public class ChooseSessionTypeActivity extends AppCompatActivity implements EventSender.SendCallback {

    LinearLayout backBtn;
    RelativeLayout inPerson_session_lay;
    RelativeLayout virtual_session_lay;
    Button learnMoreBtn;

    private EventSender sessionTypeApi;
    private Context context;
    private String accessToken;
    private int selectedCount = 1;
    private BasePresenter loadingDialog;

    /**
     * Taken from the "isFromBookArainer" extra; "yes" in any case makes back open the home screen.
     */
    private String backToHomeFlag = "";

    private String sessionMode = "";
    private String sessionStatus = "";

    /**
     * The in-person path, reached from the confirmation popup's button.
     */
    private void openNextScreen() {
        String ptntnSchedule = AppConstants.planTypeNameKey;
        Intent intent;
        if (ptntnSchedule != null && ptntnSchedule.equalsIgnoreCase("Package")) {
            intent = new Intent(this.context, BookTrainerNowOrLaterActivity.class);
        } else {
            intent = new Intent(this.context, AddTraningSectionActivity.class);
        }
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The virtual path, reached after the event call succeeds. ChooseTimezoneActivity gets
     * "FromSetupAllSessions" as the string "false".
     */
    private void openBookingFlow() {

        Intent intent;
        String ptntnSchedule = AppConstants.planTypeNameKey;
        if (ptntnSchedule != null && ptntnSchedule.equalsIgnoreCase("Package")) {
            intent = new Intent(this.context, BookTrainerNowOrLaterActivity.class);
        } else {
            intent = new Intent(this.context, ChooseTimezoneActivity.class);
            intent.putExtra("FromSetupAllSessions", "false");
        }

        this.startActivity(intent);
        this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Records the virtual choice on the server. The reply arrives at onSuccess or onError, and
     * either path hides the loading dialog.
     */
    private void bookVirtualSession() {
        EventRequest eventItem = new EventRequest();
        eventItem.setEventName("NotBookedSession_VirtualSession");
        eventItem.setEventValue("true");
        eventItem.setUserId(AppUtils.getUserRoleId(context));

        sessionTypeApi.send(eventItem, accessToken);
        loadingDialog.showLoading();
    }

    @Override
    public void onSuccess(EventResponse response, String message) {
        // The loading dialog is hidden here only on status 200; other statuses hide it through
        // onError.
        if (response.getStatus() == 200) {
            loadingDialog.hideLoading();
            openBookingFlow();
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        loadingDialog.hideLoading();
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * The popup cannot be closed by touching outside it, so the user confirms with the OK button,
     * which then opens the next screen.
     */
    public void showInPersonPopup() {
        View view = View.inflate(this, R.layout.allow_inperson_session_popup, null);
        final Dialog screenPopup = new Dialog(context, R.style.DialogSlideAnim);
        screenPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        screenPopup.setContentView(view);
        screenPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        screenPopup.setCanceledOnTouchOutside(false);

        Button onlyVSession_okaydBtn = screenPopup.findViewById(R.id.onlyVSession_okaydBtn);
        onlyVSession_okaydBtn.setOnClickListener(v -> {
            screenPopup.dismiss();
            openNextScreen();
        });
        screenPopup.show();
    }

    /**
     * The OK button only closes the popup and leaves the user on this screen to choose again.
     */
    public void showNoInPersonPopup() {
        View view = View.inflate(this, R.layout.no_inperson_session_popup, null);
        final Dialog screenPopup = new Dialog(context, R.style.DialogSlideAnim);
        screenPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        screenPopup.setContentView(view);
        screenPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        screenPopup.setCanceledOnTouchOutside(false);

        Button noInperson_okaydBtn = screenPopup.findViewById(R.id.noInperson_okaydBtn);
        noInperson_okaydBtn.setOnClickListener(v -> screenPopup.dismiss());
        screenPopup.show();
    }

    /**
     * When started from the home flow with "yes", it finishes and opens ClinetHomeActivity instead
     * of returning to the previous screen. The slide transition applies in both cases.
     */
    @Override
    public void onBackPressed() {
        if (backToHomeFlag != null && backToHomeFlag.equalsIgnoreCase("yes")) {
            finish();
            startActivity(new Intent(context, ClinetHomeActivity.class));
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_session_type);
        context = this;
        ButterKnife.bind(this);
        sessionTypeApi = new EventSender(context, this);
        loadingDialog = new BasePresenter(context);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        // getStringExtra returns null when the extra is missing, which onBackPressed allows for.
        backToHomeFlag = getIntent().getStringExtra("isFromBookArainer");
    }

    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.inPerson_session_lay) {
            // The type is recorded before the blocked check, so it stays "InPerson" even when the
            // blocking popup is shown.
            AppConstants.sessionType = "InPerson";
            // Boolean.TRUE.equals treats a null flag as not blocked.
            if (Boolean.TRUE.equals(AppConstants.blockInPersonSessionBookings)) {
                showNoInPersonPopup();
            } else {
                showInPersonPopup();
            }
        } else if (view.getId() == R.id.virtual_session_lay) {
            AppConstants.sessionType = "Virtual";
            bookVirtualSession();
        } else if (view.getId() == R.id.learnMoreBtn) {
            startActivity(new Intent(context, LearnMoreActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }
}
