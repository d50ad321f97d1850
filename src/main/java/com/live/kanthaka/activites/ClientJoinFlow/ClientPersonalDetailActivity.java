/*
 * Shows and saves a client's personal details: name and email from stored signup data, a gender
 * picked by tapping one of two layouts, a date of birth, and a cropped profile photo. onCreate
 * binds the views and fills them from the stored client profile, or from the login profile when
 * there is none, noting whether a photo and an age already exist. Every tap reaches submit, which
 * switches on the view id. Saving runs validateForm, then sends the gender, the date text and any
 * newly encoded photo through ClientUpdateService, whose reply returns to onSuccess or onError.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientProfile;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateRequest;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateService;
import com.live.kanthaka.activites.ClientJoinFlow.model.ProfileSetup;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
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
import java.util.Calendar;
import java.util.Date;

/**
 * Implements the service callback so that update replies come back to this activity, which hands
 * itself to the presenter in onCreate.
 */
public class ClientPersonalDetailActivity extends AppCompatActivity implements ClientUpdateService.Callback {

    /**
     * Same object as this activity, kept for the helper calls that take a Context.
     */
    private Context context;

    /**
     * Sends update requests; created in onCreate with this activity as its callback, so replies
     * land in onSuccess or onError.
     */
    private ClientUpdateService presenter;

    /**
     * Value of the EditProfile intent extra, or null when the extra is absent.
     */
    private String editProfileExtra;

    /**
     * Token read from shared preferences in onCreate and passed with every update request.
     */
    private String accessToken;

    /**
     * Base64 JPEG of the latest successful crop; it stays null until a crop succeeds, and only a
     * non-empty value is sent by submitProfile.
     */
    private String encodedImage;

    /**
     * profileImageSet becomes true when a stored thumbnail URL exists or a crop succeeds, and
     * validateForm refuses to save without it; genderChanged is set by either gender tap.
     */
    private boolean dobChanged, profileImageSet, genderChanged;

    private int pickerIndex = 0;

    private int defaultGender = 1;

    /**
     * The view fields below are assigned by ClientPersonalDetailActivity_ViewBinding when
     * ButterKnife.bind runs, and its unbind sets them back to null.
     */
    CircleImageView profile_image;

    TextView useNameTxt;
    TextView userEmailTxt;

    LinearLayout maleLayout;
    ImageView maleImg;
    TextView maleTxt;

    LinearLayout femaleLayout;
    ImageView femaleImg;
    TextView femaleTxt;

    TextView dobTxt;

    Button saveBtn;

    LinearLayout backBtn;

    /**
     * Upper year limit for the date picker, refreshed each time the picker opens.
     */
    private int currentYear;

    /**
     * Taken from stored signup data and sent with the update request; it stays 0 when no signup
     * data parses.
     */
    private int userId;

    /**
     * 1 highlights the male option and a female tap sets 2; loadProfileData highlights female for
     * any stored value other than 1.
     */
    private int gender = 1;

    /**
     * Image picked before storage permission was granted, held until onRequestPermissionsResult
     * can start the crop.
     */
    private Uri pendingImageUri;

    /**
     * Whole years from the stored date of birth; 0 means there is no usable date, which
     * validateForm treats as no date chosen.
     */
    int age = 0;

