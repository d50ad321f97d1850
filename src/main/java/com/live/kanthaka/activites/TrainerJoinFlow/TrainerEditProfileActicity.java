/*
 * Lets a trainer edit their name, phone, photo and service location, then sends the changes to the
 * server. On each resume with no photo or location change pending, loadProfile fills the screen
 * from JSON kept in SharedPrefs, preferring the saved trainer profile over the login profile. A
 * new photo goes from the picker, through a storage permission request if needed, to the cropper,
 * and ends as Base64 JPEG text in encodedImage. The location screen returns its values through
 * request code 3. saveProfile sends only non-empty values and onSuccess stores the returned
 * profile and closes the screen, while onBackPressed asks to save when anything differs from what
 * was loaded.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.AddTrainingLocationActivity;
import com.live.kanthaka.activites.ChangePassword.ChangePasswordActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerContactInfo;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerJoinService;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerPhotoInfo;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerUpdateRequest;
import com.live.kanthaka.activites.TrainerMerchantAccountFlow.AddBankDetailActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.HexagonMaskView;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Passed to TrainerJoinService as its listener, so the outcome of a save comes back through
 * onSuccess or onError.
 */
public class TrainerEditProfileActicity extends AppCompatActivity implements TrainerJoinService.JoinResultListener {

    /**
     * These view fields are assigned by the generated binding when ButterKnife.bind runs in
     * onCreate, and are set back to null by its unbind.
     */
    TextView TEditProAddressTxt;
    TextView TEditProRadiusTxt;

    LinearLayout backBtn;

    LinearLayout personal_detail_lay;

    LinearLayout change_password_lay;

    RelativeLayout edit_profile_save_lay;

    HexagonMaskView profile_imageview;

    EditText phone_edtEP;

    EditText lname_edtEP;

    EditText fname_edtEP;

    LinearLayout edit_location_lay;

    LinearLayout more_info_lay;

    LinearLayout update_bank_detail_lay;

    private Context context;
    private TrainerJoinService presenter;

    /**
     * Hold the values last loaded from storage; onBackPressed compares the text fields against
     * these to decide whether there are unsaved edits.
     */
    private String phone;
    private String firstName;
    private String lastName;
    private String photoUrl;
    private String accessToken;

    /**
     * Location values come from loadProfile and are replaced by the location screen result;
     * saveProfile sends coordinates only as a non-empty pair, and radius only when above 0.
     */
    private String address;
    private String latitude;
    private String longitude;
    private int radius;
    private int userId;

    private boolean saving = false;

    private int initialCount = 0;
    private int defaultCount = 1;
    /**
     * A non-empty value means a cropped photo is waiting to be saved; while it and addressSource
     * are both empty, onResume reloads the stored profile.
     */
    private String encodedImage = "";
    /**
     * Set to "edit_address" once the location screen returns, marking a pending location change.
     */
    private String addressSource = "";
    /**
     * Holds the picked image while the storage permission is requested, so
     * onRequestPermissionsResult can start the crop afterwards.
     */
    private Uri pendingCropUri;

