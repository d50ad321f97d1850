/*
 * Activity where a trainer enters personal details: profile photo, gender, training address and
 * service area, training type, keyword checkboxes, biography and certification. onCreate binds the
 * views and reads the entry-point extra. It then prefills the form from JSON stored in
 * SharedPrefs, using the saved trainer profile first and the login profile otherwise, and only
 * after that attaches the checkbox listeners. Clicks routed through submit() start the image
 * picker and cropper, the training-type chooser or the location screen, and their results come
 * back through onActivityResult and onRequestPermissionsResult to update fields. Saving validates
 * the form, wraps a JSON-serialized TrainerProfileUpdate in a TrainerUpdateRequest and hands it to
 * TrainerJoinService, whose onSuccess/onError callbacks store the returned profile and navigate
 * according to the entry point.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.AddTrainingLocationActivity;
import com.live.kanthaka.activites.ChooseTrainerActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TrainerHomeActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerJoinService;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerPhotoInfo;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfileUpdate;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerUpdateRequest;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.MyEditText;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropImage;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the JoinResultListener given to TrainerJoinService in onCreate, so the outcome of
 * submitJoin arrives in onSuccess or onError on this activity.
 */
public class TrainerPersonalDetail extends AppCompatActivity implements TrainerJoinService.JoinResultListener {