    /**
     * Order matters here: the views must be bound before loadProfileData writes to them, and
     * context must be set before the presenter and the preference reads use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_personal_detail);
        context =  this;
        ButterKnife.bind(this);
        presenter = new ClientUpdateService(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadProfileData();
        readIntentExtras();

    }
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && !intent.equals("")) {
            editProfileExtra = intent.getStringExtra("EditProfile");
        }
    }
    /**
     * Fills the screen from stored JSON. Gender, photo and date of birth come from the saved
     * client profile when it parses, and only otherwise from the login profile. If neither parses,
     * the defaults remain: gender 1, no photo and age 0.
     */
    private void loadProfileData() {
        Gson gson = new Gson();
        SignupSuccess signupSuccess = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        if (signupSuccess != null) {
            userId = signupSuccess.getUserId();
            // The names are joined with two spaces, so first name A and last name B show as "A
            // B".
            String userName = signupSuccess.getFirstName() + "  " + signupSuccess.getLastName();
            String userEmail = signupSuccess.getEmail();
            useNameTxt.setText(userName);
            userEmailTxt.setText(userEmail);
        }
        ClientProfile profile = gson.fromJson(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, context), ClientProfile.class);
        UserProfile userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        if (profile != null && !profile.equals("")) {
            gender = profile.getGender();
            // Gender 1 highlights the male option; any other value highlights female.
            if (gender == 1) {
                femaleImg.setImageResource(R.drawable.female);
                femaleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
                maleImg.setImageResource(R.drawable.male_select);
                maleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                femaleImg.setImageResource(R.drawable.female_select);
                femaleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                maleImg.setImageResource(R.drawable.male);
                maleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
            }
            String image = profile.getProfilePictureThumbnail();
            // A stored thumbnail URL counts as a photo for validation, so saving needs no new
            // crop. encodedImage stays null in that case, and no picture is sent.
            if (image != null && !image.isEmpty()) {
                profileImageSet = true;
                ((RequestBuilder) Glide.with(context).load(image).placeholder(R.drawable.user_profile)).into(profile_image);
            }
            String dob = profile.getDob();
            // The stored date has to be dd-MM-yyyy for calculateAge to read it; otherwise age
            // stays 0 and saving is refused.
            if (dob != null && !dob.isEmpty()) {
                dobTxt.setText(dob);
                age = calculateAge(dob);
            }
        } else {
            if (userProfile != null && !userProfile.equals("")) {
                gender = userProfile.getGender();
                if (gender == 1) {
                    femaleImg.setImageResource(R.drawable.female);
                    femaleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
                    maleImg.setImageResource(R.drawable.male_select);
                    maleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else {
                    femaleImg.setImageResource(R.drawable.female_select);
                    femaleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    maleImg.setImageResource(R.drawable.male);
                    maleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
                }
                String image = userProfile.getProfilePictureThumbnail();
                if (image != null && !image.isEmpty()) {
                    profileImageSet = true;
                    ((RequestBuilder) Glide.with(context).load(image).placeholder(R.drawable.user_profile)).into(profile_image);
                }
                String dob = userProfile.getDob();
                if (dob != null && !dob.isEmpty()) {
                    dobTxt.setText(dob);
                    age = calculateAge(dob);
                }
            }
        }

    }

