/*
 * Shows one trainer's profile built from intent extras and lets the client mark or unmark that
 * trainer as a favorite. onCreate binds the views, creates a BookTrainerRequest presenter that
 * reports back to this activity, reads the access token and then fills the screen. A tap on either
 * heart image sends a request through the presenter. onSuccess then shows the heart matching the
 * favorite state in the response, while onError shows the message in an alert.
 */
package com.live.kanthaka.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerBody;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerRequest;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerResponse;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

public class TrainerDetailIClientSideActivity extends AppCompatActivity implements BookTrainerRequest.BookTrainerListener {

    private Context context;
    private double rating;
    /**
     * Only keywords starts as an empty string; the other names here start null until the intent
     * fills them.
     */
    private String trainerType, trainerName, profileUrl, certification, favExercise, biography, mottoInLife, keywords = "";



    ImageView setup_tdetail_profile_imageview;

    ImageView setup_tdetail_trophy1;
    ImageView setup_tdetail_trophy2;
    ImageView setup_tdetail_trophy3;
    ImageView setup_tdetail_trophy4;
    ImageView setup_tdetail_trophy5;

    TextView setup_tdetail_nameTxt;
    TextView setup_tdetail_reviewTxt;
    TextView setup_tdetail_tTypeTxt;
    TextView setup_tdetail_certificationTxt;
    TextView setup_tdetail_biographyTxt;
    TextView setup_tdetail_favExerciseTxt;
    TextView setup_tdetail_mottoLifeTxt;
    TextView setup_tdetail_keyTxt;

    LinearLayout backBtn;

    ImageView favBlankImg;
    ImageView favFilledImg;

    private int reviewCount;
    private int trainerId;
    private boolean isFavorite;
    private String accessToken;

    /**
     * Created in onCreate and used for every favorite toggle.
     */
    private BookTrainerRequest presenter;

    /**
     * Both heart images make the same call, because the request carries no add-or-remove flag.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if ((view.getId() == R.id.favBlankImg))
        {
            toggleFavorite();
        } else if ((view.getId() == R.id.favFilledImg))
        {
            toggleFavorite();
        }
    }

    /**
     * The body holds no current favorite state, so the hearts change only when onSuccess reads
     * isFavoriteTrainer from the response. The same user role id fills both the client and user
     * fields.
     */
    private void toggleFavorite() {
        BookTrainerBody body = new BookTrainerBody();
        body.setClientUserId(AppUtils.getUserRoleId(context));
        body.setTrainerUserId(trainerId);
        body.setUserId(AppUtils.getUserRoleId(context));

        this.presenter.bookTrainer(body,accessToken);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_detail_iclient_side);
        context = this;
        // Views must be bound before loadTrainerDetails sets their text and visibility.
        ButterKnife.bind(this);

        presenter = new BookTrainerRequest(context,this);
        // The token is read once here and reused for every toggle while this screen is open.
        accessToken = SharedPrefs.getString2("AccessToken",context);