    /**
     * Request code for ChooseTrainerActivity; its result sets trainingTypeTxt and may tick keyword
     * boxes in onActivityResult.
     */
    private final int chooseTrainerRequest = 100;
    /**
     * Request code used when the location screen is opened from the permission result for code
     * 124; onActivityResult handles it the same way as request 3.
     */
    private final int locationRequest = 111;
    private final int cropRequest = 101;
    @BindView(R.id.trainingTypeTxt)
    TextView trainingTypeTxt;
    @BindView(R.id.addressTxt)
    TextView addressTxt;
    @BindView(R.id.trainerBioEdit)
    MyEditText trainerBioEdit;
    public int currentStep = 1;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.femaleTxt)
    TextView femaleTxt;
    @BindView(R.id.maleTxt)
    TextView maleTxt;
    @BindView(R.id.femaleImg)
    ImageView femaleImg;
    @BindView(R.id.maleImg)
    ImageView maleImg;
    @BindView(R.id.useNameTxt)
    TextView useNameTxt;
    @BindView(R.id.userEmailTxt)
    TextView userEmailTxt;
    @BindView(R.id.infoImage)
    ImageView infoImage;
    Context context;
    @BindView(R.id.femaleLayout)
    LinearLayout femaleLayout;
    @BindView(R.id.maleLayout)
    LinearLayout maleLayout;
    /**
     * Labels of the ticked keyword boxes, joined into the comma-separated keywords field by
     * saveProfile. It is created in onCreate before loadProfileData adds restored labels to it.
     */
    List<String> selectedTypes;
    /**
     * Stored keywords string; each checkbox label is looked up in it by substring match when the
     * form is prefilled.
     */
    private String trainingTypes = "";

    @BindView(R.id.wLCheck)
    CheckBox wLCheck;
    @BindView(R.id.gMCheck)
    CheckBox gMCheck;
    @BindView(R.id.rICheck)
    CheckBox rICheck;
    @BindView(R.id.sTCheck)
    CheckBox sTCheck;
    @BindView(R.id.lMMCheck)
    CheckBox lMMCheck;
    @BindView(R.id.wTCheck)
    CheckBox wTCheck;
    @BindView(R.id.aACheck)
    CheckBox aACheck;
    @BindView(R.id.kidsCheck)
    CheckBox kidsCheck;
    @BindView(R.id.YogaCheck)
    CheckBox YogaCheck;
    @BindView(R.id.certificationEdit)
    MyEditText certificationEdit;

    private int pendingState = 0;
    private int mode = 1;
    /**
     * True once a stored thumbnail URL is shown or a cropped image has been decoded; validateForm
     * refuses to save while it is false.
     */
    private boolean hasProfileImage = false;
    /**
     * Picked image held while the storage permission request with code 123 is pending, so
     * onRequestPermissionsResult can crop it after the grant.
     */
    private Uri imageUri;
    /**
     * 1 highlights the male option and 2 the female one (see submit); sent unchanged as the gender
     * field of the update, and 1 until a profile or a tap changes it.
     */
    private int gender = 1;
    /**
     * Read from SharedPrefs in onCreate and passed with every submitJoin call.
     */
    private String accessToken;
    private TrainerJoinService trainerPresenter;
    /**
     * Taken from the stored signup data; it stays 0 when no signup entry is found.
     */
    private int userId;
    private String fullName;
    private String email;
    /**
     * Service radius, latitude and longitude come from the stored profile or from the location
     * screen's result. They are forwarded to that screen as strings and sent in the update.
     */
    private int radius;
    private String latitude;
    private String longitude;
    /**
     * Base64 JPEG of the last cropped photo, set only by encodeBitmap; saveProfile sends a picture
     * only when this is non-empty.
     */
    private String encodedImage;
    /**
     * Value of the "TEditProfile" extra; "Home" and "TEditProfile" select the navigation in
     * onSuccess and onBackPressed, and any other value, or none, takes the default path.
     */
    private String editProfileFrom;

    /**
     * Opens the crop screen for the picked image with guidelines and multi-touch enabled; its
     * outcome returns to onActivityResult in the request-code-203 branch.
     */
    private void startCrop(Uri imageUri) {
        CropImage.ActivityBuilder cropBuilder = CropImage.activity(imageUri);
        cropBuilder.setGuidelines(CropImageView.Guidelines.ON);
        cropBuilder.setMultiTouchEnabled(true);
        cropBuilder.start(this);
    }

    /**
     * Must run after ButterKnife.bind because it touches kidsCheck; when the screen was opened
     * from Home, focus moves to that checkbox.
     */
    private void loadIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            editProfileFrom = intent.getStringExtra("TEditProfile");
            if (editProfileFrom != null && editProfileFrom.equalsIgnoreCase("Home")) {
                kidsCheck.requestFocus();
            }
        }
    }

    /**
     * Three JSON entries are read from SharedPrefs. Signup data supplies userId, name and email,
     * and the form is prefilled from the saved trainer profile if one exists, otherwise from the
     * login profile. Checkboxes are ticked here before setCheckListeners runs, so their listeners
     * are not invoked and each restored label is added to selectedTypes by hand.
     */
    private void loadProfileData() {

        Gson gson = new Gson();
        SignupSuccess mSignupSuccess = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);
        UserProfile mUserProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);

        TrainerProfile mTrainerProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, context), TrainerProfile.class);
        if (mSignupSuccess != null && !mSignupSuccess.equals("")) {
            userId = mSignupSuccess.getUserId();
            // First and last name are joined with two spaces, e.g. "Ann" and "Lee" give "Ann
            // Lee".
            fullName = mSignupSuccess.getFirstName() + "  " + mSignupSuccess.getLastName();
            email = mSignupSuccess.getEmail();
            useNameTxt.setText(fullName);
            userEmailTxt.setText(email);
        }

        if (mTrainerProfile != null && !mTrainerProfile.equals("")) {
            addressTxt.setText(mTrainerProfile.getAddress());
            trainingTypeTxt.setText(mTrainerProfile.getTrainingTypes());

            trainerBioEdit.setText(mTrainerProfile.getBiography());
            certificationEdit.setText(mTrainerProfile.getCertification());
            gender = mTrainerProfile.getGender();
            latitude = mTrainerProfile.getLatitude();
            longitude = mTrainerProfile.getLongitude();
            radius = mTrainerProfile.getServiceRadius();
            // Gender 1 highlights the male icon and text; any other value highlights the female
            // one.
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
            // A stored thumbnail counts as an existing photo, so validateForm passes without
            // picking a new image.
            String imgUrl = mTrainerProfile.getProfilePictureThumbnail();
            if (imgUrl != null && !imgUrl.isEmpty()) {
                hasProfileImage = true;
                Glide.with(context).load(imgUrl).into(profile_image);
            }
            // Without stored keywords the method ends here and no checkbox is restored.
            if (mTrainerProfile.getKeywords() == null) return;
            trainingTypes = mTrainerProfile.getKeywords();

            // Matching is by substring: a stored string such as "Weight Loss,Kids" ticks both
            // boxes whose labels occur in it. The same test repeats for each of the nine labels.
            if (trainingTypes.contains(context.getString(R.string.weight_loss))) {
                wLCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.weight_loss));

            }
            if (trainingTypes.contains(context.getString(R.string.gain_muscle))) {
                gMCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.gain_muscle));

            }
            if (trainingTypes.contains(context.getString(R.string.recovery_injuries))) {
                rICheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.recovery_injuries));

            }
            if (trainingTypes.contains(context.getString(R.string.strength_training))) {
                sTCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.strength_training));

            }
            if (trainingTypes.contains(context.getString(R.string.lean_muscle_mass))) {
                lMMCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.lean_muscle_mass));

            }
            if (trainingTypes.contains(context.getString(R.string.weight_training))) {
                wTCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.weight_training));

            }
            if (trainingTypes.contains(context.getString(R.string.active_adults))) {
                aACheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.active_adults));

            }
            if (trainingTypes.contains(context.getString(R.string.kids))) {
                kidsCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.kids));

            }
            if (trainingTypes.contains(context.getString(R.string.yoga_small_text))) {
                YogaCheck.setChecked(true);
                selectedTypes.add(context.getString(R.string.yoga_small_text));

            }

        } else {
            // Fallback to the login profile when no trainer profile has been saved; each nullable
            // field is checked, so missing values keep their defaults.
            if (mUserProfile != null && !mUserProfile.equals("")) {
                addressTxt.setText(mUserProfile.getAddress());
                trainingTypeTxt.setText(mUserProfile.getTrainingTypes());
                trainerBioEdit.setText(mUserProfile.getBiography());
                certificationEdit.setText(mUserProfile.getCertification());
                if (mUserProfile.getGender() != null) {
                    gender = mUserProfile.getGender();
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
                }
                // Coordinates are copied only when both are present, so a half-filled pair leaves
                // the previous values.
                if (mUserProfile.getLatitude() != null && mUserProfile.getLongitude() != null) {
                    latitude = mUserProfile.getLatitude();
                    longitude = mUserProfile.getLongitude();
                }
                if (mUserProfile.getServiceRadius() != null) {
                    radius = mUserProfile.getServiceRadius();
                }

                String imgUrl = mUserProfile.getProfilePictureThumbnail();
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    hasProfileImage = true;
                    Glide.with(context).load(imgUrl).into(profile_image);
                }
                if (mUserProfile.getKeywords() == null) return;

                trainingTypes = mUserProfile.getKeywords();

                // Same substring-based restore as in the trainer-profile branch, this time applied
                // to the login profile's keywords.
                if (trainingTypes.contains(context.getString(R.string.weight_loss))) {
                    wLCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.weight_loss));
                }
                if (trainingTypes.contains(context.getString(R.string.gain_muscle))) {
                    gMCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.gain_muscle));
                }
                if (trainingTypes.contains(context.getString(R.string.recovery_injuries))) {
                    rICheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.recovery_injuries));

                }
                if (trainingTypes.contains(context.getString(R.string.strength_training))) {
                    sTCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.strength_training));

                }
                if (trainingTypes.contains(context.getString(R.string.lean_muscle_mass))) {
                    lMMCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.lean_muscle_mass));

                }
                if (trainingTypes.contains(context.getString(R.string.weight_training))) {
                    wTCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.weight_training));

                }
                if (trainingTypes.contains(context.getString(R.string.active_adults))) {
                    aACheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.active_adults));

                }
                if (trainingTypes.contains(context.getString(R.string.kids))) {
                    kidsCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.kids));

                }
                if (trainingTypes.contains(context.getString(R.string.yoga_small_text))) {
                    YogaCheck.setChecked(true);
                    selectedTypes.add(context.getString(R.string.yoga_small_text));

                }
            }
        }
    }

    /**
     * Each checkbox gets its own listener object bound to this activity. onCreate calls this after
     * loadProfileData, so only later changes, made by user taps or by onActivityResult, reach the
     * listeners.
     */
    private void setCheckListeners() {
        wLCheck.setOnCheckedChangeListener(new WeightLossCheckListener(this));
        gMCheck.setOnCheckedChangeListener(new GainMuscleCheckListener(this));
        rICheck.setOnCheckedChangeListener(new RecoveryInjuriesCheckListener(this));
        sTCheck.setOnCheckedChangeListener(new StrengthTrainingCheckListener(this));
        lMMCheck.setOnCheckedChangeListener(new LeanMuscleCheckListener(this));
        wTCheck.setOnCheckedChangeListener(new WeightTrainingCheckListener(this));
        aACheck.setOnCheckedChangeListener(new ActiveAdultsCheckListener(this));
        kidsCheck.setOnCheckedChangeListener(new KidsCheckListener(this));
        YogaCheck.setOnCheckedChangeListener(new YogaCheckListener(this));
    }

    /**
     * Does nothing but show a toast when offline. The update fields are serialized to a JSON
     * string and nested as a string in the request, together with a one-element photo list and the
     * user id. The outcome arrives asynchronously in onSuccess or onError.
     */
    private void saveProfile() {
        if (AppUtils.isNetworkAvailable(context)) {
            String address = addressTxt.getText().toString();
            String trainingType = trainingTypeTxt.getText().toString();
            String bio = trainerBioEdit.getText().toString();
            String certification = certificationEdit.getText().toString();
            String keysList = "";
            if (selectedTypes != null && selectedTypes.size() > 0) {
                // List.toString gives "[Weight Loss, Kids]"; the brackets are stripped and ", "
                // becomes ",", which yields "Weight Loss,Kids". An empty selection leaves keysList
                // as "".
                keysList = selectedTypes.toString();
                keysList = keysList.substring(1, keysList.length() - 1).replace(", ", ",");
                Log.e("keysList", keysList + "");
            }

            List<TrainerPhotoInfo> photoInfoList = new ArrayList<TrainerPhotoInfo>();
            // The photo list always carries one entry with an empty photo, an empty description
            // and id 0.
            TrainerPhotoInfo mTrainerPhotoInfo = new TrainerPhotoInfo();
            mTrainerPhotoInfo.setPhoto("");
            mTrainerPhotoInfo.setShortDescription("");
            mTrainerPhotoInfo.setTrainerPhotoId(0);
            photoInfoList.add(mTrainerPhotoInfo);

            TrainerProfileUpdate updateRequest = new TrainerProfileUpdate();
            updateRequest.setAddress(address);
            updateRequest.setBiography(bio);
            updateRequest.setCertification(certification);
            updateRequest.setGender(gender);
            updateRequest.setLatitude(latitude);
            updateRequest.setLongitude(longitude);
            updateRequest.setServiceRadius(radius);
            updateRequest.setTrainingTypes(trainingType);
            updateRequest.setKeywords(keysList);
            // Leaving the picture unset when no new photo was cropped keeps a previously stored
            // picture out of the payload.
            if (encodedImage != null && !encodedImage.isEmpty()) {
                updateRequest.setProfilePicture(encodedImage);
            }

            Gson gson = new Gson();

            String updateRequestString = gson.toJson(updateRequest);

            TrainerUpdateRequest mTrainerUpdateRequest = new TrainerUpdateRequest();
            mTrainerUpdateRequest.setPhotos(photoInfoList);
            mTrainerUpdateRequest.setUpdates(updateRequestString);
            mTrainerUpdateRequest.setUserId(userId);

            // Runs with the token read in onCreate; the response comes back through the
            // JoinResultListener methods below.
            trainerPresenter.submitJoin(mTrainerUpdateRequest, accessToken);
        } else
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
    }

    /**
     * Compresses the bitmap as JPEG at quality 70 and Base64-encodes it with NO_WRAP, so the
     * string has no line breaks. The result is stored in encodedImage and also returned.
     */
    public String encodeBitmap(final Bitmap bitmap) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream);
        encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
        return encodedImage;
    }

    @Override
    public void onSuccess(TrainerProfile mTrainerProfile, String message) {
        // Only status 200 counts as success; any other status shows the server's message through
        // onError.
        if (mTrainerProfile.getStatus() == 200) {
            Gson gsan = new Gson();
            String trainerProfile = gsan.toJson(mTrainerProfile);
            // Saving under trainerPersonalDetailKey makes the next loadProfileData prefill from
            // this returned profile instead of the login profile.
            SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, trainerProfile, context);
            // Opened from profile editing: finish returns to the caller. Opened from Home: the
            // home screen is started and this one finished. Otherwise MoreInfoActivity opens and
            // this screen stays on the back stack.
            if (editProfileFrom != null && editProfileFrom.equalsIgnoreCase("TEditProfile")) {
                finish();
            } else if (editProfileFrom != null && editProfileFrom.equalsIgnoreCase("Home")) {
                startActivity(new Intent(this, TrainerHomeActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            } else {
                startActivity(new Intent(this, MoreInfoActivity.class));
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        } else {
            onError(mTrainerProfile.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Shows the message in an alert tied to this activity; nothing is retried.
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * Checks run in order (photo, address, training type, biography), and the first failure shows
     * its alert and returns false. Certification is optional.
     */
    public boolean validateForm() {
        if (!hasProfileImage) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.profile_alert), this);
            return false;
        }
        if (addressTxt.getText().toString().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.training_address_alert), this);
            return false;
        }
        if (trainingTypeTxt.getText().toString().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.training_type_alert), this);
            return false;
        }
        if (trainerBioEdit.getText().toString().length() == 0) {
            DialogUtils.showAlert(context, context.getResources().getString(R.string.training_biography_alert), this);
            return false;
        }

        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the picker started by onSelectImageClick. The image is cropped at once, or
        // first held in imageUri until storage permission 123 is granted.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // Requesting storage permission before cropping the selected image
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                this.imageUri = imageUri;
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 123);
            } else {
                startCrop(imageUri);
            }
        }

        // Crop result: on success the cropped file is decoded, shown and encoded for upload. If
        // decoding throws, the exception is only logged, and neither hasProfileImage nor
        // encodedImage changes.
        if (requestCode == 203) {
            final CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Log.e("uri image", result.getUri() + "");
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), result.getUri());
                    hasProfileImage = true;
                    profile_image.setImageBitmap(bitmap);

                    encodeBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
        // Chooser result: the returned type replaces trainingTypeTxt. Because listeners are
        // attached by now, the setChecked calls below run through the checkbox listeners.
        if (requestCode == chooseTrainerRequest && data != null && data.getStringExtra("TYPE") != null) {
            String selectedTrainingType = data.getStringExtra("TYPE");
            trainingTypeTxt.setText(selectedTrainingType);

            Log.e("oldlist ", selectedTypes.toString() + "");

            // Substring tests: a type containing "GENERAL TRAINING" ticks weight loss and lean
            // muscle mass, and one containing "YOGA" ticks yoga. A label already in selectedTypes
            // is not set again.
            if (selectedTrainingType.contains("GENERAL TRAINING")) {
                if(selectedTypes!=null&&!selectedTypes.contains(context.getString(R.string.weight_loss)))
                    wLCheck.setChecked(true);

                if(selectedTypes!=null&&!selectedTypes.contains(context.getString(R.string.lean_muscle_mass)))
                    lMMCheck.setChecked(true);
            }
            if (selectedTrainingType.contains("YOGA")) {
                if(selectedTypes!=null&&!selectedTypes.contains(context.getString(R.string.yoga_small_text)))
                    YogaCheck.setChecked(true);
                Log.e("newlist ", selectedTypes.toString() + "");

            }
        }

        // Request 3 is the address screen launched from submit(), locationRequest the same screen
        // opened after the location permission prompt. The radius extra must be a
        // decimal integer string, because Integer.parseInt throws on null or other text.
        if ((requestCode == 3 || requestCode == locationRequest) && data != null) {
            // Radius, latitude and longitude are overwritten from the extras even when the address
            // is missing, so absent coordinate extras leave them null; only the address text keeps
            // its old value on null.
            String address = data.getStringExtra("add_trainer_location_address");
            radius = Integer.parseInt(data.getStringExtra("add_trainer_location_radius"));
            latitude = (data.getStringExtra("add_trainer_location_lat"));
            longitude = (data.getStringExtra("add_trainer_location_lon"));
            if (address != null)
                addressTxt.setText(address);
        }
    }

    @Override
    public void onBackPressed() {
        // From Home, back opens the home screen explicitly and closes this one; otherwise default
        // back handling runs with the reverse slide.
        if (editProfileFrom != null && editProfileFrom.equalsIgnoreCase("Home")) {
            startActivity(new Intent(this, TrainerHomeActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: views are bound before the loaders use them, selectedTypes exists
        // before loadProfileData adds to it, and listeners come after prefill. The presenter and
        // token are ready before any save click can call saveProfile.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trainer_personal_detail_screen);
        context = this;
        ButterKnife.bind(this);
        selectedTypes = new ArrayList<>();

        loadIntentData();
        loadProfileData();
        setCheckListeners();
        trainerPresenter = new TrainerJoinService(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {

        // Code 123 is the storage permission asked before cropping; cropping starts only when it
        // is granted and an image is still held.
        if (requestCode == 123) {
            if (imageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCrop(imageUri);
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 124) {
            // Code 124: on grant the location screen opens with locationRequest and, unlike the
            // addressTxt click, no prefill extras; on denial nothing happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, AddTrainingLocationActivity.class), locationRequest);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts the crop library's picker; its result is the request-code-200 branch of
     * onActivityResult.
     */
    public void onSelectImageClick(View view) {
        CropImage.startPickImageActivity(this);
    }

    /**
     * Single click handler for the layout, dispatched on view id. Gender taps set the field and
     * swap icons and colors, and row taps flip their checkbox, which fires its listener. Only the
     * trainingTypeTxt and addressTxt cases set a request, so only they reach the shared launch at
     * the end.
     */
    @SuppressLint("ResourceAsColor")
    public void submit(View view) {
        Intent intent = null;
        int request = 0;
        switch (view.getId()) {


            case R.id.femaleLayout:
                // 2 means female here, matching the else branch of the prefill, where any value
                // other than 1 highlights female.
                gender = 2;
                femaleImg.setImageResource(R.drawable.female_select);
                femaleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));

                maleImg.setImageResource(R.drawable.male);
                maleTxt.setTextColor(context.getResources().getColor(R.color.text_color));
                break;

            case R.id.maleLayout:
                gender = 1;
                femaleImg.setImageResource(R.drawable.female);
                femaleTxt.setTextColor(context.getResources().getColor(R.color.text_color));

                maleImg.setImageResource(R.drawable.male_select);
                maleTxt.setTextColor(context.getResources().getColor(R.color.colorPrimary));


                break;
            case R.id.rlWeightLoass:
                wLCheck.setChecked(!wLCheck.isChecked());
                break;
            case R.id.rlGainMuscle:
                gMCheck.setChecked(!gMCheck.isChecked());
                break;

            case R.id.rlRecoveryInjuries:
                rICheck.setChecked(!rICheck.isChecked());
                break;
            case R.id.rlStrnthTraing:
                sTCheck.setChecked(!sTCheck.isChecked());
                break;
            case R.id.rlLeanMuscleMass:
                lMMCheck.setChecked(!lMMCheck.isChecked());
                break;
            case R.id.rlWeightTraining:
                wTCheck.setChecked(!wTCheck.isChecked());
                break;
            case R.id.rlActiveAdult:
                aACheck.setChecked(!aACheck.isChecked());
                break;
            case R.id.rlKids:
                kidsCheck.setChecked(!kidsCheck.isChecked());
                break;
            case R.id.rlYoga:
                YogaCheck.setChecked(!YogaCheck.isChecked());
                break;
            case R.id.profile_image:
                onSelectImageClick(view);
                break;

            case R.id.infoImage:
                ToastUtils.showInfoPopup(this, getResources().getString(R.string.addres_info_txt), getResources().getString(R.string.info_address_trainerdetail_txt));
                break;
            // A save request is sent only when validateForm passes; a failure leaves its alert on
            // screen.
            case R.id.saveBtn:
                if (validateForm())
                    saveProfile();
                break;
            case R.id.trainingTypeTxt:
                intent = new Intent(new Intent(this, ChooseTrainerActivity.class));
                // Passes the current type text under "trainingType"; an empty field is sent as "".
                intent.putExtra("trainingType", "" + trainingTypeTxt.getText().toString());
                request = chooseTrainerRequest;
                break;
            case R.id.addressTxt:
                // When the location permission check fails, request stays 0 and nothing is
                // launched here.
                if (AppUtils.checkLocationPermission(this)) {
                    intent = new Intent(context, AddTrainingLocationActivity.class);
                    intent.putExtra("address", "" + addressTxt.getText().toString());
                    // String concatenation turns a null latitude or longitude into the text "null"
                    // and a radius of 0 into "0".
                    intent.putExtra("lat", "" + latitude);
                    intent.putExtra("lon", "" + longitude);
                    intent.putExtra("radius", "" + radius);
                    request = 3;
                }
                break;
        }
        // request is nonzero only in the two launcher cases, which also set intent, so the intent
        // is never null here.
        if (request != 0) {
            startActivityForResult(intent, request);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

}
