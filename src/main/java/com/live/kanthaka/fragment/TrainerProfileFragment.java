/*
 * Shows a trainer's profile from JSON cached in shared preferences and lets the trainer change the
 * training location. onResume fills the views through populateProfile, which prefers the cached
 * trainer detail and falls back to the login profile, then loadProfileImage draws a blurred copy
 * of the picture. submit routes taps to other screens, the share chooser or the identification
 * dialog. The location screen answers through onActivityResult, and submitTrainingLocation sends
 * the change with QuietTrainerJoinService. On a 200 status onSuccess caches the returned profile
 * and repopulates, while reloadNeeded makes the onResume right after the location screen skip its
 * refresh.
 */
package com.live.kanthaka.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.AddTrainingLocationActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.MakeMoreMoneyActivity;
import com.live.kanthaka.activites.Setting.TrainerSettingActivity;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerEditProfileActicity;
import com.live.kanthaka.activites.TrainerJoinFlow.model.QuietTrainerJoinService;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerContactInfo;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerPhotoInfo;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerUpdateRequest;
import com.live.kanthaka.activites.TrainerPaymentDetailFlow.TrainerPaymentDetailActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.HexagonMaskView;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener of its own QuietTrainerJoinService, so replies to location updates come
 * back to onSuccess or onError in this class.
 */
public class TrainerProfileFragment extends Fragment implements QuietTrainerJoinService.QuietJoinResultListener {
/**
 * Trainer Profile Fragment where the trainer detail showen in one place
 */
private Context context;
    /**
     * This above field is use to declare the context of the inflate the current view
     *
     */
HexagonMaskView TProFrag_Profile;
/**
 * This above imageview is use to show the trainer profile image
 *
 */

TextView TProFrag_nameTxt, TProFrag_emailTxt, TProFrag_addressTxt, TProFrag_genderTxt, TProFrag_telephoneTxt,
        TProFrag_genprefrenceTxt, TProFrag_favexcerciseTxt, TProFrag_keyTxt, TProFrag_biographyTxt,
        TProFrag_certificationTxt, TProFrag_trainingtypeTxt, TProFrag_mottolifeTxt, t_pfrag_review_txt, TProFrag_radiusTxt,
        TProFrag_identityTxt, TProFrag_showTxt;


/**
 * This  above all the textview is declare to show all the field data of the trainer
 *
 */
RelativeLayout trainer_home_edit_profile_lay, trainer_home_setting_lay;
/**
 * This  above relative layout is use for the recurring click on the edit profile
 * and setting option
 *
 */
LinearLayout share_lay, more_money_lay, payment_detail_lay, edit_location_lay;
/**
 * This  above  linear layout is use for the recurring click on the share app, see money
 * and show payment detail
 *
 */

ImageView trainer_frag_trophy1, trainer_frag_trophy2, trainer_frag_trophy3, trainer_frag_trophy4, trainer_frag_trophy5,
        tprofile_arc_imageview;

/**
 * This   above imageview is consist of the trophy image view one to five and tpofile_arc_imageview is use to
 * show the blurred profile image in the arc
 */



private String profileImageUrl;
/**
 * This is the field used to save the current profile_image url
 */

private String identityImageUrl;
/**
 * This is the field used to save the current identification_image url
 */

private double rating ;
/**
 * This is the field used to save the current ratings of the current trainer
 */
private QuietTrainerJoinService presenter;
/**
 * This is the field used to declare the join service in case of updating the trainer detail
 */


private int reviewCount = 0;
/**
 * This is the field used to save the current reviews of the current trainer
 */

private boolean reloadNeeded = false;
/**
 * This is set to true when the location screen is opened, so that onResume does not reload the profile
 */

private String accessToken = "";
/**
 * This above field holds the access token read from the shared preferences
 */

    int radius=0;
    /**
     * address, latitude, longitude and radius are filled by populateProfile and handed to the
     * location screen as extras, so they hold whatever the last populate read.
     */
    private String address = "";
    /**
     * This is the field used to save the current address
     */
    private String latitude = "";
    /**
     * This is the field used to save the current latitude
     */
    private String longitude = "";
    /**
     * This is the field used to save the current longitude
     */



@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        // Passing false keeps the layout from being attached to container here; the returned view
        // is attached by the fragment framework.
        View rootView = inflater.inflate(
        R.layout.trainer_profile_fragment_lay, container, false);
        // Later methods use this cached context, so they rely on onCreateView having run first.
        context = getContext();
        // Binding has to come after inflation because ButterKnife looks up views inside rootView.
        ButterKnife.bind(TrainerProfileFragment.this, rootView);
        // Cleared so the first onResume after a new view is created always populates the screen.
        reloadNeeded = false;
        // The fragment passes itself as listener, so every reply to submitJoinSilently lands in
        // onSuccess or onError below.
        presenter = new QuietTrainerJoinService(context, this);
        // Read once here; every later location submit sends this same token.
        accessToken = SharedPrefs.getString2("AccessToken", context);