        loadTrainerDetails();
    }

    private void loadTrainerDetails() {
        Intent intent = getIntent();

        // Without an intent the layout keeps its default text and images.
        if (intent != null) {
            profileUrl = intent.getStringExtra("profile");
            trainerType = intent.getStringExtra("t_type");
            trainerName = intent.getStringExtra("tName");
            certification = intent.getStringExtra("certification");
            favExercise = intent.getStringExtra("fav_exercise");
            biography = intent.getStringExtra("biography");
            keywords = intent.getStringExtra("keywords");
            mottoInLife = intent.getStringExtra("motto_in_life");

            // Missing extras fall back to zero or false. A zero rating leads to "No Rating
            // Available" and no filled trophies, and a zero trainerId is what a later toggle
            // sends.
            rating = intent.getDoubleExtra("rating", 0);
            reviewCount = intent.getIntExtra("review", 0);
            trainerId = intent.getIntExtra("trainerId",0);
            isFavorite = intent.getBooleanExtra("isFavTrainer",false);

            // Shows exactly one of the two heart images, so only one of them can be tapped.
            if(isFavorite)
            {
                favBlankImg.setVisibility(View.GONE);
                favFilledImg.setVisibility(View.VISIBLE);
            }
            else
            {
                favBlankImg.setVisibility(View.VISIBLE);
                favFilledImg.setVisibility(View.GONE);
            }

            // The user_profile drawable stays in place until the remote image loads.
            com.bumptech.glide.Glide.with(context)
                    .load(profileUrl) //load from server
                    .placeholder(R.drawable.user_profile)  //load default
                    .into(setup_tdetail_profile_imageview);


            // A missing or empty value leaves the text from the layout in place. The same holds
            // for each field below.
            if (certification != null && !certification.isEmpty()) {
                setup_tdetail_certificationTxt.setText(certification);
            }
            if (biography != null && !biography.isEmpty()) {
                setup_tdetail_biographyTxt.setText(biography);
            }
            if (favExercise != null && !favExercise.isEmpty()) {
                setup_tdetail_favExerciseTxt.setText(favExercise);
            }
            if (mottoInLife != null && !mottoInLife.isEmpty()) {
                setup_tdetail_mottoLifeTxt.setText(mottoInLife);
            }
            if (trainerName != null && !trainerName.isEmpty()) {
                setup_tdetail_nameTxt.setText(trainerName);
            }
            if (trainerType != null && !trainerType.isEmpty()) {
                setup_tdetail_tTypeTxt.setText(trainerType);
            }
            if (keywords != null && !keywords.isEmpty()) {
                // Widens each comma, so "yoga,cardio" becomes "yoga,  cardio"; replaceAll takes a
                // regex, but a comma has no special meaning in it.
                String key = keywords.replaceAll(",",",  ");
                setup_tdetail_keyTxt.setText(key);
            }




            // At 1 and above the review count picks singular or plural wording. Anything lower,
            // including the default 0, shows "No Rating Available".
            if (rating > 1) {
                try {
                    // Rounds to two decimals and stores the result back in the field, so 4.567
                    // shows as "4.57 average rating based on 3 reviews". A value of 4.996 rounds
                    // to 5.0, which later fills all five trophies.
                    rating = org.decimal4j.util.DoubleRounder.round(rating, 2);
                    setup_tdetail_reviewTxt.setText(rating + " average rating based on " + reviewCount + (reviewCount == 1 ? " review" : " reviews"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (rating == 1) {
                try {
                    rating = org.decimal4j.util.DoubleRounder.round(rating, 2);
                    setup_tdetail_reviewTxt.setText(rating + " average rating based on " + reviewCount + (reviewCount == 1 ? " review" : " reviews"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                setup_tdetail_reviewTxt.setText("No Rating Available");

            }


            // Reads rating after the reassignment above. Each band [n, n+1) fills n trophies, as on
            // the session detail screen; below 1 leaves all five unchanged.
            if (rating >= 1 && rating < 2) {

                setup_tdetail_trophy1.setImageResource(R.drawable.trophyfill);

            } else if (rating >= 2 && rating < 3) {

                setup_tdetail_trophy1.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy2.setImageResource(R.drawable.trophyfill);

            } else if (rating >= 3 && rating < 4) {
                setup_tdetail_trophy1.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy2.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy3.setImageResource(R.drawable.trophyfill);

            } else if (rating >= 4 && rating < 5) {

                setup_tdetail_trophy1.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy2.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy3.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy4.setImageResource(R.drawable.trophyfill);

            } else if (rating == 5) {

                setup_tdetail_trophy1.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy2.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy3.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy4.setImageResource(R.drawable.trophyfill);
                setup_tdetail_trophy5.setImageResource(R.drawable.trophyfill);

            }

        }
    }

    @Override
    public void onSuccess(BookTrainerResponse response, String message) {

        // Any status other than 200 is treated as an error and shows the response's own message.
        if(response.getStatus() == 200)
        {
            isFavorite = response.getIsFavoriteTrainer();
            if(isFavorite)
            {
                favBlankImg.setVisibility(View.GONE);
                favFilledImg.setVisibility(View.VISIBLE);
            }
            else
            {
                favBlankImg.setVisibility(View.VISIBLE);
                favFilledImg.setVisibility(View.GONE);
            }

        }
        else
        {
            onError(response.getMessage());
        }

    }

    @Override
    public void onError(String message) {
        // Passes this activity along with the message to the alert helper.
        DialogUtils.showAlert(context, message, this);
    }
}
