/*
 * Shows the signed-in user's profile (photo, name, phone, email, referral code and a blurred copy
 * of the photo as background) and offers payment details, fitness reports, link sharing and an
 * invite flow. ClientProfileFragment_ViewBinding wires the views and sends taps to submit. On
 * every resume, loadProfile fills the fields from stored JSON, preferring the personal-details
 * record over the login record. loadBackground then reuses the photo URL that loadProfile left in
 * profileImageUrl. The referral layout opens a chain of dialogs: an earn-free-session popup, then
 * an invite sheet, whose share button lists the apps that can receive a text share.
 */
package com.live.kanthaka.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.ClientPaymentDetailActivity;
import com.live.kanthaka.activites.ContactListActivity;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.TrainerJoinFlow.model.TrainerProfile;
import com.live.kanthaka.activites.ViewAllReportsActivity;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.HexagonMaskView;
import com.live.kanthaka.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ClientProfileFragment extends Fragment {

    TextView ReferralCodeTxt,c_p_frag_nameTxt, c_p_frag_numberTxt, c_p_frag_emailTxt;
    ImageView client_profile_frag_imageview;
    HexagonMaskView c_p_frag_profile;
    LinearLayout client_payment_detail_lay, fitness_reports_lay, share_lay;
    /**
     * Set by loadProfile and read by loadBackground, so loadProfile must run first; if neither
     * stored record exists, the field keeps its earlier value.
     */
    private String profileImageUrl;
    private Context context;
    RelativeLayout profileReferrailLay;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.client_profile_frag, container, false);
        context = getContext();
        ButterKnife.bind(this, root);
        return root;
    }


    @Override
    public void onResume() {
        super.onResume();
        loadProfile();
        // Must follow loadProfile, since it blurs whichever URL loadProfile just stored.
        loadBackground();

    }


    private void loadProfile() {
        UserProfile userProfile;
        Gson gson = new Gson();
        // Gson gives null for a null or empty string, so either record may be null here.
        userProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey,context), UserProfile.class);

        TrainerProfile trainerProfile = gson.fromJson(SharedPrefs.getString2(AppConstants.clientPersonalDetailKey,context), TrainerProfile.class);
        // The referral code always comes from the login record, whichever record supplies the
        // other fields.
        if(userProfile != null && !TextUtils.isEmpty(userProfile.getReferralCode())){
            ReferralCodeTxt.setText(userProfile.getReferralCode());
        }
        // Stored personal details win over the login data
        if (trainerProfile==null||trainerProfile.equals("")) {
            if (userProfile != null && !userProfile.equals("")) {
                profileImageUrl = userProfile.getProfilePictureThumbnail();
                String nameTxt = userProfile.getFirstName() + " " + userProfile.getLastName();
                String email = userProfile.getEmail();
                String phone = userProfile.getPhoneNumber();
                // The photo request is skipped for a null or empty URL, so the view keeps whatever
                // it already shows.
                if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                    Glide
                            .with(context)
                            .load(profileImageUrl)
                            .placeholder(R.drawable.user_profile)
                            .into(c_p_frag_profile);
                }
                c_p_frag_nameTxt.setText(nameTxt);
                c_p_frag_numberTxt.setText(phone);
                c_p_frag_emailTxt.setText(email);
            }

        } else {
            // The personal-details record supplies every field here, including the photo URL that
            // loadBackground uses next.
            profileImageUrl = trainerProfile.getProfilePictureThumbnail();
            String nameTxt = trainerProfile.getFirstName() + " " + trainerProfile.getLastName();
            String email = trainerProfile.getEmail();
            String phone = trainerProfile.getPhoneNumber();

            if (profileImageUrl != null && !profileImageUrl.isEmpty()) {
                Glide
                        .with(context)
                        .load(profileImageUrl)
                        .placeholder(R.drawable.user_profile)
                        .into(c_p_frag_profile);
            }
            c_p_frag_nameTxt.setText(nameTxt);
            c_p_frag_numberTxt.setText(phone);
            c_p_frag_emailTxt.setText(email);
        }

    }

    private void loadBackground() {

        // Glide.with(this) ties the request to the fragment's lifecycle; BlurTransformation is
        // given a radius of 25 and a sampling factor of 2.
        Glide.with(this)
                .load(profileImageUrl)
                .placeholder(R.drawable.profilr_details_bg)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)))

                .into(client_profile_frag_imageview);
    }


    public void submit(View view) {
        // Branches on the clicked view's id; any id without a branch does nothing.
        if (view.getId() == R.id.client_payment_detail_lay) {
            Intent i = new Intent(context, ClientPaymentDetailActivity.class);
            startActivity(i);

        } else if (view.getId() == R.id.fitness_reports_lay) {
            Intent i = new Intent(context, ViewAllReportsActivity.class);
            startActivity(i);

        } else if (view.getId() == R.id.share_lay) {

            shareLink();
        }
        else if (view.getId() == R.id.profileReferrailLay) {

            showEarnFreeSessionDialog();
        }
    }

    private void shareViaIntent() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The message includes the user's full name and uses the contact value from AppUtils as
        // the discount code.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                "Hi, " + AppUtils.getUserFullName(context)
                        + " is sending you a $10 off discount for a Personal Training or one on one Yoga session with Trainly.\n\n" +
                        " You get $10 off your first Personal Training or one on one yoga session with Trainly (www.trainly.example) by using discount code " + AppUtils.getUserContact(context) + " on the payment screen.\n\n" +
                        " Trainly is basically Uber for Personal Trainers and you can schedule a five star trainer to your home, office or apartment gym with only a few clicks on the app:\n" +
                        "Android:  https://play.google.com/store/apps/details?id=com.example.trainly&hl=en\n" +
                        "IOS:  https://apps.apple.com/in/app/personal-trainers-trainly/id1000000000\n\n" +
                        "I wish you a great session!\n"
        );
        // Lists every activity that accepts this send intent; when none is installed, the dialog
        // below has no items.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(sendIntent, 0);
        // Labels are added in resInfo order, so dialog item i and resInfo entry i name the same
        // app; ShareAppChooserListener receives both the list and the intent.
        List<String> appNames = new ArrayList<>();

        for (ResolveInfo info : resInfo) {
            appNames.add(info.loadLabel(context.getPackageManager()).toString());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Complete Action using...");
        builder.setItems(appNames.toArray(new CharSequence[appNames.size()]), new ShareAppChooserListener(this,resInfo,sendIntent));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void shareLink() {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own entry in the
        // recent-tasks list.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        i.putExtra(Intent.EXTRA_SUBJECT, "Trainly");
        String sAux = "Welcome to Trainly! You can download app from Play Store:";
        sAux += "https://play.google.com/store/apps/details?id=com.example.trainly&hl=en";

        i.putExtra(Intent.EXTRA_TEXT, sAux);
        // Unlike shareViaIntent, this uses the system chooser instead of a custom app list.
        startActivity(Intent.createChooser(i, "Share link!"));
    }
    public void showEarnFreeSessionDialog() {
        View row = View.inflate(context, R.layout.earn_free_session_popup, null);
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        // requestWindowFeature must be called before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(row);
        // The transparent window background leaves only the inflated layout's own drawing visible
        // instead of the default dialog background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout moreInviteLay = dialog.findViewById(R.id.more_people_lay);
        moreInviteLay.setOnClickListener(view -> {
            // The first dialog is dismissed before the invite sheet opens, so the two are never
            // shown together.
            dialog.dismiss();
            showInviteDialog();
        });
        dialog.show();
    }
    public void showInviteDialog() {
        View row = View.inflate(context, R.layout.action_sheet_popup, null);
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(row);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        Button inviteFriendBtn = dialog.findViewById(R.id.inviteFrendsBtn);
        Button shareInviteCancelBtn = dialog.findViewById(R.id.shareInviteCancelBtn);
        Button shareBtn = dialog.findViewById(R.id.shareBtn);

        shareInviteCancelBtn.setOnClickListener(view -> dialog.dismiss());

        // Share leads to the custom app list in shareViaIntent, while the invite button opens
        // ContactListActivity.
        shareBtn.setOnClickListener(view -> {
            dialog.dismiss();
            shareViaIntent();
        });

        inviteFriendBtn.setOnClickListener(view -> {
            dialog.dismiss();
            Intent i = new Intent(context, ContactListActivity.class);
            startActivity(i);
        });

        dialog.show();
    }
}
