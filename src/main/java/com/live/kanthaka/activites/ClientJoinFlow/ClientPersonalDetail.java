/*
 * Collects a client's gender, date of birth, referral source and profile photo, checks them, and
 * sends them as one update request. onCreate binds the views. loadProfile then fills the name,
 * email and user id from saved signup data and restores any saved gender and photo. Every tap goes
 * through submit, which dispatches on the view id. The photo flow is: pick, an optional
 * storage-permission request, crop, then JPEG and Base64 encoding into encodedImage. The date
 * callback sets age, a referral tap sets referralSelected and a photo sets profileLoaded; together
 * these gate validateForm, and a successful reply is saved to preferences before the home screen
 * opens.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientProfile;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateRequest;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateService;
import com.live.kanthaka.activites.ClientJoinFlow.model.ProfileSetup;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.adapter.ClientSelectionAdapter;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the row-tap listener for the referral list and as the callback of the update service it
 * creates, so list choices and server replies land back in this activity's fields and methods.
 */
public class ClientPersonalDetail extends AppCompatActivity implements ClientSelectionAdapter.ClientSelectionListener,
        ClientUpdateService.Callback{

    @BindView(R.id.selectList)
    RecyclerView selectList;

    ClientSelectionAdapter adapter;

    private List<String> referralOptions;

    int pickerMonth ;
    int pickerDay ;

    private Context context;

    int currentYear ;

    /**
     * Set once any referral row is tapped; validateForm refuses to save until then.
     */
    private boolean referralSelected = false;

    @BindView(R.id.saveBtn)
    Button saveBtn;

    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    /**
     * Base64 JPEG of the last cropped photo; stays null when no photo was cropped, and
     * submitProfile then sends no picture.
     */
    private String encodedImage;

    /**
     * Holds the picked image while the storage permission request is pending, so
     * onRequestPermissionsResult can crop it afterwards.
     */
    private Uri croppedUri;

    @BindView(R.id.useNameTxt)
    TextView useNameTxt;

    @BindView(R.id.userEmailTxt) TextView userEmailTxt;

    @BindView(R.id.dobTxt) TextView dobTxt;

    @BindView(R.id.maleLayout)
    LinearLayout maleLayout;

    @BindView(R.id.femaleLayout) LinearLayout femaleLayout;

    @BindView(R.id.maleTxt)
    TextView maleTxt;

    @BindView(R.id.femaleTxt)
    TextView femaleTxt;

    @BindView(R.id.maleImg)
    ImageView maleImg;

    @BindView(R.id.femaleImg) ImageView femaleImg;

    private String fullName;
    private String email;
    private String accessToken;
    private int userId;

    /**
     * Sent as-is in the update: 1 for male, 2 for female, the values the gender taps in submit
     * set.
     */
    private int gender = 1; // male

    private boolean genderChosen;
    private String selectedReferral;
    private ClientUpdateService presenter;

    /**
     * True once a photo is on screen, either a saved thumbnail from loadProfile or a freshly
     * cropped bitmap; validateForm checks it first.
     */
    private boolean profileLoaded;

    /**
     * Opens the crop screen for the given image with guidelines and multi-touch; its result comes
     * back to onActivityResult in the branch that reads CropImage.getActivityResult.
     */
    private void startCrop(Uri imageUri) {
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setMultiTouchEnabled(true);
        builder.start(ClientPersonalDetail.this);
    }

    //Dobpicker

    int age=0;


    /**
     * Returns whole years between a dd-MM-yyyy date and today, or 0 when the text does not parse,
     * a value validateForm treats as no date chosen.
     */
    final int calculateAge(String dob) {
        Date dt = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        try {
            dt = sdf.parse(dob);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A parse failure leaves dt null; returning 0 here keeps setTime from being handed null.
        if (dt == null)
            return 0;


        Calendar dateOfBirth = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dateOfBirth.setTime(dt);
        // The date picker's callback hands over the real month (5 January 2000 arrives as
        // "05-01-2000"), so the date is taken as it is.
        dateOfBirth.set(dateOfBirth.get(Calendar.YEAR), dateOfBirth.get(Calendar.MONTH), dateOfBirth.get(Calendar.DAY_OF_MONTH));

        int age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);
        // Takes one year off when this year's birthday, compared by month and day, has not been
        // reached yet. Born 20 June 2000 and checked on 1 March 2024 gives 24 - 1 = 23.
        if (today.get(Calendar.MONTH) < dateOfBirth.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dateOfBirth.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }

        return age;
    }


    /**
     * Shows a wheel date popup limited to 1850 through the current year, opening on a fixed
     * preselected date; the chosen date goes to a ClientDobPickerCallback built with this
     * activity. It also stores the current year in currentYear, which seeds the dialog built in
     * onCreateDialog.
     */
    private void showBirthdayPicker(){
        currentYear= Calendar.getInstance().get(Calendar.YEAR);
        com.bruce.pickerview.popwindow.DatePickerPopWin.Builder builder = new com.bruce.pickerview.popwindow.DatePickerPopWin.Builder(this, new ClientDobPickerCallback(this));
        builder.textConfirm("Confirm");
        builder.textCancel("Cancel");
        builder.btnTextSize(16);
        builder.viewTextSize(25);
        builder.colorCancel(Color.parseColor("#999999"));
        builder.colorConfirm(Color.parseColor("#009900"));
        builder.minYear(1850);
        builder.maxYear(currentYear);
        builder.showDayMonthYear(true);
        builder.dateChose("2013-11-11");
        com.bruce.pickerview.popwindow.DatePickerPopWin popWin = builder.build();
        popWin.showPopWin(ClientPersonalDetail.this);
    }

    /**
     * Receives the date from the dialog built for id 101, keeps its parts so the dialog reopens on
     * them, and recomputes age.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(
                DatePicker datePicker, int year, int month, int day) {
            currentYear = year;
            pickerMonth = month;
            pickerDay = day;

            // The picker's month is zero-based and is put into the string unchanged.
            age = calculateAge(day+"-"+month+"-"+year);
            // An age under 18 shows a rejection label instead of the date, and validateForm blocks
            // saving by the same age value. A date 17 years back gives age 17 and lands here.
            if (age <18){
                dobTxt.setText("DOB ( Selected age is not acceptable )");
            }else {
                // This label is what submitProfile later sends as the date of birth, since it
                // reads dobTxt's text.
                dobTxt.setText(day+" Day of "+month+" month "+year+" year");
            }

        }
    };

    /**
     * Builds the referral list, then fills identity and earlier choices from preferences; the
     * views must already be bound, so it runs after ButterKnife.bind in onCreate.
     */
    private void loadProfile(){

        populateReferralOptions();

        com.google.gson.Gson gson = new com.google.gson.Gson();

        SignupSuccess successModal = null;
        successModal = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        if(successModal != null){
            this.userId = successModal.getUserId();
            // Joins first and last name with two spaces for display only; the userId read here is
            // later sent with the update.
            fullName = successModal.getFirstName()+"  "+successModal.getLastName();

            email = successModal.getEmail();
            useNameTxt.setText(fullName);
            userEmailTxt.setText(email);
        }


        // Reads the profile JSON that onSuccess stores under this key; when it parses, gender and
        // photo are restored from it.
        ClientProfile profile = gson.fromJson(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, context), ClientProfile.class);
        if (profile != null){
            gender = profile.getGender();
            // Uses the same icon and colour swap as the gender taps in submit, so the screen shows
            // the restored choice.
            if (gender == 1){ // male
                femaleImg.setImageResource(R.drawable.female);
                femaleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
                maleImg.setImageResource(R.drawable.male_select);
                maleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }else{
                femaleImg.setImageResource(R.drawable.female_select);
                femaleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                maleImg.setImageResource(R.drawable.male);
                maleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
            }

            String imgUrl = profile.getProfilePictureThumbnail();
            // A saved thumbnail counts as a photo, so validateForm's photo check passes without
            // picking a new one.
            if (imgUrl != null && !imgUrl.isEmpty()){
                profileLoaded = true;
                com.bumptech.glide.Glide.with(context).load(imgUrl).into(profile_image);
            }
        }
    }

    /**
     * Without a network it only shows a toast. Otherwise the ProfileSetup is turned into a JSON
     * string, and that string becomes the request's updates field, sent as nested JSON text beside
     * the user id and access token. This activity, passed to the service as its callback,
     * implements onSuccess and onError for the reply.
     */
    private void submitProfile(){
        if (AppUtils.isNetworkAvailable(context)){
            ProfileSetup setup = new ProfileSetup();
            setup.setGender(gender);
            setup.setDob(dobTxt.getText().toString());
            setup.setHowToFindAboutUs(selectedReferral);

            if (encodedImage != null && !encodedImage.isEmpty())
                setup.setProfilePicture(encodedImage);

            com.google.gson.Gson gson = new com.google.gson.Gson();
            String dataString = gson.toJson(setup);

            ClientUpdateRequest request = new ClientUpdateRequest();
            request.setUpdates(dataString);
            request.setUserId(userId);
            presenter.submitUpdate(request, accessToken);
        }else{
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Sets the shared resume flag and bumps a counter kept as a string in preferences. A stored
     * "3" becomes "4". When nothing is stored the count is written as "0", so the first call
     * records 0. A stored value that is not a number makes Integer.parseInt throw.
     */
    private void markSessionEarned(){
        AppConstants.flagOnResume = true;
        String numOfEarnedCount = SharedPrefs.getString2("isEarnSessionCount", context);

        int count = 0;
        if (numOfEarnedCount != null && !numOfEarnedCount.isEmpty()){
            count = Integer.parseInt(numOfEarnedCount);
            count++;
        }
        SharedPrefs.saveString("isEarnSessionCount", ""+count, context);
    }

    /**
     * A reply with status 200 is kept as JSON under the key loadProfile reads, the counter is
     * bumped and the home screen opens with a slide; any other status shows the reply's message
     * through onError.
     */
    @Override
    public void onSuccess(ClientProfile profile, String message) {
        if (profile.getStatus() == 200){
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String value = gson.toJson(profile);

            markSessionEarned();
            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, value, context);
            startActivity(new Intent(ClientPersonalDetail.this, ClinetHomeActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else{
            onError(profile.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Shows the message in an alert hosted by this activity; it serves both service errors and
        // non-200 replies passed on from onSuccess.
        DialogUtils.showAlert(context, message, ClientPersonalDetail.this);
    }

    /**
     * Compresses at JPEG quality 70 and Base64-encodes without line breaks. Besides returning the
     * text, it stores it in encodedImage, which is what submitProfile attaches.
     */
    public String encodeImage(Bitmap bm){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG,70,baos);
        byte[] b = baos.toByteArray();
        encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);

        return encodedImage;
    }

    @Override
    public void onClientSelected(int position) {
        referralSelected = true;
        selectedReferral = referralOptions.get(position).toString();
    }

    /**
     * Checks in a fixed order and stops at the first failure with an alert: photo, then referral,
     * then date. An age of 0 means no usable date and gets the select-date alert before the
     * under-18 check, so the 18 rule only ever sees ages 1 and up.
     */
    public boolean validateForm(){
        if (!profileLoaded){
            DialogUtils.showAlert(context, context.getResources().getString(R.string.profile_alert), ClientPersonalDetail.this);
            return false;
        }else if (!referralSelected){
            DialogUtils.showAlert(context, context.getResources().getString(R.string.option_selection_alert), ClientPersonalDetail.this);
            return false;
        }else if(age == 0){
            DialogUtils.showAlert(context, context.getResources().getString(R.string.select_dob_alert), ClientPersonalDetail.this);
            return false;
        }else if (age <18){
            DialogUtils.showAlert(context, context.getResources().getString(R.string.age_cant_shorter_alert), ClientPersonalDetail.this);
            return false;
        }else{
            return true;
        }
    }

    private int selectedIndex = 0;
    private int defaultGender = 1; // 1-male, 2-female

    /**
     * The list order fixes which text each tapped position maps to in onClientSelected. The
     * adapter gets this activity as its selection listener.
     */
    public void populateReferralOptions(){
        referralOptions = new ArrayList<>();
        referralOptions.add("Bark");
        referralOptions.add("Google");
        referralOptions.add("Thumbtack");
        referralOptions.add("Advertisement Apartment");
        referralOptions.add("Play Store");
        referralOptions.add("Personal Referral");
        referralOptions.add("Press");
        referralOptions.add("Social Media");
        referralOptions.add("Linkedin Ad");
        referralOptions.add("Facebook Ad");
        referralOptions.add("Youtube Ad");
        referralOptions.add("Appstore Ad");
        referralOptions.add("Bing Ad");
        referralOptions.add("Direct Mail");
        referralOptions.add("Blog Post");
        referralOptions.add("Outdoor Promotion");
        referralOptions.add("Groupon");
        referralOptions.add("Other");

        selectList.setHasFixedSize(true);
        adapter = new ClientSelectionAdapter(this.context, referralOptions, this);
        selectList.setAdapter(adapter);
        selectList.setLayoutManager(new LinearLayoutManager(this));
        selectList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        // handle result of pick image chooser
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, result);
            // When reading the URI needs storage permission, the crop waits for
            // onRequestPermissionsResult; the request uses code 0.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                croppedUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

            } else {
                startCrop(imageUri);
            }
        }

        if (requestCode == 203) {
            CropImageView.CropResult cropresult = CropImage.getActivityResult(result);
            if (resultCode == RESULT_OK) {
                Log.e("uri image",""+cropresult.getUri());
                Uri selectedImage = cropresult.getUri();

                // A failed decode only prints the stack trace, leaving profileLoaded, the shown
                // image and encodedImage as they were.
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    profileLoaded = true;
                    profile_image.setImageBitmap(bitmap);

                    encodeImage(bitmap);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 204) {
                // A 204 result carries the crop error, shown in a long toast; a cancelled crop
                // matches neither branch and does nothing.
                Toast.makeText(this, "Cropping failed: " + cropresult.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide of the one used when moving forward to the home screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before loadProfile touches them, and the service and token are set up
        // before any save tap can reach submitProfile.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_detail_screen);
        this.context = ClientPersonalDetail.this;

        ButterKnife.bind(this);

        loadProfile();

        presenter = new ClientUpdateService(this.context, this);
        accessToken = SharedPrefs.getString2("AccessToken", this.context);

    }

    @Override
    protected Dialog onCreateDialog(int id) {

        switch (id) {

            case 101:

                DatePickerDialog _date = new DatePickerDialog(this, dateSetListener, currentYear, pickerMonth,
                        pickerDay);
                _date.getDatePicker().setMaxDate(System.currentTimeMillis());
                return _date;
        }
        return null;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Acts on the first result whatever its request code: crops the held URI if permission was
        // granted, otherwise tells the user the crop is cancelled.
        if (croppedUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCrop(croppedUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Opens the crop library's image chooser; its result is handled in onActivityResult's chooser
     * branch.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);
    }

    @SuppressLint("ResourceAsColor")
    public void submit(View view){
        if (view.getId() == R.id.saveBtn){
            if(validateForm())
                submitProfile();
        }

        if (view.getId() == R.id.femaleLayout){
            // Choosing female sets gender 2 and moves the highlight to the female icon and text,
            // the reverse of the male branch below.
            gender = 2;
            genderChosen = true;

            femaleImg.setImageResource(R.drawable.female_select);
            femaleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            maleImg.setImageResource(R.drawable.male);
            maleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
        }

        if (view.getId() == R.id.maleLayout){
            gender = 1;
            genderChosen = true;

            femaleImg.setImageResource(R.drawable.female);
            femaleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
            maleImg.setImageResource(R.drawable.male_select);
            maleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        if (view.getId() == R.id.profile_image){
            onSelectImageClick(view);
        }

        if (view.getId() == R.id.dobTxt){
            // Tapping the date label opens the wheel popup, not the dialog built for id 101.
            showBirthdayPicker();
        }

    }

}
