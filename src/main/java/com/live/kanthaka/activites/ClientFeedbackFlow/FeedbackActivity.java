/*
 * Screen that walks a client through each session still awaiting feedback, one at a time. onCreate
 * asks for the pending list and sets the trophy picker to five; the list response fills feedbacks
 * and shows the first item, or goes home when the list is empty. Submitting sends the current
 * trophy count for the shown session, and each accepted rating advances to the next item until the
 * last one returns to the home screen. All taps come through submit, which branches on view id.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.ClientFeedbackSubmitter;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.FeedbackUserInfo;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.PendingFeedbackItem;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.PendingFeedbackResponse;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.RatingRequest;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.RatingResponse;
import com.live.kanthaka.activites.ClientFeedbackFlow.feedback.RatingSubmitter;
import com.live.kanthaka.activites.ClinetHomeActivity;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppCompatActivity implements ClientFeedbackSubmitter.ClientFeedbackListener, RatingSubmitter.RatingListener {
    LinearLayout backBtn;
    RelativeLayout skip_lay;
    TextView trophy_txt;
    TextView feedback_name_txt;
    TextView feedback_date_txt;
    TextView feedback_count_txt;
    Button feedback_submit_btn;
    CircleImageView feedback_profile_image;
    ImageView trophy_image1;
    ImageView trophy_image2;
    ImageView trophy_image3;
    ImageView trophy_image4;
    ImageView trophy_image5;
    ImageView trophy_fillimage1;
    ImageView trophy_fillimage2;
    ImageView trophy_fillimage3;
    ImageView trophy_fillimage4;
    ImageView trophy_fillimage5;
    private String accessToken;
    private ClientFeedbackSubmitter feedbackListPresenter;
    /**
     * Session id of the shown item, sent as the rating's session id.
     */
    private int ratingValue;
    /**
     * User id of the shown item, sent as the trainer user id.
     */
    private int pointsValue;
    /**
     * Size of the pending list, fixed when the list loads.
     */
    private int feedbackTotal;
    /**
     * One-based position shown in the counter; always one ahead of currentIndex.
     */
    private int shownCount;
    /**
     * Zero-based index into feedbacks of the item on screen.
     */
    private int currentIndex;
    /**
     * Trophies currently chosen, 1 to 5, sent as the rating; it is not reset between items, so the
     * next item starts with the previous choice.
     */
    private double trophyCount;
    private Context context;
    /**
     * Starts empty so a submit before the list arrives hits the index guard and sends nothing.
     */
    private List<PendingFeedbackItem> feedbacks = new ArrayList<>();
    private RatingSubmitter submitPresenter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        context = this;
        ButterKnife.bind(this);
        feedbackListPresenter = new ClientFeedbackSubmitter(context, this);
        submitPresenter = new RatingSubmitter(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        loadFeedbacks();
        // Five filled trophies is the starting choice.
        showFiveTrophies();

    }

    /**
     * Tapping an empty trophy fills it and every one before it; tapping a filled one from the
     * second on empties it and every one after it. No branch handles the first filled trophy, so
     * the count never drops below one.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.trophy_image1) {
            showOneTrophy();
        } else if (view.getId() == R.id.trophy_image2) {
            showTwoTrophies();
        }else if (view.getId()==R.id.trophy_fillimage2){
            showPartialOne();
        }else if (view.getId()==R.id.trophy_image3){
            showThreeTrophies();
        }else if (view.getId()==R.id.trophy_fillimage3){
            showPartialTwo();
        }else if (view.getId()==R.id.trophy_image4){
            showFourTrophies();
        }else if (view.getId()==R.id.trophy_fillimage4){
            showPartialThree();
        }else if (view.getId()==R.id.trophy_image5){
            showFiveTrophies();
        }else if (view.getId()==R.id.trophy_fillimage5){
            showPartialFour();
        }
        else if (view.getId()==R.id.skip_lay){
            goHome();
        }else if (view.getId()==R.id.feedback_submit_btn){
            submitFeedback();
        }
    }

    /**
     * Tapping filled trophy k empties trophies k through 5 and leaves k minus 1, e.g. filled
     * trophy 3 runs showPartialTwo and leaves 2.
     */
    private void showPartialFour() {
        trophy_image5.setVisibility(View.VISIBLE);
        trophy_fillimage5.setVisibility(View.GONE);
        trophy_txt.setText("4 Trophies");
        trophyCount = 4;
    }

    private void showPartialThree() {
        trophy_image4.setVisibility(View.VISIBLE);
        trophy_image5.setVisibility(View.VISIBLE);
        trophy_fillimage4.setVisibility(View.GONE);
        trophy_fillimage5.setVisibility(View.GONE);
        trophy_txt.setText("3 Trophies");
        trophyCount = 3;
    }

    private void showPartialTwo() {
        trophy_image3.setVisibility(View.VISIBLE);
        trophy_image4.setVisibility(View.VISIBLE);
        trophy_image5.setVisibility(View.VISIBLE);
        trophy_fillimage3.setVisibility(View.GONE);
        trophy_fillimage4.setVisibility(View.GONE);
        trophy_fillimage5.setVisibility(View.GONE);
        trophy_txt.setText("2 Trophies");
        trophyCount = 2;
    }

    private void showPartialOne() {
        trophy_image2.setVisibility(View.VISIBLE);
        trophy_image3.setVisibility(View.VISIBLE);
        trophy_image4.setVisibility(View.VISIBLE);
        trophy_image5.setVisibility(View.VISIBLE);
        trophy_fillimage2.setVisibility(View.GONE);
        trophy_fillimage3.setVisibility(View.GONE);
        trophy_fillimage4.setVisibility(View.GONE);
        trophy_fillimage5.setVisibility(View.GONE);
        trophy_txt.setText("1 Trophy");
        trophyCount = 1;

    }

    private void submitFeedback() {
        // Stops a submit before the list loads or after the last item has been rated.
        if (currentIndex >= feedbacks.size()) {
            return;
        }
        if (AppUtils.isNetworkAvailable(context)) {
            RatingRequest ratingRequest = new RatingRequest();
            // The same role id fills both the client and user fields.
            ratingRequest.setClientUserId(AppUtils.getUserRoleId(context));
            ratingRequest.setUserId(AppUtils.getUserRoleId(context));
            ratingRequest.setRating(trophyCount);
            // Session and user ids of the shown item, set by showFeedback.
            ratingRequest.setSessionId(ratingValue);
            ratingRequest.setTrainerUserId(pointsValue);
            submitPresenter.submitRating(ratingRequest, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }


    private void loadFeedbacks() {
        // With no network the list stays empty, so later submits do nothing until the screen is
        // reopened.
        if (AppUtils.isNetworkAvailable(context)) {
            FeedbackUserInfo userInfo = new FeedbackUserInfo();
            userInfo.setClientUserId(AppUtils.getUserRoleId(context));
            userInfo.setUserId(AppUtils.getUserRoleId(context));
            feedbackListPresenter.submitFeedback(userInfo, accessToken);
        } else {
            ToastUtils.showToast(context, getResources().getString(R.string.internet_connection_alert_txt));
        }
    }

    /**
     * The fill methods switch trophies 1 to N to filled and leave later ones untouched, which
     * keeps the filled trophies a run starting at the first.
     */
    private void showFiveTrophies() {
        trophy_image1.setVisibility(View.GONE);
        trophy_fillimage1.setVisibility(View.VISIBLE);
        trophy_image2.setVisibility(View.GONE);
        trophy_fillimage2.setVisibility(View.VISIBLE);
        trophy_image3.setVisibility(View.GONE);
        trophy_fillimage3.setVisibility(View.VISIBLE);
        trophy_image4.setVisibility(View.GONE);
        trophy_fillimage4.setVisibility(View.VISIBLE);
        trophy_image5.setVisibility(View.GONE);
        trophy_fillimage5.setVisibility(View.VISIBLE);
        trophy_txt.setText("5 Trophies");
        trophyCount = 5;

    }

    private void showFourTrophies() {

        trophy_image1.setVisibility(View.GONE);
        trophy_fillimage1.setVisibility(View.VISIBLE);
        trophy_image2.setVisibility(View.GONE);
        trophy_fillimage2.setVisibility(View.VISIBLE);
        trophy_image3.setVisibility(View.GONE);
        trophy_fillimage3.setVisibility(View.VISIBLE);
        trophy_image4.setVisibility(View.GONE);
        trophy_fillimage4.setVisibility(View.VISIBLE);
        trophy_txt.setText("4 Trophies");
        trophyCount = 4;

    }

    private void showThreeTrophies() {
        trophy_image1.setVisibility(View.GONE);
        trophy_fillimage1.setVisibility(View.VISIBLE);
        trophy_image2.setVisibility(View.GONE);
        trophy_fillimage2.setVisibility(View.VISIBLE);
        trophy_image3.setVisibility(View.GONE);
        trophy_fillimage3.setVisibility(View.VISIBLE);
        trophy_txt.setText("3 Trophies");
        trophyCount = 3;

    }

    private void showTwoTrophies() {
        trophy_image1.setVisibility(View.GONE);
        trophy_fillimage1.setVisibility(View.VISIBLE);
        trophy_image2.setVisibility(View.GONE);
        trophy_fillimage2.setVisibility(View.VISIBLE);
        trophy_txt.setText("2 Trophies");
        trophyCount = 2;
    }

    private void showOneTrophy() {
        trophy_image1.setVisibility(View.GONE);
        trophy_fillimage1.setVisibility(View.VISIBLE);
        trophy_txt.setText("1 Trophy");
        trophyCount = 1;
    }

    @Override
    public void onResponse(PendingFeedbackResponse pendingFeedbackResponse, String message) {
        if (pendingFeedbackResponse.getStatus() == 200) {
            // An empty list means nothing is pending, so the screen goes straight home.
            if (pendingFeedbackResponse.getPendingFeedbackData().size() > 0) {
                feedbacks = pendingFeedbackResponse.getPendingFeedbackData();
                feedbackTotal = pendingFeedbackResponse.getPendingFeedbackData().size();
                // The counter starts at 1 for index 0.
                shownCount = 1;
                currentIndex = 0;
                showFeedback(currentIndex);
            } else {
                goHome();
            }
        } else {
            onError(pendingFeedbackResponse.getMessage());
        }
    }

    private void showFeedback(int i) {
        // Shows for example "2/3" for the second of three items.
        feedback_count_txt.setText(shownCount + "/" + feedbackTotal);
        feedback_date_txt.setText(feedbacks.get(i).getSessionDate());
        // Glide shows the placeholder while the thumbnail loads.
        Glide.with(context).load(feedbacks.get(i).getProfilePictureThumbnail()).placeholder(R.drawable.user_profile).into(feedback_profile_image);
        feedback_name_txt.setText(feedbacks.get(i).getFirstName() + " " + feedbacks.get(i).getLastName());
        // These ids are what the next submit sends.
        ratingValue = feedbacks.get(i).getSessionId();
        pointsValue = feedbacks.get(i).getUserId();

    }

    /**
     * finish removes this screen so going back from home does not return here.
     */
    private void goHome() {
        Intent intent = new Intent(this, ClinetHomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onResponse(RatingResponse ratingResponse, String message) {
        // A non-200 rating shows nothing and keeps the same item, so the user can submit again.
        if (ratingResponse.getStatus() == 200) {
            shownCount = shownCount + 1;
            currentIndex = currentIndex + 1;
            // With 2 items: the first success makes shownCount 2 and shows index 1; the second
            // makes it 3, which exceeds 2, so the client goes home.
            if (feedbackTotal < shownCount) {
                goHome();
            } else {
                showFeedback(currentIndex);
            }
        }
    }

    @Override
    public void onError(String message) {
        DialogUtils.showAlert(context, message, this);
    }
}
