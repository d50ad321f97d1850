/*
 * Collects a trainer's motto, favourite exercise, a three-way choice sent as the gender
 * preference, and an ID proof image, then sends them as a profile update. onCreate binds the
 * views, fills them from saved preferences and creates the TrainerJoinService presenter; every tap
 * then goes through submit(View), which branches on the view id. Picking the ID proof runs pick,
 * then an optional storage-permission request, then crop, then JPEG plus Base64 into encodedImage.
 * Saving requires hasIdProof, and the presenter answers through onSuccess or onError. The fields
 * selectedOption, encodedImage and hasIdProof carry state between these callbacks.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.PendingActivity;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerJoinService;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerPhotoInfo;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerPreferences;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerUpdateRequest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.MyEditText;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing JoinResultListener lets the presenter report the outcome of submitJoin back to this
 * activity through onSuccess and onError.
 */
public class MoreInfoActivity extends androidx.appcompat.app.AppCompatActivity implements TrainerJoinService.JoinResultListener {
    private Context context;

    RelativeLayout optionOneLayout;
    RelativeLayout optionTwoLayout;
    RelativeLayout optionThreeLayout;
    RelativeLayout iDProofLayout;

    MyEditText mottoEdit;
    MyEditText favoriteExerciseEdit;
    ImageView oneImg;
    ImageView twoImg;
    ImageView threeImg;
    Button saveBtn;

    ImageView idProofImg;
    ImageView iconImg;

    private TrainerJoinService presenter;

    /**
     * Holds the "TEditProfile" extra. onSuccess compares it to "TEditProfile", ignoring case, to
     * choose between finishing and opening PendingActivity.
     */
    private String profileMode;
    /**
     * Keeps the picked URI while read-storage permission is being requested, so
     * onRequestPermissionsResult can start the crop with it.
     */
    private Uri imageUri;

    private String accessToken;

    /**
     * Base64 JPEG of the latest cropped ID proof. It is sent only when non-empty, so a request
     * without a new crop carries no image.
     */
    private String encodedImage;
    /**
     * Taken only from saved signup data. It stays 0 when none is stored, and 0 is then sent as the
     * user id.
     */
    private int userId;

    /**
     * Option values: noneOption 0 goes with the third row and threeImg, defaultOption 1 with the
     * first row. The second row uses the literal 2.
     */
    private int noneOption = 0;
    private int defaultOption = 1;

    /**
     * Set true either by a stored ID proof URL or by a successful crop. While it is false, Save
     * shows an alert and sends nothing.
     */
    private boolean hasIdProof = false;

    /**
     * Starts equal to noneOption. Unless a stored preference or a tap changes it, 0 is submitted.
     */
    private int selectedOption = 0;