        return rootView;
        }

@Override
public void onResume() {
        super.onResume();
        // Skipped once when reloadNeeded is set, so returning from the location screen does not
        // repopulate from saved data; later resumes repopulate again.
        if(!reloadNeeded) {
        // populateProfile must run before loadProfileImage because it sets profileImageUrl, which
        // the blur load reads.
        populateProfile();
        loadProfileImage();
        }
        // Reset after the check, so only one resume is skipped per opening of the location screen.
        reloadNeeded = false;
       }

/**
 * Dispatches a tap by view id; an id that matches none of the branches does nothing.
 */
public void submit(View view)
{
    if (view.getId() == R.id.trainer_home_edit_profile_lay) {
        context.startActivity(new Intent(context, TrainerEditProfileActicity.class));
    }
    else if (view.getId() == R.id.payment_detail_lay)
    {
        context.startActivity(new Intent(getActivity(),TrainerPaymentDetailActivity.class));
    }
    else if(view.getId() == R.id.more_money_lay)
    {
        context.startActivity(new Intent(getActivity(),MakeMoreMoneyActivity.class));
    }
    else if(view.getId() == R.id.share_lay)
    {
        shareApp();
    }
    else if(view.getId() == R.id.trainer_home_setting_lay)
    {
        context.startActivity(new Intent(context,TrainerSettingActivity.class));
    }
    else if(view.getId() == R.id.edit_location_lay) {
        Intent intent = new Intent(context, AddTrainingLocationActivity.class);
        // Concatenating with an empty string turns a null field into the text "null" and the int
        // radius into text, e.g. 10 becomes "10".
        intent.putExtra("address", "" + address);
        intent.putExtra("lat", "" + latitude);
        intent.putExtra("lon", "" + longitude);
        intent.putExtra("radius", "" + radius);
        // Request code 3 is the one onActivityResult checks before reading the returned location.
        startActivityForResult(intent, 3);
        // Marks the next onResume to skip repopulating; Android delivers onActivityResult before
        // that onResume, so the submitted location is sent and later redrawn by onSuccess instead.
        reloadNeeded = true;
    }
    else if(view.getId() == R.id.TProFrag_showTxt) {
        showIdentification();
    }
}

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled or failed result leaves the profile untouched and sends nothing.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == 3)
            {
                String addressReceived = intent.getStringExtra("add_trainer_location_address");
                String radiusStr = intent.getStringExtra("add_trainer_location_radius");
                // The radius comes back as text and is parsed to a float, e.g. "12.5" becomes
                // 12.5f, before it is passed on.
                float radiusFlot = Float.parseFloat(radiusStr);
                String latitudeReceived = intent.getStringExtra("add_trainer_location_lat");
                String logitudeReceived = intent.getStringExtra("add_trainer_location_lon");
                // The returned values go straight to the server request; the fields of this
                // fragment change only after onSuccess repopulates.
                submitTrainingLocation(addressReceived,latitudeReceived,logitudeReceived,radiusFlot);
            }
        }
    }

    private void submitTrainingLocation(String address,String lat,String lon,float radius){
        // Without a network only a toast is shown and no request is built.
        if (AppUtils.isNetworkAvailable(context))
        { List<TrainerPhotoInfo> photosList = new ArrayList<>();
            // The request carries one placeholder photo with empty text and id 0 alongside the
            // location update.
            TrainerPhotoInfo aPhoto = new TrainerPhotoInfo();
            aPhoto.setPhoto("");
            aPhoto.setShortDescription("");
            aPhoto.setTrainerPhotoId(0);
            photosList.add(aPhoto);
            TrainerContactInfo infoRequest = new TrainerContactInfo();
            // Only values that were actually returned are set, so a null or empty address leaves
            // that field unset on the contact info.
            if(address != null && !address.isEmpty()) {
                infoRequest.setAddress(address);
            }
            // Latitude and longitude are set together or not at all, so a half coordinate is never
            // sent.
            if(lat != null && lon != null && !lat.isEmpty() && !lon.isEmpty()) {
                infoRequest.setLatitude(lat);
                infoRequest.setLongitude(lon);
            }
            // A radius of 0 or less is not set, e.g. 0f leaves the service radius untouched on the
            // request.
            if(radius > 0) {
                infoRequest.setServiceRadius(radius);
            }

            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The contact info is turned into a JSON string and sent as text inside the updates
            // field of the request.
            String updates = gson.toJson(infoRequest);

            TrainerUpdateRequest request = new TrainerUpdateRequest();
            request.setPhotos(photosList);
            request.setUpdates(updates);
            // The user id comes from AppUtils.getUserRoleId and not from the cached profile.
            request.setUserId(AppUtils.getUserRoleId(context));

            // The answer comes back asynchronously to onSuccess or onError of this fragment.
            presenter.submitJoinSilently(request, accessToken);
        }
        else
        {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    private void populateProfile() {

        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Two cached JSON strings are read: the login profile and the trainer detail saved by
        // onSuccess.
        String reponseString = SharedPrefs.getString2(AppConstants.loginDataKey, context);
        UserProfile userProfile = gson.fromJson(reponseString, UserProfile.class);
        String detailResponse = SharedPrefs.getString2(AppConstants.trainerPersonalDetailKey, context);
        // Gson returns null when the stored string is null, which sends control to the fallback
        // branch or to neither branch.
        TrainerProfile profileRes = gson.fromJson(detailResponse, TrainerProfile.class);

        if (profileRes != null && !profileRes.equals("")) {

            int userId = profileRes.getUserId();
            String firstName = profileRes.getFirstName();
            String lastName = profileRes.getLastName();
            // Names are joined with two spaces, e.g. "Ann" and "Lee" give "Ann  Lee".
            String fullName = firstName+"  "+lastName;
            String email = profileRes.getEmail();
            this.profileImageUrl = profileRes.getProfilePictureThumbnail();
            this.address = profileRes.getAddress();
            this.latitude = profileRes.getLatitude();
            this.longitude = profileRes.getLongitude();
            String telephone = profileRes.getPhoneNumber();
            radius = profileRes.getServiceRadius();
            int gender = profileRes.getGender();
            String mottoInLive = profileRes.getMottoInLive();
            String trainingTypes = profileRes.getTrainingTypes();
            String certification = profileRes.getCertification();
            String keywords = profileRes.getKeywords();
            String biography = profileRes.getBiography();
            int genderPrefrence = profileRes.getGenderPreference();
            String favExercise = profileRes.getFavoriteExercise();
            this.identityImageUrl = profileRes.getIdentificationProofImage();
            this.rating = profileRes.getRating();
            this.reviewCount = profileRes.getTotalNoOfRatingsGivenByClients();


            // Any gender value other than 1 is shown as "Female".
            if (gender == 1) {
                TProFrag_genderTxt.setText("Male");
            } else {
                TProFrag_genderTxt.setText("Female");
            }

            // Values other than 0, 1 and 2 leave the preference text as it was.
            if (genderPrefrence == 1) {
                TProFrag_genprefrenceTxt.setText(getResources().getString(R.string.option1));
            } else if (genderPrefrence == 2) {
                TProFrag_genprefrenceTxt.setText(getResources().getString(R.string.option2));
            } else if (genderPrefrence == 0) {
                TProFrag_genprefrenceTxt.setText(getResources().getString(R.string.option3));
            }

            // Picasso loads only when a thumbnail URL exists, showing the user_profile drawable
            // while the image loads.
            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                RequestCreator req =  Picasso.get().load(this.profileImageUrl);
                req.placeholder(R.drawable.user_profile);
                req.into(TProFrag_Profile);
            }


            if (fullName != null && !fullName.isEmpty()) {
                TProFrag_nameTxt.setText(fullName);
            }

            if (email != null && !email.isEmpty()) {
                TProFrag_emailTxt.setText(email);
            }

            if (this.address != null && !this.address.isEmpty()) {
                TProFrag_addressTxt.setText(address);
            }

            // Built from the int radius, e.g. 10 gives "Radius: 10mi".
            TProFrag_radiusTxt.setText("Radius: " + radius+"mi");

            TProFrag_telephoneTxt.setText(telephone);


            if (mottoInLive != null && !mottoInLive.isEmpty()) {
                TProFrag_mottolifeTxt.setText(mottoInLive);
            } else {
                TProFrag_mottolifeTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }
            if (trainingTypes != null && !trainingTypes.isEmpty()) {
                TProFrag_trainingtypeTxt.setText(trainingTypes);
            } else {
                TProFrag_trainingtypeTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (certification != null && !certification.isEmpty()) {
                TProFrag_certificationTxt.setText(certification);
            } else {

                TProFrag_certificationTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (keywords != null && !keywords.isEmpty()) {
                // Adds spacing after each comma for display, e.g. "yoga,hiit" becomes "yoga,
                // hiit".
                String keyWithSpace = keywords.replaceAll(",", ",  ");
                TProFrag_keyTxt.setText(keyWithSpace);
            } else {
                TProFrag_keyTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (biography != null && !biography.isEmpty()) {
                TProFrag_biographyTxt.setText(biography);
            } else {
                TProFrag_biographyTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (favExercise != null && !favExercise.isEmpty()) {
                TProFrag_favexcerciseTxt.setText(favExercise);
            } else {

                TProFrag_favexcerciseTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

        }
        else if(userProfile != null)
        {
            // Used only when no trainer detail is cached; unlike the first branch it sets name,
            // email and address without checking for empty values.
            int userId = userProfile.getUserId();
            String firstName = userProfile.getFirstName();
            String lastName = userProfile.getLastName();
            String fullName = firstName+"  "+lastName;
            String email = userProfile.getEmail();
            this.profileImageUrl = userProfile.getProfilePictureThumbnail();
            this.address = userProfile.getAddress();
            this.latitude = userProfile.getLatitude();
            this.longitude = userProfile.getLongitude();
            String telephone = userProfile.getPhoneNumber();
            radius = userProfile.getServiceRadius();
            int gender = userProfile.getGender();
            String mottoInLive = userProfile.getMottoInLive();
            String trainingTypes = userProfile.getTrainingTypes();
            String certification = userProfile.getCertification();
            String keywords = userProfile.getKeywords();
            String biography = userProfile.getBiography();
            int genderPrefrence = userProfile.getGenderPreference();
            String favExercise = userProfile.getFavoriteExercise();
            this.identityImageUrl = userProfile.getIdentificationProofImage();
            this.rating = userProfile.getRating();
            this.reviewCount = userProfile.getTotalNoOfRatingsGivenByClients();


            if (gender == 1) {
                TProFrag_genderTxt.setText("Male");
            } else {
                TProFrag_genderTxt.setText("Female");
            }

            if (genderPrefrence == 1) {
                TProFrag_genprefrenceTxt.setText(getResources().getString(R.string.option1));
            } else if (genderPrefrence == 2) {
                TProFrag_genprefrenceTxt.setText(getResources().getString(R.string.option2));
            } else if (genderPrefrence == 0) {
                TProFrag_genprefrenceTxt.setText(getResources().getString(R.string.option3));
            }

            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                RequestCreator req =  Picasso.get().load(this.profileImageUrl);
                req.placeholder(R.drawable.user_profile);
                req.into(TProFrag_Profile);
            }

            TProFrag_nameTxt.setText(fullName);

            TProFrag_emailTxt.setText(email);

            TProFrag_addressTxt.setText(address);

            TProFrag_radiusTxt.setText("Radius: " + radius+"mi");

            TProFrag_telephoneTxt.setText(telephone);


            if (mottoInLive != null && !mottoInLive.isEmpty()) {
                TProFrag_mottolifeTxt.setText(mottoInLive);
            } else {
                TProFrag_mottolifeTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }
            if (trainingTypes != null && !trainingTypes.isEmpty()) {
                TProFrag_trainingtypeTxt.setText(trainingTypes);
            } else {
                TProFrag_trainingtypeTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (certification != null && !certification.isEmpty()) {
                TProFrag_certificationTxt.setText(certification);
            } else {

                TProFrag_certificationTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (keywords != null && !keywords.isEmpty()) {
                String keywordsStr = keywords.replaceAll(",", ",  ");
                TProFrag_keyTxt.setText(keywordsStr);
            } else {

                TProFrag_keyTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }
            if (biography != null && !biography.isEmpty()) {
                TProFrag_biographyTxt.setText(biography);
            } else {
                TProFrag_biographyTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            if (favExercise != null && !favExercise.isEmpty()) {
                TProFrag_favexcerciseTxt.setText(favExercise);
            } else {
                TProFrag_favexcerciseTxt.setText(context.getResources().getString(R.string.not_available_txt));
            }

            TProFrag_identityTxt.setText(favExercise);
        }

        // rating and reviewCount are fields, so if neither cache parsed they keep the values from
        // the previous call. Branches overlap and the first match wins: 1.5 fills one trophy, 2.4
        // two, 3.0 three, 4.9 four, only exactly 5.0 all five, and 0 changes none.
        if (rating > 0 && rating < 2) {

            trainer_frag_trophy1.setImageResource(R.drawable.trophyfill);


        } else if (rating > 1 && rating < 3) {
            trainer_frag_trophy1.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy2.setImageResource(R.drawable.trophyfill);
        } else if (rating > 2 && rating < 4) {
            trainer_frag_trophy1.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy2.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy3.setImageResource(R.drawable.trophyfill);
        } else if (rating > 3 && rating < 5) {
            trainer_frag_trophy1.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy2.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy3.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy4.setImageResource(R.drawable.trophyfill);
        } else if (rating == 5 || rating == 5) {
            trainer_frag_trophy1.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy2.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy3.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy4.setImageResource(R.drawable.trophyfill);
            trainer_frag_trophy5.setImageResource(R.drawable.trophyfill);

        }


        // DoubleRounder.round keeps two decimals, e.g. rating 4.256 with 3 reviews gives "4.26
        // average rating based on 3 reviews". The catch only logs, so the previous text stays on
        // failure.
        try {

            // Ratings below 1, including 0, show the no-rating message instead of an average.
            // The singular "review" depends on the review count being exactly 1.
            if (rating < 1)
                t_pfrag_review_txt.setText("No Rating Available");
            else if (reviewCount == 1)
                t_pfrag_review_txt.setText(org.decimal4j.util.DoubleRounder.round(rating, 2) + " average rating based on " + reviewCount + " review");
            else
                t_pfrag_review_txt.setText(org.decimal4j.util.DoubleRounder.round(rating, 2) + " average rating based on " + reviewCount + " reviews");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void loadProfileImage(){


        // Glide.with(this) ties the load to the fragment lifecycle. BlurTransformation(25, 2)
        // blurs with radius 25 after downsampling by 2, and profilr_details_bg shows while
        // loading.
        Glide.with(this)
                .load(profileImageUrl)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)))
                .placeholder(R.drawable.profilr_details_bg)
                .into(tprofile_arc_imageview);
    }

    private void shareApp(){

        // Plain-text send intent wrapped in a chooser, so the user picks the target app.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // When the task is reset, the activity started from this share is cleared from it.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        String shareBody = "Welcome to Kanthaka! You can download app from Play Store:";
        String shareSub = "Kanthaka";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share link!"));

    }

    private void showIdentification()
    {
        // With no identification URL only a toast is shown and no dialog is built.
        if(identityImageUrl != null && !identityImageUrl.isEmpty())
        {
            final View layout = View.inflate(getActivity(), R.layout.identification_popup, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.DialogSlideAnim);
            // Must come before setContentView, because Android rejects window feature requests
            // once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            // Transparent window background so only the popup layout is visible around the image.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);

            // Looked up through the dialog, which works only after setContentView has attached the
            // layout.
            ImageView showImage = dialog.findViewById(R.id.identi_show_image);
            Glide.with(context).load(identityImageUrl).into(showImage);

            dialog.show();
        }
        else
        {
            Toast.makeText(context,context.getResources().getString(R.string.no_identification_image),Toast.LENGTH_SHORT).show();
        }
    }

    // QuietTrainerJoinService.QuietJoinResultListener
    @Override
    public void onSuccess(TrainerProfile responseModel, String responseString) {
        // Only status 200 counts as success; anything else is shown as an error with the server
        // message.
        if (responseModel.getStatus() == 200) {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            String trainerDetailString = gson.toJson(responseModel);
            // Saved under the key populateProfile reads first, so the fresh server profile wins
            // over the login profile from now on.
            SharedPrefs.saveString(AppConstants.trainerPersonalDetailKey, trainerDetailString, context);
            // Repopulating here is what shows the new location, since onResume skipped the refresh
            // after the location screen.
            populateProfile();
        } else {
            // A reply with a non-200 status takes the same alert path as a failed request.
            onError(responseModel.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Shows the message in an alert built by DialogUtils using both the context and the host
        // activity.
        DialogUtils.showAlert(context, message, getActivity());
    }
}