    /**
     * Handles two stages of the photo flow. The chooser result leads to the crop screen, after a
     * permission request when one is needed. The crop result supplies a bitmap, which is shown and
     * encoded. The two request-code checks are separate, so each result takes its own branch.
     */
    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            // the picked image can only be read once storage permission is granted
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                pendingImageUri = imageUri;
                // The permission reply is not matched by its request code;
                // onRequestPermissionsResult relies on pendingImageUri instead.
                requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                startImageCrop(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Log.e("uri image", "" + result.getUri());
                try {
                    // Reads the cropped file back as a bitmap. A read failure is only printed, and
                    // the earlier photo and flags stay as they were.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                    profileImageSet = true;
                    profile_image.setImageBitmap(bitmap);
                    // Leaves the Base64 form in encodedImage for submitProfile.
                    encodeBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Compresses to JPEG at quality 70, then Base64 with NO_WRAP so the string has no line breaks
     * inside the JSON built by submitProfile. The result is stored in encodedImage and also
     * returned.
     */
    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        String image = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        encodedImage = image;
        return image;
    }

    /**
     * Opens the library's image chooser; its result comes back through onActivityResult with
     * PICK_IMAGE_CHOOSER_REQUEST_CODE.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);
    }

    /**
     * Starts the crop only when an image is pending and the first permission was granted. A
     * denial, an empty result or no pending image shows a toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startImageCrop(pendingImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the crop screen with guidelines and multi-touch enabled; its result returns through
     * onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startImageCrop(Uri imageUri) {
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setMultiTouchEnabled(true);
        builder.start(this);
    }

    /**
     * Whole years between a dd-MM-yyyy date and today. For example, 15-06-2000 on 10-03-2024 gives
     * 2024 - 2000 = 24, minus one because 10 March comes before 15 June, so 23. An unparseable date
     * returns 0.
     */
    final int calculateAge(String date) {
        // A new formatter is built on each call; its pattern has to match the date text stored in
        // the profiles.
        SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy");
        Date inputDate = null;
        try {
            inputDate = formatDate.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int days = 0;
        if (inputDate != null) {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar targetCalendar = Calendar.getInstance();
            targetCalendar.setTime(inputDate);
            targetCalendar.set(targetCalendar.get(Calendar.YEAR), targetCalendar.get(Calendar.MONTH), targetCalendar.get(Calendar.DAY_OF_MONTH));
            days = currentCalendar.get(Calendar.YEAR) - targetCalendar.get(Calendar.YEAR);
            // Compares month, then day of month, so on the birthday itself the year already
            // counts.
            if (currentCalendar.get(Calendar.MONTH) < targetCalendar.get(Calendar.MONTH)
                    || (currentCalendar.get(Calendar.MONTH) == targetCalendar.get(Calendar.MONTH)
                    && currentCalendar.get(Calendar.DAY_OF_MONTH) < targetCalendar.get(Calendar.DAY_OF_MONTH))) {
                days = days - 1;
            }
        }
        return days;
    }

    /**
     * Opens a date popup limited to the years 1850 through the current year, starting at the date
     * given to dateChose. The choice is reported to a PersonalDetailDobPickerCallback that holds
     * this activity.
     */
    private void showDobPicker() {
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);

        com.bruce.pickerview.popwindow.DatePickerPopWin.Builder builder = new com.bruce.pickerview.popwindow.DatePickerPopWin.Builder(this, new PersonalDetailDobPickerCallback(this));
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
        builder.build().showPopWin(this);
    }

    /**
     * With no network, only a toast is shown. Otherwise the gender, the dobTxt text and the
     * encoded photo, when a crop produced one, go into a ProfileSetup. That object becomes a JSON
     * string in the request's updates field, next to userId.
     */
    private void submitProfile() {
        if (AppUtils.isNetworkAvailable(context)) {
            ProfileSetup  setup = new ProfileSetup();
            setup.setGender(gender);
            setup.setDob(dobTxt.getText().toString());
            if (encodedImage != null && !encodedImage.isEmpty()) {
                setup.setProfilePicture(encodedImage);
            }
            Gson gson = new Gson();
            String setupString = gson.toJson(setup);
            ClientUpdateRequest request = new ClientUpdateRequest();
            request.setUpdates(setupString);
            request.setUserId(userId);
            presenter.submitUpdate(request, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Success is judged by the status in the reply body. On 200 the returned profile is saved
     * under clientPersonalDetailKey, which loadProfileData reads first on the next visit, and the
     * screen closes. Any other status passes the body's message to onError.
     */
    @Override
    public void onSuccess(ClientProfile profile, String toastMessage) {
        if (profile.getStatus() == 200) {
            Gson gson = new Gson();
            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, gson.toJson(profile), context);
            onBackPressed();
        } else {
            onError(profile.getMessage());
        }
    }

    /**
     * Serves both service failures and replies that onSuccess rejects for a status other than 200.
     */
    @Override
    public void onError(String errorMessage) {
        DialogUtils.showAlert(context, errorMessage, this);
    }

    /**
     * One click handler for every bound clickable view, chosen by view id. A gender tap updates
     * gender and the highlight together; the photo opens the chooser; save runs validateForm
     * before submitProfile; the date text opens the picker.
     */
    @SuppressLint("ResourceAsColor")
    public void submit(View view) {
        if (view.getId() == R.id.femaleLayout) {
            genderChanged = true;
            gender = 2;
            femaleImg.setImageResource(R.drawable.female_select);
            femaleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            maleImg.setImageResource(R.drawable.male);
            maleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
        } else if (view.getId() == R.id.maleLayout) {
            genderChanged = true;
            gender = 1;
            femaleImg.setImageResource(R.drawable.female);
            femaleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
            maleImg.setImageResource(R.drawable.male_select);
            maleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (view.getId() == R.id.profile_image) {
            onSelectImageClick(view);
        } else if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.saveBtn) {
            if (validateForm()) {
                submitProfile();
            }
        } else if (view.getId() == R.id.dobTxt) {
            showDobPicker();
        }

    }


    /**
     * Checks in order and stops at the first failure with an alert: a photo must be set, age must
     * be non-zero, then age must be at least 18. For example, age 17 shows the under-age alert and
     * 18 returns true. A birth less than a year ago gives age 0 and so shows the select-date
     * alert.
     */
    public boolean validateForm() {
        if (!profileImageSet) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.profile_alert), this);
            return false;
        } else {
            if (age == 0) {
                DialogUtils.showAlert(context, context.getResources().getString(R.string.select_dob_alert), this);
                return false;
            } else {
                if (age >= 18) {
                    return true;
                } else {
                    DialogUtils.showAlert(context, context.getResources().getString(R.string.age_cant_shorter_alert), this);
                    return false;
                }
            }
        }
    }
    /**
     * Plays the slide-out animation after the normal back handling; onSuccess closes the screen
     * through this method too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
