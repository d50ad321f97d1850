/*
 * Collects card details for a booking, turns them into a Braintree payment nonce and returns that
 * nonce to the screen that opened it. onCreate wires the views, fills the holder name from the
 * stored profile and then from any saved card, and builds the expiry spinners; submit routes taps
 * on the three clickable views. Tapping connect runs validateCardInput and then tokenizeCard. Its
 * result arrives later in onPaymentMethodNonceCreated, and when a request was made,
 * saveCardAndFinish writes part of the card to SharedPrefs and closes with RESULT_OK.
 * requestPayment sends the customer id through BookTrainerPresenter, which answers via onSuccess
 * or onError.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookTrainerPresenter;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookTrainerPresenter.BookTrainerListener;
import com.live.kanthaka.activites.BookATrainerFlow.booking.BookingResponse2;
import com.live.kanthaka.activites.BookATrainerFlow.booking.CustomerRequest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PaymentActivity extends AppCompatActivity implements PaymentMethodNonceCreatedListener, BookTrainerListener {
    private Context context;
    private String nonce;
    /**
     * These six fields hold a snapshot of the card values that loadSavedCard reads from
     * SharedPrefs. submit compares them with the fields to decide whether the back button must ask
     * before leaving.
     */
    String cardNumberPart1 = "";
    String cardNumberPart2 = "";
    String cardNumberPart3 = "";
    String cardNumberPart4 = "";
    String savedCvv = "";
    String cardHolderName = "";
    /**
     * These hold the current spinner selections, and the code treats "MM" and "YYYY" as nothing
     * chosen. Both values go to CardBuilder and into SharedPrefs exactly as they are.
     */
    String expiryMonth;
    String expiryYear;
    /**
     * populateSpinners captures the calendar year here. validateCardInput compares against it, so
     * the spinners must be populated before any validation runs.
     */
    int currentYear;
    /**
     * Holds the customer id from the signup or login profile, which requestPayment sends. It stays
     * empty when neither profile is stored.
     */
    String clientId = "";
    /**
     * Only tokenizeCard sets this to true, so a nonce that arrives without a connect tap does not
     * close the screen.
     */
    private boolean nonceRequested;
    private String accessToken;
    private BookTrainerPresenter presenter;
    private int userId;

    LinearLayout backBtn;

    EditText acc_edit1;

    EditText acc_edit2;

    EditText acc_edit3;

    EditText acc_edit4;

    EditText cvv_editxt;

    EditText cardholder_nameEdit;

    Spinner expiry_date_spn;

    Spinner expiry_year_spn;

    Button connect_card_btn;

    RelativeLayout delete_card_lay;

    /**
     * Stays null if BraintreeFragment.newInstance throws InvalidArgumentException, because
     * onCreate ignores that exception.
     */
    private com.braintreepayments.api.BraintreeFragment braintreeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        context = this;
        ButterKnife.bind(this);
        presenter = new BookTrainerPresenter(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        nonceRequested = false;
        try {
            // The fragment is created with this activity as its host, which lets Braintree deliver
            // created nonces back through the PaymentMethodNonceCreatedListener this class
            // implements.
            braintreeClient = com.braintreepayments.api.BraintreeFragment.newInstance(this, AppConstants.clientToken);
        } catch (com.braintreepayments.api.exceptions.InvalidArgumentException ex) {}
        // The order matters here. The profile name is written first so that loadSavedCard can
        // replace it with a non-empty saved holder name. The text watchers are attached only after
        // both have set the field text, so those setText calls happen before any watcher exists.
        loadCardholderName();
        loadSavedCard();
        attachTextWatchers();
        // Each spinner gets its adapter before its selection listener is attached.
        populateSpinners();
        setupSpinnerListeners();
    }

    /**
     * Shared click handler for the three views hooked up in PaymentActivity_ViewBinding; it
     * branches on the view id.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            String no1 = acc_edit1.getText().toString();
            String no2 = acc_edit2.getText().toString();
            String no3 = acc_edit3.getText().toString();
            String no4 = acc_edit4.getText().toString();
            String cvv = cvv_editxt.getText().toString();
            String name = cardholder_nameEdit.getText().toString();
            // The screen closes directly only when every field still equals its saved value and
            // neither expiry spinner holds a real choice. Any change, such as an edited last group
            // or a picked month, shows the confirm dialog instead.
            if (cardNumberPart1.equalsIgnoreCase(no1) && cardNumberPart2.equalsIgnoreCase(no2) && cardNumberPart3.equalsIgnoreCase(no3) &&
                    cardNumberPart4.equalsIgnoreCase(no4) && savedCvv.equalsIgnoreCase(cvv) && cardHolderName.equalsIgnoreCase(name) &&
                    expiryMonth.equalsIgnoreCase("MM") && expiryYear.equalsIgnoreCase("YYYY")) {
                onBackPressed();
            } else {
                showConfirmDialog(context, getResources().getString(R.string.add_card_txt));
            }
        } else if (view.getId() == R.id.connect_card_btn) {
            // Tokenizing starts only after every validation check passes.
            if (validateCardInput()) {
                tokenizeCard();
            }
        } else if (view.getId() == R.id.delete_card_lay) {
            showUnlinkDialog(context, getResources().getString(R.string.unline_card_txt));
        }
    }

    /**
     * Joins the four groups in order, so "1234", "5678", "9012" and "3456" become
     * "1234567890123456", then hands the card to Braintree with validate(true). The nonce comes
     * back later through onPaymentMethodNonceCreated.
     */
    final void tokenizeCard() {
        String cardNumber = acc_edit1.getText().toString() + acc_edit2.getText().toString() +
                acc_edit3.getText().toString() + acc_edit4.getText().toString();
        String cvv = cvv_editxt.getText().toString();
        String cardholderName = cardholder_nameEdit.getText().toString();

        CardBuilder cardBuilder = new CardBuilder()
                .cardNumber(cardNumber)
                .expirationMonth(expiryMonth)
                .expirationYear(expiryYear)
                .cvv(cvv)
                .validate(true)
                .cardholderName(cardholderName);

        com.braintreepayments.api.Card.tokenize(braintreeClient, cardBuilder);
        // The flag is raised after the request is sent; onPaymentMethodNonceCreated checks it
        // before saving anything.
        nonceRequested = true;
    }

    /**
     * Stores only the last card group, the holder name, the nonce and the expiry, and blanks the
     * first three groups and the CVV. With "3456" as the last group, a later loadSavedCard shows
     * three empty fields and "3456" in the fourth. The nonce goes back to the caller as
     * paymentMethodNonce, together with isNewCardAdded=true.
     */
    private void saveCardAndFinish() {
        SharedPrefs.saveString("card_number1", "", context);
        SharedPrefs.saveString("card_number2", "", context);
        SharedPrefs.saveString("card_number3", "", context);
        SharedPrefs.saveString("card_number4", acc_edit4.getText().toString(), context);
        SharedPrefs.saveString("card_cvv", "", context);
        SharedPrefs.saveString("card_holder_name", cardholder_nameEdit.getText().toString(), context);
        SharedPrefs.saveString("card_nonce", nonce, context);
        SharedPrefs.saveString("card_date", expiryMonth, context);
        SharedPrefs.saveString("card_year",  expiryYear,  context);

        Intent intent = new Intent();
        intent.putExtra("paymentMethodNonce", "" + nonce);
        intent.putExtra("isNewCardAdded", true);
        setResult(RESULT_OK, intent);
        // The transition override follows finish() so that the reverse slide applies to this exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Only part 1 is null-checked. After saveCardAndFinish has run it holds the empty string, so
     * all four fields and the CVV are still set, blank values included.
     */
    private void loadSavedCard() {
        cardNumberPart1 = SharedPrefs.getString2("card_number1", context);
        cardNumberPart2 = SharedPrefs.getString2("card_number2", context);
        cardNumberPart3 = SharedPrefs.getString2("card_number3", context);
        cardNumberPart4 = SharedPrefs.getString2("card_number4", context);
        savedCvv = SharedPrefs.getString2("card_cvv", context);
        cardHolderName = SharedPrefs.getString2("card_holder_name", context);

        if (cardNumberPart1 != null) {
            acc_edit1.setText(cardNumberPart1);
            acc_edit2.setText(cardNumberPart2);
            acc_edit3.setText(cardNumberPart3);
            acc_edit4.setText(cardNumberPart4);
            cvv_editxt.setText(savedCvv);
        }

        // A blank saved name leaves in place the profile name that loadCardholderName wrote.
        if (cardHolderName != null && !cardHolderName.equalsIgnoreCase("")) {
            cardholder_nameEdit.setText(cardHolderName);
        }
    }

    /**
     * Signup data comes first, and login data is used only when no signup profile parses. The
     * chosen profile supplies userId, clientId and "First Last" as the holder name. With neither
     * profile, the name field is set to an empty string.
     */
    private void loadCardholderName() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        UserProfile userModel = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess registerModel = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);

        String fullName = "";
        if (registerModel == null || registerModel.equals("")) {
            if (userModel != null && !userModel.equals("")) {
                userId = userModel.getUserId();
                clientId = userModel.getCustomerId();
                fullName = userModel.getFirstName() + " " + userModel.getLastName();
            }
        } else {
            userId = registerModel.getUserId();
            clientId = registerModel.getCustomerId();
            fullName = registerModel.getFirstName() + " " + registerModel.getLastName();
        }
        cardholder_nameEdit.setText(fullName);
    }

    /**
     * Sends the customer id with the stored access token, and the presenter reports back through
     * onSuccess or onError. Without a network connection, only a toast is shown and nothing is
     * sent.
     */
    final void requestPayment() {
        if (AppUtils.isNetworkAvailable(context)) {
            CustomerRequest customerRequest = new CustomerRequest();
            customerRequest.setCustomerId(clientId);
            presenter.bookTrainer(customerRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    @Override
    public void onSuccess(BookingResponse2 bookingResponse, String failureMessage) {
        // Acts only on status 200: it wipes every stored card key except card_date and card_year,
        // clears the form and puts both spinners back on their first entry. Any other status
        // changes nothing.
        if (bookingResponse.getStatus() == 200) {
            SharedPrefs.saveString("card_number1", "", context);
            SharedPrefs.saveString("card_number2", "", context);
            SharedPrefs.saveString("card_number3", "", context);
            SharedPrefs.saveString("card_number4", "", context);
            SharedPrefs.saveString("card_cvv", "", context);
            SharedPrefs.saveString("card_holder_name", "", context);
            SharedPrefs.saveString("card_nonce", "", context);
            acc_edit1.getText().clear();
            acc_edit2.getText().clear();
            acc_edit3.getText().clear();
            acc_edit4.getText().clear();
            cvv_editxt.getText().clear();
            cardholder_nameEdit.getText().clear();
            expiry_date_spn.setSelection(0);
            expiry_year_spn.setSelection(0);
        }
    }

    @Override
    public void onError(String message) {
        // Shows the presenter's error message in an alert, with this activity passed along to
        // DialogUtils.
        DialogUtils.showAlert(context, message, this);
    }

    // ====================
    // DIALOGS
    // ====================
    public void showConfirmDialog(Context context, String configFile) {
        // The dialog cannot be cancelled, so it closes only through Yes or No. The configFile
        // argument is the message text shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(configFile);
        builder.setPositiveButton("Yes", new PaymentDialogDismissPayListener(this));
        builder.setNegativeButton("No", new PaymentDialogDismissFinishListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same dialog layout as showConfirmDialog, but shown for unlinking the card and given its own
     * pair of button listeners.
     */
    public void showUnlinkDialog(Context context, String configFile) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setMessage(configFile);
        builder.setPositiveButton("Yes", new PaymentDialogConfirmListener(this));
        builder.setNegativeButton("No", new PaymentDialogDismissListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onPaymentMethodNonceCreated(com.braintreepayments.api.models.PaymentMethodNonce paymentMethodNonce) {
        // The nonce is stored before anything else, then its description fields are logged.
        // saveCardAndFinish runs only when the nonce is non-null and tokenizeCard has set
        // nonceRequested.
        nonce = paymentMethodNonce.getNonce();
        paymentMethodNonce.describeContents();
        paymentMethodNonce.getDescription();
        paymentMethodNonce.getTypeLabel();
        Log.e("describeContents", "" + paymentMethodNonce.describeContents());
        Log.e("getDescription", "" + paymentMethodNonce.getDescription());
        Log.e("getTypeLabel", "" + paymentMethodNonce.getTypeLabel());
        if (nonce != null && nonceRequested) {
            saveCardAndFinish();
        }
    }

    /**
     * Each card field gets its own watcher and a new StringBuilder, so no buffer is shared between
     * fields. The last field also handles the keyboard's editor action.
     */
    public void attachTextWatchers() {
        StringBuilder sourceString1 = new StringBuilder();
        acc_edit1.addTextChangedListener(new PaymentAccountEdit1TextWatcher(this, sourceString1));

        StringBuilder sourceString2 = new StringBuilder();
        acc_edit2.addTextChangedListener(new PaymentAccountEdit2TextWatcher(this, sourceString2));

        StringBuilder sourceString3 = new StringBuilder();
        acc_edit3.addTextChangedListener(new PaymentAccountEdit3TextWatcher(this, sourceString3));

        StringBuilder sourceString4 = new StringBuilder();
        acc_edit4.addTextChangedListener(new AccountFieldTextWatcher(this, sourceString4));
        acc_edit4.setOnEditorActionListener(new HideKeyboardOnDoneListener(this));
    }

    public void setupSpinnerListeners() {
        // Only the month spinner gets the touch listener, while both spinners get item-selection
        // listeners.
        expiry_date_spn.setOnTouchListener(new HideKeyboardOnTouchListener(this));
        expiry_date_spn.setOnItemSelectedListener(new PaymentExpiryMonthListener(this));
        expiry_year_spn.setOnItemSelectedListener(new PaymentExpiryYearListener(this));
    }

    /**
     * The months come from R.array.month_array. The year list starts with the "YYYY" placeholder
     * and then twenty consecutive years from the current one: for current year Y it holds Y
     * through Y+19, 21 entries in all. Index 0 is the placeholder that onSuccess resets to.
     */
    public void populateSpinners() {
        List<String> yearList = new ArrayList<>();
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.spinner_item_txt,
                getResources().getStringArray(R.array.month_array));
        expiry_date_spn.setAdapter(monthAdapter);
        yearList.add("YYYY");
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = currentYear; i < currentYear + 20; i++) {
            yearList.add(String.valueOf(i));
        }
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.spinner_item_txt, yearList);
        expiry_year_spn.setAdapter(yearAdapter);
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, showing that check's
     * message. The order is card groups, month, year, expiry date, CVV presence, CVV length (at
     * least 3 characters) and holder name. It returns true only if no check fails.
     */
    public boolean validateCardInput() {
        boolean valid;
        int mCurrentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        if (acc_edit1.getText().length() == 0 || acc_edit2.getText().length() == 0 || acc_edit3.getText().length() == 0 || acc_edit4.getText().length() == 0) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.enter_card_no_txt), this);
        } else if (expiryMonth != null && expiryMonth.equalsIgnoreCase("MM")) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.select_month_txt), this);
        } else if (expiryYear != null && expiryYear.equalsIgnoreCase("YYYY")) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.select_year_txt), this);
        } else if (Integer.parseInt(expiryMonth) < mCurrentMonth && Integer.parseInt(expiryYear) <= currentYear) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.invalid_date_txt), this);
        } else if (cvv_editxt.getText().length() == 0) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.enter_cvv_txt), this);
        } else if (cvv_editxt.getText().length() < 3) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.cvv_length_txt), this);
        } else if (cardholder_nameEdit.getText().length() == 0) {
            valid = false;
            DialogUtils.showAlert(context, context.getResources().getString(R.string.holder_name_txt), this);
        } else {
            valid = true;
        }
        return valid;
    }
}
