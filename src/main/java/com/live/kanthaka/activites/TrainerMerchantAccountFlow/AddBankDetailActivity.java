/*
 * Collects a trainer's name, birth date, contact, address, bank account, routing number and SSN,
 * and creates or updates a merchant account through three service objects. onCreate prefills the
 * form from signup, login and trainer JSON kept in SharedPrefs and reverse-geocodes saved
 * coordinates into city and postal code. If a merchant id is stored, it also fetches the existing
 * account so those values overwrite the prefill. Every bound click goes through submit, which
 * validates the form and then takes the create or update path chosen by the button label. The
 * onSuccess overloads store the merchant id, cache fetched details and close the screen; non-200
 * statuses fall through to onError's alert.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.Address2;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantCreateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantCreateResponse;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantCreateService;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantDetailsService;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantIdRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantAccountResponse;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantUpdateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantUpdateResponse;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.account.MerchantUpdateService;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.PrefixEditText;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The activity is the callback for all three services, so the onSuccess overload that runs is
 * picked by the response type each service reports, while onError is shared by all of them.
 */
public class AddBankDetailActivity extends AppCompatActivity implements MerchantCreateService.MerchantCreateListener, MerchantDetailsService.MerchantDetailsListener, MerchantUpdateService.MerchantUpdateListener {

    /**
     * The widget fields below are package-visible and assigned by
     * AddBankDetailActivity_ViewBinding during ButterKnife.bind; the listener classes read
     * mobileEdit and DOBTxt directly, and every field is null again after unbind.
     */
    EditText firstNameEdit;
    EditText lastNameEdit;
    TextView DOBTxt;
    EditText emailEdit;
    PrefixEditText mobileEdit;
    EditText streetAddreddEdit;
    EditText localityEdit;
    EditText stateEdit;
    EditText postalCodeEdit;
    EditText accounteEdit;
    EditText routingEdit;
    EditText ssnEdit;
    CheckBox Term_checkBox;
    Button addBtn;
    LinearLayout backBtn;

    private Context context;
    /**
     * Created once in onCreate with this activity as their callback; they must exist before
     * fetchBankDetail runs.
     */
    private MerchantCreateService addPresenter;
    private MerchantDetailsService bankDetailPresenter;