    /**
     * Opens the cropper with guidelines and multi-touch; the result returns to onActivityResult
     * with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startImageCrop(Uri uri) {
        final CropImage.ActivityBuilder cropBuilder = CropImage.activity(uri);
        cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
        cropBuilder.setMultiTouchEnabled(true);
        cropBuilder.start(this);
    }

    // loading Existing profile
    private void loadProfile() {
        // Three JSON records are read from SharedPrefs: the login user, the saved trainer profile
        // and the signup result; a missing record leaves its object null.
        Gson parser = new Gson();
        UserProfile user = parser.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context) , UserProfile.class);

        TrainerProfile trainerProfile = parser.fromJson(SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, context) , TrainerProfile.class);

        SignupSuccess signupSuccess = parser.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        // The signup user id is taken first; if no trainer profile is stored, the branch below
        // replaces it with the login user's id.
        if (signupSuccess!=null){
            userId = signupSuccess.getUserId();
            Log.e("user_id" , userId+"");
        }

        // A stored trainer profile wins over the login profile, so after one successful save the
        // values returned by the server are what this screen shows.
        if (trainerProfile!=null && !trainerProfile.equals("")){
            Log.e("come" , "come");
            firstName = trainerProfile.getFirstName();
            lastName = trainerProfile.getLastName();
            photoUrl = trainerProfile.getProfilePictureThumbnail();
            address = trainerProfile.getAddress();
            latitude = trainerProfile.getLatitude();
            longitude = trainerProfile.getLongitude();
            radius = trainerProfile.getServiceRadius();
            phone = trainerProfile.getPhoneNumber();

            int radiusValue = trainerProfile.getServiceRadius();

            // Glide shows the default user image until the thumbnail loads; with no URL the view
            // keeps whatever it already shows.
            if (photoUrl != null) {
                ((RequestBuilder) Glide.with(context).load(photoUrl).placeholder(R.drawable.user_profile)).into(profile_imageview);
            }

            fname_edtEP.setText(firstName);
            lname_edtEP.setText(lastName);
            phone_edtEP.setText(phone);
            TEditProAddressTxt.setText(address);
            // For example, a service radius of 25 is shown as "Radius: 25mi".
            TEditProRadiusTxt.setText("Radius: "+radiusValue+"mi");
        }else if (user!=null){
            // The log prints the id taken from signup data, before the login user's id replaces it
            // on the next line.
            Log.e("user_id2" , userId+"");
            userId = user.getUserId();
            // Kept in the fields, as in the branch above, so onBackPressed can tell edited names.
            firstName = user.getFirstName();
            lastName = user.getLastName();
            photoUrl = user.getProfilePictureThumbnail();
            address = user.getAddress();
            latitude = user.getLatitude();
            longitude = user.getLongitude();
            radius = user.getServiceRadius();
            phone = user.getPhoneNumber();

            int radiusValue = user.getServiceRadius();

            if (photoUrl != null) {
                ((RequestBuilder) Glide.with(context).load(photoUrl).placeholder(R.drawable.user_profile)).into(profile_imageview);
            }

            fname_edtEP.setText(firstName);
            lname_edtEP.setText(lastName);
            phone_edtEP.setText(phone);
            TEditProAddressTxt.setText(address);
            TEditProRadiusTxt.setText("Radius: "+radiusValue+"mi");

        }
    }

    // saving profile
    private void saveProfile() {
        // checking internet
        if (AppUtils.isNetworkAvailable(context)) {
            // getting input from EditText
            String firstName = fname_edtEP.getText().toString();
            String lastName = lname_edtEP.getText().toString();
            String phone = phone_edtEP.getText().toString();
            String address = TEditProAddressTxt.getText().toString();

            // creating photo body
            List<TrainerPhotoInfo> photoInfoList = new ArrayList<>();
            // One photo entry is always sent, with an empty description, an empty photo and id 0.
            TrainerPhotoInfo photoInfo = new TrainerPhotoInfo();
            photoInfo.setShortDescription("");
            photoInfo.setPhoto("");
            photoInfo.setTrainerPhotoId(0);
            photoInfoList.add(photoInfo);

            // creating contact body
            TrainerContactInfo contactInfo = new TrainerContactInfo();
            // Each value is set only when it is non-empty, so a field the user cleared is left
            // unset in the contact object instead of being sent as empty text.
            if ((firstName != null) && !firstName.isEmpty()) {
                contactInfo.setFirstName(firstName);
            }
            if ((lastName != null) && !lastName.isEmpty()) {
                contactInfo.setLastName(lastName);
            }
            if ((phone != null) && !phone.isEmpty()) {
                contactInfo.setPhoneNumber(phone);
            }
            // The picture is set only after a successful crop has filled encodedImage, so the
            // current photo is not sent again.
            if ((encodedImage !=null) && !encodedImage.isEmpty()) {
                contactInfo.setProfilePicture(encodedImage);
            }
            if ((address != null) && !address.isEmpty()) {
                contactInfo.setAddress(address);
            }
            // Latitude and longitude are set only together, and only when both are non-empty.
            if ((latitude != null) && (longitude != null) && !latitude.isEmpty() && !longitude.isEmpty()) {
                contactInfo.setLatitude(latitude);
                contactInfo.setLongitude(longitude);
            }
            // A radius of 0, the value when none was ever loaded or returned, is not sent.
            if (radius > 0) {
                contactInfo.setServiceRadius(radius);
            }

            // creating trainer body
            String personalInfo = new Gson().toJson(contactInfo);
            TrainerUpdateRequest updateRequest = new TrainerUpdateRequest();
            updateRequest.setPhotos(photoInfoList);
            updateRequest.setUpdates(personalInfo);
            // userId is whatever loadProfile found, or 0 if neither stored record held one.
            updateRequest.setUserId(userId);

            // sending trainer body to api
            presenter.submitJoin(updateRequest, accessToken);

        } else {
            // no internet
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    // Save alert before leaving with unsaved changes
    private void confirmExit() {
        // The dialog cannot be dismissed by tapping outside it, so the user must choose; Yes
        // starts a save and No drops the edits and leaves with the back slide animation.
        final android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(context);
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(context.getResources().getString(R.string.save_alert_txt));
        dialogBuilder.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            saveProfile();
        });
        dialogBuilder.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Compresses to JPEG at quality 70 and encodes with Base64.NO_WRAP, giving one line with no
     * line breaks. It also stores the result in encodedImage, so any call marks a photo as
     * pending.
     */
    public String encodeImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);

        byte[] bytesOfImage = byteArrayOutputStream.toByteArray();
        encodedImage = Base64.encodeToString(bytesOfImage, Base64.NO_WRAP);

        return encodedImage;
    }

    @Override
    public void onSuccess(TrainerProfile response, String message) {
        // The status inside the response decides success; any other status shows the response
        // message through onError.
        if (response.getStatus() == 200) {
            // getting trainer info
            TrainerProfile trainerInfo = response;

            // saving trainer personal info
            String trainerProfileString = new Gson().toJson(trainerInfo);
            // Storing under trainerPersonalDetailKey makes loadProfile use these returned values
            // the next time it runs.
            SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, trainerProfileString, context);

            // closing the screen
            finish();
        } else {
            onError(response.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        // Shows the message in an alert dialog; the screen stays open so the user can retry.
        DialogUtils.showAlert(context, error, this);
    }

    /**
     * Setting up the editor actions of the input fields
     */
    public void setupEditorActions() {
        // Each text field gets its own editor action listener, each given this activity.
        fname_edtEP.setOnEditorActionListener(new EditorDoneActionListener(this));
        lname_edtEP.setOnEditorActionListener(new LastNameEditorDoneActionListener(this));
        phone_edtEP.setOnEditorActionListener(new PhoneEditorDoneActionListener(this));
    }

    /**
     * requestPermissions below needs API 23, which is why NewApi is suppressed here.
     */
    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results and the crop error code get through; a cancelled picker, cropper or
        // location screen changes nothing.
        if (resultCode == RESULT_OK || resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                // When reading the picked file needs storage permission, the URI is kept and the
                // crop starts later from onRequestPermissionsResult.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    pendingCropUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    startImageCrop(imageUri);
                }
            }
            if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImageView.CropResult res = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Log.e("uri image" , res.getUri()+"");
                    try {
                        // The cropped bitmap is shown, encoded and the save button revealed; on
                        // IOException only the stack trace is printed and encodedImage keeps its
                        // old value.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), res.getUri());
                        profile_imageview.setImageBitmap(bitmap);
                        encodedImage = encodeImage(bitmap);
                        edit_profile_save_lay.setVisibility(View.VISIBLE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(this, "Cropping failed: " + res.getError(), Toast.LENGTH_LONG).show();
                }
            }
            // Code 3 matches the startActivityForResult call in submit; the radius comes back as
            // text, so "10" is parsed to 10.
            if (requestCode==3 && resultCode == RESULT_OK){
                // Marking the address as edited stops onResume from reloading over these values
                // and makes back ask to save.
                addressSource = "edit_address";
                address = data.getStringExtra("add_trainer_location_address");
                radius = Integer.parseInt(data.getStringExtra("add_trainer_location_radius"));
                latitude = data.getStringExtra("add_trainer_location_lat");
                longitude = data.getStringExtra("add_trainer_location_lon");

                TEditProAddressTxt.setText(""+address);
                TEditProRadiusTxt.setText("Radius: "+radius+"mi");

                edit_profile_save_lay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        String firstName = fname_edtEP.getText().toString();
        String lastName = lname_edtEP.getText().toString();
        String phone = phone_edtEP.getText().toString();

        // Leaves without asking only if each stored value is null or matches the field ignoring
        // case, and no photo or location change is pending. For example, stored "Ann" with typed
        // "ann" counts as unchanged, but "Anna" opens confirmExit.
        if ( (this.firstName== null || this.firstName.equalsIgnoreCase(firstName)) &&
                (this.lastName == null || this.lastName.equalsIgnoreCase(lastName)) &&
                (this.phone== null || this.phone.equalsIgnoreCase(phone)) &&
                (encodedImage == null || encodedImage.isEmpty()) && (addressSource==null || addressSource.isEmpty())) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            confirmExit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_edit_profile_acticity);

        // context is set before binding and before the presenter is built, since both the
        // presenter and loadProfile use it.
        context = this;
        // Binding must come before setupEditorActions, which uses the bound text fields.
        ButterKnife.bind(this);
        setupEditorActions();

        // setting up presenter
        presenter = new TrainerJoinService(context, this);

        // getting access token
        accessToken = SharedPrefs.getString2("AccessToken", context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked; the crop starts only when a URI is pending and the
        // first permission was granted.
        if (pendingCropUri != null && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            startImageCrop(pendingCropUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a photo or location just returned has already
        // set its marker and is not overwritten by a reload.
        if ((encodedImage != null && encodedImage.isEmpty()) && (addressSource != null && addressSource.isEmpty())) {
            // loading the saved profile
            loadProfile();
        }
    }

    public void onSelectImageClick(View view) {
        // The picker result comes back to onActivityResult with PICK_IMAGE_CHOOSER_REQUEST_CODE.
        CropImage.startPickImageActivity(this);
    }

    // handling clicks on the screen's views
    public void submit(View button) {
        // Dispatches on the clicked view's id; branches that return early, and unknown ids, skip
        // the forward slide animation at the end.
        Intent intent;
        if (button.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }else if (button.getId() == R.id.personal_detail_lay){
            intent = new Intent(context, TrainerPersonalDetail.class);
            // The extra tells the opened screen it was reached from this edit screen.
            intent.putExtra("TEditProfile" , "TEditProfile");
            startActivity(intent);
        }else if (button.getId() == R.id.change_password_lay){
            intent = new Intent(context, ChangePasswordActivity.class);
            startActivity(intent);
        }else if (button.getId() == R.id.profile_imageview){
            onSelectImageClick(button);
            return;
        }else if (button.getId() == R.id.edit_profile_save_lay){
            saveProfile();
            return;
        }else if (button.getId() == R.id.edit_location_lay){
            intent = new Intent(context, AddTrainingLocationActivity.class);
            // Each value is made a string by concatenation, so a null field arrives as the text
            // "null" and a radius of 0 as "0".
            intent.putExtra("address" , ""+address);
            intent.putExtra("lat" , ""+latitude);
            intent.putExtra("lon" , ""+longitude);
            intent.putExtra("radius" , ""+radius);
            // Request code 3 is the one onActivityResult checks for the location result.
            startActivityForResult(intent, 3);
        }else if (button.getId() == R.id.more_info_lay){
            intent = new Intent(context, MoreInfoActivity.class);
            intent.putExtra("TEditProfile" , "TEditProfile");
            startActivity(intent);
        }else if (button.getId() == R.id.update_bank_detail_lay){
            intent = new Intent(context, AddBankDetailActivity.class);
            intent.putExtra("update_bank_detail_key" , "update_bank_detail_key");
            startActivity(intent);
        }else{
            return;
        }
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
