/*
 * Lets a client edit first name, last name, phone number and profile picture, then saves them
 * through ClientUpdateService. onResume fills the form from profile JSON stored in SharedPrefs and
 * remembers the loaded values. onBackPressed compares the form against those values and against
 * any new picture to decide whether to ask about saving. A result with request code 200 starts
 * cropping, one with 203 delivers the cropped image, and that image is JPEG-compressed into the
 * Base64 string encodedImage. saveProfile nests the form as JSON inside a ClientUpdateRequest; a
 * 200 status stores the returned profile and closes the screen.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ChangePassword.ChangePasswordActivity;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientProfile;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateRequest;
import com.live.kanthaka.activites.ClientJoinFlow.model.ClientUpdateService;
import com.live.kanthaka.activites.ClientJoinFlow.model.ProfileRequest;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.HexagonMaskView;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ClientEditProfileActivity extends AppCompatActivity implements ClientUpdateService.Callback {
    private ClientUpdateService profileSaver;
    private String accessToken;
    private Context context;
    private String profileImageUrl;
    private boolean pendingFlag = false;
    private int cropResultCode = 0;
    private int mode = 1;
    /**
     * Set from stored signup data, then overwritten by whichever stored profile or login record
     * loadProfile uses; sent with every update request.
     */
    private int userId;
    /**
     * A picked image held while storage permission is missing, until onRequestPermissionsResult
     * can crop it.
     */
    private Uri pendingImageUri;

    LinearLayout personal_detail_lay;
    LinearLayout change_password_lay;
    HexagonMaskView CEdit_profile_imageview;
    LinearLayout backBtn;

    /**
     * Empty means no new picture. onResume reloads the form only while it is empty, onBackPressed
     * treats non-empty as an unsaved change, and saveProfile sends it only when non-empty.
     */
    private String encodedImage = "";

    EditText CEdit_fname_edt;
    EditText CEdit_lname_edt;
    EditText CEdit_phone_edt;
    RelativeLayout edit_profile_save_lay;

    /**
     * Baseline that onBackPressed compares against; null until cacheFormFields runs, and a null
     * baseline counts as unchanged.
     */
    private String savedFirstName;
    private String savedLastName;
    private String savedPhone;

    /**
     * Opens the cropper with guidelines and multi-touch enabled; its result returns through
     * onActivityResult.
     */
    private void cropImage(Uri uri) {

        CropImage.ActivityBuilder cropImageActivity = CropImage.activity(uri);
        cropImageActivity.setGuidelines(CropImageView.Guidelines.ON);
        cropImageActivity.setMultiTouchEnabled(true);
        cropImageActivity.start(this);
    }

    /**
     * Called right after loadProfile, so later edits show up as differences.
     */
    private void cacheFormFields() {
        savedFirstName = CEdit_fname_edt.getText().toString();
        savedLastName = CEdit_lname_edt.getText().toString();
        savedPhone = CEdit_phone_edt.getText().toString();
    }

    /**
     * Stored client personal-detail data (parsed as TrainerProfile) wins over login data. Signup
     * data only sets userId first, and whichever other record is used overwrites it. The picture
     * is loaded only for a non-empty URL, with user_profile as the placeholder. If neither record
     * parses to an object, the form is left untouched.
     */
    private void loadProfile() {
        Gson parser = new Gson();
        UserProfile loginResult = parser.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);

        TrainerProfile trainerPersonalDetailSuccess = parser.fromJson(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey, context), TrainerProfile.class);
        SignupSuccess signupSuccess = parser.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        if (signupSuccess != null)
            userId = signupSuccess.getUserId();
        if (trainerPersonalDetailSuccess != null && !trainerPersonalDetailSuccess.equals("")) {
            userId = trainerPersonalDetailSuccess.getUserId();
            profileImageUrl = trainerPersonalDetailSuccess.getProfilePictureThumbnail();
            String firstName = trainerPersonalDetailSuccess.getFirstName();
            String lastName = trainerPersonalDetailSuccess.getLastName();
            String phone = trainerPersonalDetailSuccess.getPhoneNumber();
            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                Glide.with(context).load(profileImageUrl).placeholder(R.drawable.user_profile).into(CEdit_profile_imageview);
            }
            CEdit_fname_edt.setText(firstName);
            CEdit_lname_edt.setText(lastName);
            CEdit_phone_edt.setText(phone);
        } else if (loginResult != null && !loginResult.equals("")) {
            userId = loginResult.getUserId();
            profileImageUrl = loginResult.getProfilePictureThumbnail();
            String firstName = loginResult.getFirstName();
            String lastName = loginResult.getLastName();
            String phone = loginResult.getPhoneNumber();
            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                Glide.with(context).load(profileImageUrl).placeholder(R.drawable.user_profile).into(CEdit_profile_imageview);
            }
            CEdit_fname_edt.setText(firstName);
            CEdit_lname_edt.setText(lastName);
            CEdit_phone_edt.setText(phone);
        }
    }

    /**
     * Offline, only a toast is shown and nothing is sent.
     */
    final void saveProfile() {
        if (AppUtils.isNetworkAvailable(context)) {
            String firstName = CEdit_fname_edt.getText().toString();
            String lastName = CEdit_lname_edt.getText().toString();
            String phoneNumber = CEdit_phone_edt.getText().toString();


            ProfileRequest profileRequest = new ProfileRequest();
            profileRequest.setFirstName(firstName);
            profileRequest.setLastName(lastName);
            // Adds +1 unless the number is empty or already contains +1 anywhere; 5551234567
            // becomes +15551234567, while an empty field is sent empty.
            if (!phoneNumber.isEmpty() && !phoneNumber.contains("+1")) {
                phoneNumber = "+1" + phoneNumber;
                profileRequest.setPhoneNumber(phoneNumber);
            } else {
                profileRequest.setPhoneNumber(phoneNumber);
            }
            // The picture is attached only after a new crop, so an unchanged photo is not re-sent.
            if (encodedImage != null && !encodedImage.isEmpty()) {
                profileRequest.setProfilePicture(encodedImage);
            }
            Gson parser = new Gson();
            // The profile travels as a JSON string nested in ClientUpdateRequest, not as an
            // object.
            String profileString = parser.toJson(profileRequest);


            ClientUpdateRequest hexagonProfileRequest = new ClientUpdateRequest();
            hexagonProfileRequest.setUpdates(profileString);
            hexagonProfileRequest.setUserId(userId);

            profileSaver.submitUpdate(hexagonProfileRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * Not cancelable, so the user must pick; Yes goes to ProfileUpdateDialogListener and No goes
     * to ProfileExitDialogListener.
     */
    private void showSaveDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        //Setting message manually and performing action on button click
        builder.setCancelable(false);
        builder.setMessage(context.getResources().getString(R.string.save_alert_txt));
        builder.setPositiveButton("Yes", new ProfileUpdateDialogListener(this));
        builder.setNegativeButton("No", new ProfileExitDialogListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Compresses at JPEG quality 70 and Base64-encodes without line breaks. Storing the result in
     * encodedImage is what marks the form as changed.
     */
    public String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 70, baos);
        byte[] b = baos.toByteArray();
        encodedImage = Base64.encodeToString(b, Base64.NO_WRAP);
        return encodedImage;
    }

    /**
     * Only status 200 counts as saved. The returned profile goes under the personal-detail key,
     * which loadProfile reads first next time. Any other status shows the server message through
     * onError.
     */
    @Override
    public void onSuccess(ClientProfile clientProfile, String success) {
        if (clientProfile.getStatus() == 200) {

            Gson parser = new Gson();
            String savedProfile = parser.toJson(clientProfile);

            SharedPrefs.saveString(AppConstants.clientPersonalDetailKey, savedProfile, context);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        } else {
            onError(clientProfile.getMessage());
        }
    }

    @Override
    public void onError(String error) {

        DialogUtils.showAlert(context, error, this);
    }

    public void bindListeners() {
        CEdit_fname_edt.setOnEditorActionListener(new ProfileNameEditorActionListener(this));
        CEdit_lname_edt.setOnEditorActionListener(new ProfileEmailEditorActionListener(this));
        CEdit_phone_edt.setOnEditorActionListener(new ProfileDobEditorActionListener(this));

    }

    /**
     * Activity.requestPermissions below needs API 23; NewApi lint is suppressed for it.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Picker result: the picked URI is cropped now, or held in pendingImageUri until storage
        // permission is granted.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                Uri inputImageFilePathUri = CropImage.getPickImageResultUri(this, data);
                if (CropImage.isReadExternalStoragePermissionsRequired(this, inputImageFilePathUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    pendingImageUri = inputImageFilePathUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {

                    cropImage(inputImageFilePathUri);

                }
            }
        }
        // Crop result: on success the file is decoded, shown, encoded and the save row made
        // visible, and a read failure is only logged. A crop error shows a toast, and any other
        // result code, such as a cancel, does nothing.
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Log.e("uri image", "" + result.getUri());
                Bitmap bitmap = null;
                try {

                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result.getUri());
                    CEdit_profile_imageview.setImageBitmap(bitmap);
                    encodeImage(bitmap);
                    edit_profile_save_lay.setVisibility(View.VISIBLE);

                } catch (IOException e) {
                    e.printStackTrace();
                }


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Exits directly only when each field matches its loaded value, ignoring case, and no new
     * picture is encoded; a name edited only in letter case therefore counts as unchanged.
     */
    @Override
    public void onBackPressed() {
        String firstName = CEdit_fname_edt.getText().toString();
        String lastName = CEdit_lname_edt.getText().toString();
        String phone = CEdit_phone_edt.getText().toString();
        if ((savedFirstName == null || savedFirstName.equalsIgnoreCase(firstName)) &&
                (savedLastName == null || savedLastName.equalsIgnoreCase(lastName)) &&
                (savedPhone == null || savedPhone.equalsIgnoreCase(phone)) &&
                        (encodedImage == null || encodedImage.isEmpty())) {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);


        } else {
            showSaveDialog();
        }
    }

    /**
     * ButterKnife.bind must come before bindListeners, since the edit fields are null until the
     * binding assigns them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_edit_profile);
        this.context = this;
        ButterKnife.bind(this);

        profileSaver = new ClientUpdateService(this, this);
        accessToken = SharedPrefs.getString2("AccessToken", this);
        bindListeners();
    }

    /**
     * Ignores the request code and checks only the first grant result. Even when permission is
     * granted, a missing pending URI leads to the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (pendingImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cropImage(pendingImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads the form and resets the baseline on each resume while encodedImage is empty. After a
     * crop, onActivityResult has already set it before onResume runs, so the edits and preview are
     * kept.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (encodedImage != null && encodedImage.isEmpty()) {
            loadProfile();
            cacheFormFields();
        }

    }

    /**
     * The chooser's result returns to onActivityResult.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);
    }

    /**
     * Shared click handler for the back button, both menu rows, the profile image and the save
     * row; it branches on the view ID, and an unmatched ID does nothing.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else {
            if (view.getId() == R.id.personal_detail_lay) {
                Intent intent = new Intent(context, ClientPersonalDetailActivity.class);
                intent.putExtra("EditProfile", "EditProfile");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (view.getId() == R.id.change_password_lay) {
                Intent intent = new Intent(context, ChangePasswordActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else if (view.getId() == R.id.CEdit_profile_imageview) {
                onSelectImageClick(view);
            } else if (view.getId() == R.id.edit_profile_save_lay) {
                saveProfile();
            }
        }
    }


}