    /**
     * Read once in onCreate and passed with every service request.
     */
    private String accessToken;
    /**
     * Stays 0 when no signup data could be parsed, and that value is then sent in create and
     * update requests.
     */
    private int userId;
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Copied from the login profile's verification status; it stays false when the profile or
     * status is missing, and then a successful create just finishes instead of opening
     * TrainerHomeActivity.
     */
    private boolean goHomeAfterAdd;
    private String mobile;
    /**
     * Only compared with its expected literal to relabel the add button; the label, not this
     * field, later decides between create and update.
     */
    private String updateKey;
    /**
     * Kept as the stored strings and parsed only when both are non-empty.
     */
    private String longitude;
    private String latitude;
    private MerchantUpdateService updatePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_abnk_detail_screen);
        context = this;
        // Binding must come before loadUserData and fetchBankDetail, since both write to the bound
        // widgets and would hit null fields otherwise.
        ButterKnife.bind(this);
        addPresenter = new MerchantCreateService(context, this);
        bankDetailPresenter = new MerchantDetailsService(context, this);
        updatePresenter = new MerchantUpdateService(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadUserData();
        // Runs after loadUserData so that fetched account values, once they reach onSuccess,
        // replace the profile-based prefill rather than being replaced by it.
        fetchBankDetail();

        // The +1 prefix is added on focus only for an empty field; text prefilled above already
        // carries it.
        mobileEdit.setOnFocusChangeListener(new MobileFocusListener(this));

    }


    /**
     * Reads the update flag from the intent, then turns three JSON strings from SharedPrefs into
     * objects with Gson: signup data fills name, email and mobile and sets userId, login data sets
     * goHomeAfterAdd, and trainer or login coordinates feed fillAddressFromCoordinates.
     */
    private void loadUserData() {

        //Getting Intent data
        Intent intent = getIntent();
        if (intent != null) {
            updateKey = intent.getStringExtra("update_bank_detail_key");
            // A missing or different extra leaves the default label, so submit later takes the
            // create path.
            if (updateKey != null && updateKey.equalsIgnoreCase("update_bank_detail_key")) {
                addBtn.setText(R.string.update_bank_account);
            }
        }

        Gson gson = new Gson();

        //Getting User Data
        String signupData = SharedPrefs.getString2(AppConstants.signupDataKey, context);
        // Gson returns null for null or empty JSON, which skips the whole prefill block and leaves
        // userId at 0.
        SignupSuccess signupSuccess = gson.fromJson(signupData, SignupSuccess.class);

        if (signupSuccess != null) {
            userId = signupSuccess.getUserId();
            firstName = signupSuccess.getFirstName();
            lastName = signupSuccess.getLastName();
            email = signupSuccess.getEmail();
            mobile = signupSuccess.getPhoneNumber();
            Log.e("TAG", "GetUserData: " + mobile);

            if (firstName != null) {
                firstNameEdit.setText(firstName);
            }

            if (lastName != null) {
                lastNameEdit.setText(lastName);
            }

            if (email != null) {
                emailEdit.setText(email);
            }

            if (mobile != null) {
                mobileEdit.setFocusable(true);
                // "+1" is added only when it appears nowhere in the text: "5550100" becomes
                // "+15550100", while "+15550100" is shown as is.
                if (mobile.contains("+1")) {
                    mobileEdit.setText(mobile);
                } else {
                    mobileEdit.setText("+1" + mobile);
                }

            }
        }

        //Getting Longitude and latitude
        String trainerInfo = SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, context);
        TrainerProfile trainerProfile = gson.fromJson(trainerInfo, TrainerProfile.class);
        //Getting login data
        String loginData = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        UserProfile userProfile = gson.fromJson(loginData, UserProfile.class);

        if (userProfile != null && !userProfile.equals("")) {
            if (userProfile.getTrainerProfileVerificationStatus() != null) {
                // The null check guards the auto-unboxing here; a missing status would otherwise
                // throw NullPointerException.
                goHomeAfterAdd = userProfile.getTrainerProfileVerificationStatus();
            }
        }

        // Trainer-profile coordinates win; login-profile coordinates are used only when no trainer
        // profile was parsed, not when a parsed trainer profile merely lacks coordinates.
        if (trainerProfile != null && !trainerProfile.equals("")) {
            latitude = trainerProfile.getLatitude();
            longitude = trainerProfile.getLongitude();
            if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                // Double.parseDouble throws NumberFormatException for non-numeric text, and
                // nothing here catches it.
                fillAddressFromCoordinates(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        } else if (userProfile != null && !userProfile.equals("")) {
            longitude = userProfile.getLongitude();
            latitude = userProfile.getLatitude();
            if (latitude != null && longitude != null && !latitude.isEmpty() && !longitude.isEmpty()) {
                fillAddressFromCoordinates(Double.parseDouble(latitude), Double.parseDouble(longitude));
            }
        }
    }

    /**
     * Requests existing account details only when a merchant id is saved, which the create and
     * update callbacks do; with no id the form keeps its profile prefill, and with no network only
     * a toast is shown.
     */
    private void fetchBankDetail() {

        if (AppUtils.isNetworkAvailable(context)) {
            String merchantId = SharedPrefs.getString2(AppConstants.merchantIdKey, context);
            if (merchantId != null && !merchantId.isEmpty()) {
                MerchantIdRequest merchantIdRequest = new MerchantIdRequest();
                merchantIdRequest.setMerchantId(merchantId);
                // The reply arrives in onSuccess(MerchantAccountResponse) or onError.
                bankDetailPresenter.fetchMerchantDetails(merchantIdRequest, accessToken);
            }
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }


    }

    /**
     * Builds a MerchantCreateRequest from the raw field text without trimming; submit calls it
     * only after validateInputs passes.
     */
    private void addBankAccount() {

        if (AppUtils.isNetworkAvailable(context)) {
            String firstName = firstNameEdit.getText().toString();
            String lastName = lastNameEdit.getText().toString();
            String dob = DOBTxt.getText().toString();
            String email = emailEdit.getText().toString();
            String mobile = mobileEdit.getText().toString();
            if (mobile != null) {
                // replace removes every "+1" in the text, not only a leading one: "+15550100"
                // becomes "5550100".
                if (mobile.contains("+1")) {
                    mobile = mobile.replace("+1","");
                }

            }
            String streetAddress = streetAddreddEdit.getText().toString();
            String state = stateEdit.getText().toString();
            String locality = localityEdit.getText().toString();
            String postalCode = postalCodeEdit.getText().toString();
            String account = accounteEdit.getText().toString();
            String routing = routingEdit.getText().toString();
            String ssn = ssnEdit.getText().toString();
            // Address2 takes the city field as locality and the state field as region.
            Address2 address = new Address2();
            address.setLocality(locality);
            address.setPostalCode(postalCode);
            address.setRegion(state);
            address.setStreet(streetAddress);
            MerchantCreateRequest merchantCreateRequest = new MerchantCreateRequest();
            merchantCreateRequest.setFirstName(firstName);
            merchantCreateRequest.setLastName(lastName);
            merchantCreateRequest.setDob(dob);
            merchantCreateRequest.setEmailAddress(email);
            merchantCreateRequest.setPhoneNumber(mobile);
            merchantCreateRequest.setAccountNumber(account);
            merchantCreateRequest.setAddress(address);
            merchantCreateRequest.setRoutingNumber(routing);
            merchantCreateRequest.setSsn(ssn);
            // Set to true without reading the checkbox because validateInputs, which submit runs
            // first, rejects an unchecked Term_checkBox.
            merchantCreateRequest.setTosAcceptance(true);
            merchantCreateRequest.setUserId(userId);
            // The outcome arrives in onSuccess(MerchantCreateResponse) or onError.
            addPresenter.createMerchantAccount(merchantCreateRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }

    }

    /**
     * Gathers the same fields as addBankAccount plus the stored merchant id; it differs by sending
     * the SSN empty and by clearing a still-masked account number.
     */
    private void updateBankAccount() {

        if (AppUtils.isNetworkAvailable(context)) {
            String firstName = firstNameEdit.getText().toString();
            String lastName = lastNameEdit.getText().toString();
            String dob = DOBTxt.getText().toString();
            String email = emailEdit.getText().toString();
            String mobile = mobileEdit.getText().toString();
            // Read from the key that both the create and update callbacks write.
            String merchantId = SharedPrefs.getString2(AppConstants.merchantIdKey, context);
            if (mobile != null) {
                if (mobile.contains("+1")) {
                    mobile = mobile.replace("+1","");
                }

            }
            String streetAddress = streetAddreddEdit.getText().toString();
            String state = stateEdit.getText().toString();
            String locality = localityEdit.getText().toString();
            String postalCode = postalCodeEdit.getText().toString();
            String account = accounteEdit.getText().toString();
            // Left as the masked number that onSuccess shows, the account is sent empty like the
            // SSN, so the stored one stays.
            if (account.startsWith("******")) {
                account = "";
            }
            String routing = routingEdit.getText().toString();

            Address2 address = new Address2();
            address.setLocality(locality);
            address.setPostalCode(postalCode);
            address.setRegion(state);
            address.setStreet(streetAddress);


            MerchantUpdateRequest updateRequest = new MerchantUpdateRequest();
            updateRequest.setFirstName(firstName);
            updateRequest.setLastName(lastName);
            updateRequest.setDob(dob);
            updateRequest.setEmailAddress(email);
            updateRequest.setPhoneNumber(mobile);
            updateRequest.setAccountNumber(account);
            updateRequest.setAddress(address);
            updateRequest.setRoutingNumber(routing);
            // The SSN field's text, even if re-entered, is never read on this path.
            updateRequest.setSsn("");
            updateRequest.setMerchantId(merchantId);
            updateRequest.setUserId(userId);
            // The outcome arrives in onSuccess(MerchantUpdateResponse) or onError.
            updatePresenter.updateMerchantAccount(updateRequest, accessToken);

        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }

    }

    //Interface methods for fetching bank details
    @Override
    public void onSuccess(MerchantAccountResponse response, String msg) {
        if (response.getStatus() == 200) {

            Gson gson = new Gson();
            String json = gson.toJson(response);
            SharedPrefs.saveString(AppConstants.getTrainerAccountKey, json, context);

            firstNameEdit.setText(response.getMerchantAccountDetails().getFirstName());
            lastNameEdit.setText(response.getMerchantAccountDetails().getLastName());
            DOBTxt.setText(response.getMerchantAccountDetails().getDob());
            emailEdit.setText(response.getMerchantAccountDetails().getEmailAddress());

            // The phone is prefixed with "+1" unless it already contains it, matching
            // loadUserData.
            if (response.getMerchantAccountDetails().getPhoneNumber() != null && response.getMerchantAccountDetails().getPhoneNumber().contains("+1")) {
                mobileEdit.setText(response.getMerchantAccountDetails().getPhoneNumber());
            } else {
                mobileEdit.setText("+1" + response.getMerchantAccountDetails().getPhoneNumber());
            }

            streetAddreddEdit.setText(response.getMerchantAccountDetails().getAddress().getStreet());
            stateEdit.setText(response.getMerchantAccountDetails().getAddress().getRegion());
            localityEdit.setText(response.getMerchantAccountDetails().getAddress().getLocality());
            postalCodeEdit.setText(response.getMerchantAccountDetails().getAddress().getPostalCode());

            if (response.getMerchantAccountDetails().getAccountNumber() != null && !response.getMerchantAccountDetails().getAccountNumber().isEmpty()) {
                // Six asterisks mark a stored account: a returned "6789" shows as "******6789",
                // and updateBankAccount sends an empty account while the text still starts with
                // that mask.
                accounteEdit.setText("******" + response.getMerchantAccountDetails().getAccountNumber());
            }

            routingEdit.setText(response.getMerchantAccountDetails().getRoutingNumber());

            if (response.getMerchantAccountDetails().getSsn() != null && !response.getMerchantAccountDetails().getSsn().isEmpty()) {
                // Five asterisks plus the returned text: "1234" shows as "*****1234", nine
                // characters, which meets validateInputs' SSN length check even unedited.
                ssnEdit.setText("*****" + response.getMerchantAccountDetails().getSsn());
            }
        } else {
            onError(response.getMessage());
        }

    }

    //Interface methods for create merchant id
    @Override
    public void onSuccess(MerchantCreateResponse response, String msg) {
        if (response.getStatus() == 200) {
            SharedPrefs.saveString(AppConstants.merchantIdKey, response.getMerchantId(), context);
            if (goHomeAfterAdd) {
                startActivity(new Intent(AddBankDetailActivity.this, TrainerHomeActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
            // finish runs whether or not home was opened, so without goHomeAfterAdd the user
            // returns to the previous screen.
            finish();

        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onSuccess(MerchantUpdateResponse response, String msg) {
        if (response.getStatus() == 200) {
            SharedPrefs.saveString(AppConstants.merchantIdKey, response.getMerchantId(), context);

            finish();

        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        DialogUtils.showAlert(context, msg, this);
    }


    //This method validates the input fields
    public boolean validateInputs() {
        if (firstNameEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_first_name_alert), this);
            return false;
        }
        if (lastNameEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_last_name_alert), this);
            return false;
        }
        if (DOBTxt.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_dob_alert), this);
            return false;
        }
        if (emailEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alert_email), this);
            return false;
        } else if (!DialogUtils.isValidEmail(emailEdit.getText().toString())) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_valid_email_alert), this);
            return false;
        }
        if (mobileEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_mobile_alert), this);
            return false;
        } else if (mobileEdit.getText().toString().length() < 10) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.alert_mobile), this);
            return false;
        }

        if (streetAddreddEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_street_address_alert), this);
            return false;
        }
        if (stateEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_state_alert), this);
            return false;
        }
        if (localityEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_city_alert), this);
            return false;
        }
        if (postalCodeEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_postal_code_alert), this);
            return false;
        }
        if (accounteEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_account_no_alert), this);
            return false;
        }

        if (routingEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_routing_no_alert), this);
            return false;
        } else if (routingEdit.getText().length() < 9) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.routing_alert), this);
            return false;
        }

        if (ssnEdit.getText().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_ssn_no_alert), this);
            return false;
        } else if (ssnEdit.getText().length() < 9) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.ssn_alert), this);
            return false;
        }

        // Checked last; addBankAccount relies on this check to send tosAcceptance as true.
        if (!Term_checkBox.isChecked()) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.bank_payment_service_alert), this);
            return false;
        }

        return true;
    }


    /**
     * Click handler for the DOB text, add button and back layout, told apart by view id; the ifs
     * are independent, but only one id can match a given view.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }

        if (view.getId() == R.id.addBtn) {
            if (validateInputs()) {

                //Hide keyboard
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Uses the tapped button's window token, so the keyboard is hidden before the
                    // request starts.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // The mode comes from the visible label, which loadUserData switches to
                // update_bank_account only for the update extra; any other label creates a new
                // account.
                if (addBtn.getText().toString().equalsIgnoreCase(context.getString(R.string.update_bank_account))) {
                    updateBankAccount();
                } else {
                    addBankAccount();
                }
            }
        }

        if (view.getId() == R.id.DOBTxt) {
            // The picker reports the chosen date to DobPickerListener, which writes its text into
            // DOBTxt; that text is sent as dob unchanged.
            com.bruce.pickerview.popwindow.DatePickerPopWin.Builder dialog = new com.bruce.pickerview.popwindow.DatePickerPopWin.Builder(AddBankDetailActivity.this, new DobPickerListener(this));
            dialog.textConfirm("Confirm");
            dialog.textCancel("Cancel");
            dialog.btnTextSize(16);
            dialog.viewTextSize(25);
            dialog.colorCancel(Color.parseColor("#999999"));
            dialog.colorConfirm(Color.parseColor("#009900"));
            // The selectable years run from 1850 to 2300, and the wheel starts at the preset date
            // rather than any DOB already shown.
            dialog.minYear(1850);
            dialog.maxYear(2300);
            dialog.showDayMonthYear(true);
            dialog.dateChose("2013-11-11");
            dialog.build().showPopWin(AddBankDetailActivity.this);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Reverse-geocodes one result for the coordinates and copies only its city and postal code
     * into the form, leaving street and state as they are; null parts are skipped.
     */
    private void fillAddressFromCoordinates(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addressList;
        try {
            // The synchronous Geocoder lookup can throw IOException, for example without network;
            // it is printed and the fields keep their text.
            addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                String locality = addressList.get(0).getLocality();
                String postalCode = addressList.get(0).getPostalCode();

                if (null != locality) {
                    localityEdit.setText(locality);
                }
                if (null != postalCode) {
                    postalCodeEdit.setText(postalCode);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


}