    //CropImage Method
    private void startCrop(Uri imageUri) {
        // The crop result comes back to onActivityResult, where the requestCode 203 branch reads
        // it with CropImage.getActivityResult.
        CropImage.ActivityBuilder builder = CropImage.activity(imageUri);
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setMultiTouchEnabled(true);
        builder.start(this);

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra's key and its expected value are both "TEditProfile". Without the extra,
            // profileMode stays null and a successful save leads to PendingActivity.
            profileMode = intent.getStringExtra("TEditProfile");
        }
    }

    /**
     * Called once from onCreate, so answers typed before picking the ID proof stay. Saved
     * trainer details take precedence over the login profile. Signup data only supplies userId.
     */
    private void loadProfile() {
        // Gson returns null for a null or empty JSON string, so any preference that was never
        // saved yields a null object below.
        Gson gson = new Gson();
       String SGson = SharedPrefs.getString2(AppConstants.signupDataKey, context);
        String TSON = SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, context);
        String LGson = SharedPrefs.getString2(AppConstants.loginDataKey, context);

        SignupSuccess signupData = gson.fromJson(SGson, SignupSuccess.class);

        TrainerProfile trainerProfile = gson.fromJson(TSON, TrainerProfile.class);

        UserProfile loginProfile = gson.fromJson(LGson, UserProfile.class);

        // Only signup data supplies userId. Neither the trainer nor the login branch sets it.
        if (signupData != null && (!signupData.equals(""))) {
            this.userId = signupData.getUserId();
        }

        // The login profile is read only when no trainer profile is stored.
        if (trainerProfile != null && (!trainerProfile.equals(""))) {
            mottoEdit.setText(trainerProfile.getMottoInLive());
            favoriteExerciseEdit.setText(trainerProfile.getFavoriteExercise());
            String idProofImage = trainerProfile.getIdentificationProofImage();
            if (idProofImage != null && !idProofImage.isEmpty()) {
                hasIdProof = true;
                // Strips the query part for logging; for example, "a.jpg?v=2" gives "a.jpg". The
                // load below still uses the full URL.
                String imgCachingKey = idProofImage.split("\\?")[0];
                Log.e("image", imgCachingKey);
                try {
                    // Skips the stored image when a newly cropped one is already encoded.
                    if (encodedImage == null || encodedImage.isEmpty()) {
                        // Glide loads asynchronously into idProofImg, and iconImg is hidden once a
                        // stored image is used.
                        com.bumptech.glide.Glide.with(context).load(idProofImage).into(idProofImg);
                        iconImg.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // With no stored preference, the method returns here, leaving selectedOption at 0 and
            // no check mark changed.
            if (trainerProfile.getGenderPreference() == null) {
                return;
            } else {
                this.selectedOption = trainerProfile.getGenderPreference();
            }
            // Shows one check mark for the stored value: 1 shows oneImg, 2 shows twoImg, 0 shows
            // threeImg. Any other value is kept in selectedOption but leaves the marks as laid
            // out.
            if (selectedOption == defaultOption) {
                oneImg.setVisibility(View.VISIBLE);
                twoImg.setVisibility(View.GONE);
                threeImg.setVisibility(View.GONE);
            } else if (selectedOption == 2) {
                oneImg.setVisibility(View.GONE);
                twoImg.setVisibility(View.VISIBLE);
                threeImg.setVisibility(View.GONE);
            } else if (selectedOption == noneOption) {
                oneImg.setVisibility(View.GONE);
                twoImg.setVisibility(View.GONE);
                threeImg.setVisibility(View.VISIBLE);
            }
        } else if (loginProfile != null && (!loginProfile.equals(""))) {
            mottoEdit.setText(loginProfile.getMottoInLive());
            favoriteExerciseEdit.setText(loginProfile.getFavoriteExercise());
            String idProofImage = loginProfile.getIdentificationProofImage();
            if (idProofImage != null && !idProofImage.isEmpty()) {
                hasIdProof = true;
                String imgCachingKey = idProofImage.split("\\?")[0];
                Log.e("image", imgCachingKey);
                try {
                    if (encodedImage == null || encodedImage.isEmpty()) {
                        com.bumptech.glide.Glide.with(context).load(idProofImage).into(idProofImg);
                        iconImg.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            if (loginProfile.getGenderPreference() == null) {
                return;
            } else {
                this.selectedOption = loginProfile.getGenderPreference();
            }
            if (selectedOption == defaultOption) {
                oneImg.setVisibility(View.VISIBLE);
                twoImg.setVisibility(View.GONE);
                threeImg.setVisibility(View.GONE);
            } else if (selectedOption == 2) {
                oneImg.setVisibility(View.GONE);
                twoImg.setVisibility(View.VISIBLE);
                threeImg.setVisibility(View.GONE);
            } else if (selectedOption == noneOption) {
                oneImg.setVisibility(View.GONE);
                twoImg.setVisibility(View.GONE);
                threeImg.setVisibility(View.VISIBLE);
            }
        }
    }

    private void submitProfile() {
        // When offline, only a toast appears and no request is built.
        if (AppUtils.isNetworkAvailable(context)) {
            String motto = mottoEdit.getText().toString();
            String favoriteExercise = favoriteExerciseEdit.getText().toString();

            // A single placeholder photo entry is always sent: empty photo, empty description and
            // id 0.
            List<TrainerPhotoInfo> trainerPhotoInfos = new ArrayList<>();
            TrainerPhotoInfo trainerPhotoInfo = new TrainerPhotoInfo();
            trainerPhotoInfo.setPhoto("");
            trainerPhotoInfo.setShortDescription("");
            trainerPhotoInfo.setTrainerPhotoId(0);
            trainerPhotoInfos.add(trainerPhotoInfo);

            TrainerPreferences updates = new TrainerPreferences();
            updates.setMottoInLive(motto);
            updates.setFavoriteExercise(favoriteExercise);
            updates.setGenderPreference(selectedOption);

            // The image is attached only after a new crop. A previously stored image URL is not
            // re-sent.
            if (encodedImage != null && !encodedImage.isEmpty()) {
                updates.setIdentificationProofImage(encodedImage);
            }

            Gson jsonGson = new Gson();
            // The preferences are serialized to JSON text and stored in a string field, so the
            // request carries nested JSON as a string rather than as an object.
            String trainerUpdateRequest = jsonGson.toJson(updates);

            TrainerUpdateRequest updateRequest = new TrainerUpdateRequest();
            updateRequest.setPhotos(trainerPhotoInfos);
            updateRequest.setUpdates(trainerUpdateRequest);
            updateRequest.setUserId(userId);

            // The call returns before the outcome is known; the result arrives later through
            // onSuccess or onError.
            presenter.submitJoin(updateRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    public String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 70 JPEG. NO_WRAP keeps the Base64 text on one line with no newline characters.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();

        // Stores the text in the field as well as returning it. The crop handler ignores the
        // return value and relies on the field.
        encodedImage = Base64.encodeToString(byteArray, Base64.NO_WRAP);

        return encodedImage;
    }

    @Override
    public void onSuccess(TrainerProfile information, String message) {
        // The status checked here is the one carried in the response body. Any other value shows
        // the server's message through onError.
        if (information.getStatus() == 200) {
            Gson jsonGson = new Gson();

            String trainerInformation = jsonGson.toJson(information);
            // The saved JSON becomes what loadProfile reads first on the next visit, ahead of the
            // login data.
            SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, trainerInformation, context);

            if (profileMode != null && profileMode.equalsIgnoreCase("TEditProfile")) {
                finish();
            } else {
                // Join flow: PendingActivity is opened without finishing this activity, so it
                // stays on the back stack.
                Intent in = new Intent(MoreInfoActivity.this, PendingActivity.class);
                startActivity(in);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else {
            onError(information.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, MoreInfoActivity.this);
    }

    public boolean validateIdProof() {
        if (!hasIdProof) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.training_idproof_alert), this);
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is the picked image. When CropImage.isReadExternalStoragePermissionsRequired(this, imageUri) returns true, the URI
        // is kept and read-storage permission is requested. Cropping then starts from
        // onRequestPermissionsResult instead of here.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // Resolves the chosen image's URI from the returned intent.
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                this.imageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

            } else {
                // no permissions required or already granted, can start crop image activity
                startCrop(imageUri);
            }
        }
        // Checked separately from the 200 branch. The result is read before resultCode, and a
        // failed crop reports its error through it.
        if (requestCode == 203) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Log.e("uri image", result.getUri() + "");
                try {
                    // hasIdProof is set only after the bitmap decodes. An IOException leaves the
                    // preview, hasIdProof and encodedImage unchanged.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                    hasIdProof = true;
                    idProofImg.setImageBitmap(bitmap);
                    encodeBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the reverse slide replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_info_screen);
        // Assigned before binding and loading, because loadProfile, the presenter and SharedPrefs
        // all take this context.
        context = this;
        // Binding needs the layout set first. loadProfile uses the bound views.
        ButterKnife.bind(this);
        readIntentExtras();
        loadProfile();
        // The presenter is created after loadProfile, which does not use it. It must exist before
        // any Save tap.
        presenter = new TrainerJoinService(context, this);
        // The token is read once here, so a token saved later is not seen until the activity is
        // recreated.
        accessToken = SharedPrefs.getString2("AccessToken", context);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked. Any permission result whose first entry is granted starts
        // the crop, but only if a URI was parked.
        if (imageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCrop(imageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onSelectImageClick(View view) {
        // The picker's result comes back to onActivityResult with requestCode 200.
        CropImage.startPickImageActivity(MoreInfoActivity.this);
    }

    @SuppressLint("ResourceAsColor")
    public void submit(View v) {
        // Each check is independent, and only the one matching the clicked id acts. Option taps
        // set the value and show exactly one check mark.
        if (v.getId() == R.id.optionOneLayout) {
            selectedOption = defaultOption;
            oneImg.setVisibility(View.VISIBLE);
            twoImg.setVisibility(View.GONE);
            threeImg.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.optionTwoLayout) {
            selectedOption = 2;
            oneImg.setVisibility(View.GONE);
            twoImg.setVisibility(View.VISIBLE);
            threeImg.setVisibility(View.GONE);
        }
        if (v.getId() == R.id.optionThreeLayout) {
            selectedOption = noneOption;
            oneImg.setVisibility(View.GONE);
            twoImg.setVisibility(View.GONE);
            threeImg.setVisibility(View.VISIBLE);
        }
        if (v.getId() == R.id.saveBtn) {
            // Save sends only when an ID proof is present, whether stored or newly cropped.
            if (validateIdProof()) {
                submitProfile();
            }
        }
        if (v.getId() == R.id.iDProofLayout) {
            onSelectImageClick(v);
        }
    }
}
