/*
 * Shows the trainers held in AppConstants.bookTrainerSlots as swipeable cards in a cover-flow
 * pager and lets the user filter them, toggle a favourite and hire. onCreate takes the list once.
 * The filter dialog rebuilds filteredTrainers from allTrainers by name and then narrows it by
 * gender and specialization. showTrainers installs a new FlashCardAdapter over whichever list is
 * current. A heart tap stores the card position and sends a request through BookTrainerRequest;
 * onSuccess writes the returned favourite flag into the list on screen, chosen by isUnfiltered.
 * Hire saves the booking fields to shared preferences and opens BookSummaryActivity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.BookATrainerFlow.booking.TrainerDetails;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerBody;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerRequest;
import com.live.kanthaka.activites.BookATrainerFlow.request.BookTrainerResponse;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class ChooseTrainerByFlashCardActivity extends AppCompatActivity implements BookTrainerRequest.BookTrainerListener {
    Context context;

    LinearLayout backBtn;
    TextView dismiss_txt;
    Button request_btn;
    RelativeLayout request_to_all_lay;
    PagerContainer pager_container;
    RelativeLayout apply_filter_btn;
    TextView tv_apply_filter;
    TextView motto_in_life_txt;
    TextView specialization_txt;
    TextView fav_exercise_txt;
    TextView certification_txt;
    TextView biography_txt;
    TextView tv_no_trainer_avail;
    TextView total_trainer_txt;
    LinearLayout layout_trainer_detail;


    /**
     * filterName holds the last applied name search and is put back into the dialog's search box
     * when it reopens.
     */
    String firstName, lastName, profileImage, filterName = "";
    int trainerId, reviewCount;
    double rating;
    private List<TrainerDetails> allTrainers;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private ArrayList<TrainerDetails> filteredTrainers;
    private BookTrainerRequest presenter;
    private String accessToken;
    /**
     * Gender filter: 0 means any, 1 male, 2 female, the same codes compared with
     * TrainerDetails.getGender in filterByGender.
     */
    private int selectedGender = 0;
    /**
     * Index of the card whose heart was tapped last; onSuccess uses it to index the list the pager
     * was showing.
     */
    private int selectedPosition;
    /**
     * Specialization labels taken from the dialog chips' text; a label is added when its chip is
     * filled and removed when the chip is cleared.
     */
    private ArrayList<String> selectedFilters;
    /**
     * True while the pager shows allTrainers and false after Apply; decides which list onSuccess
     * updates.
     */
    private boolean isUnfiltered = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_trainer_by_flash_card);
        context = ChooseTrainerByFlashCardActivity.this;
        ButterKnife.bind(this);
        allTrainers = new ArrayList<>();
        presenter = new BookTrainerRequest(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        filteredTrainers = new ArrayList<>();
        selectedFilters = new ArrayList<>();
        // The button text and the hidden request-to-all layout are set before any trainers load.
        showHireButton();
        // When the static list is null or empty, no adapter is set and viewPager stays null.
        if (AppConstants.bookTrainerSlots != null && AppConstants.bookTrainerSlots.size() > 0) {
            // allTrainers refers to the same list object as AppConstants.bookTrainerSlots, so
            // favourite updates in onSuccess also change the shared list.
            allTrainers = AppConstants.bookTrainerSlots;
            total_trainer_txt.setText("" + allTrainers.size());
            showTrainers(allTrainers);
        }
    }

    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            ChooseTrainerByFlashCardActivity.this.onBackPressed();
        } else if (view.getId() == R.id.dismiss_txt) {
            ToastUtils.showDismissAlert(ChooseTrainerByFlashCardActivity.this);
        } else if (view.getId() == R.id.request_btn) {
            // Hiring hides the request-to-all layout, saves the booking details and only then
            // opens the summary screen.
            request_to_all_lay.setVisibility(View.GONE);
            saveBookingPrefs();
            openBookSummary();
        } else if (view.getId() == R.id.request_to_all_lay) {
        } else if (view.getId() == R.id.apply_filter_btn) {
            // The filter dialog is built anew on each tap, restoring its chips from the current
            // filter fields.
            showFilterDialog();
        }
    }

    /**
     * Paints every view in the array with the unselected background so that one gender chip can
     * then be filled on its own.
     */
    private void resetBackgrounds(TextView[] gender) {
        for (int i = 0; i < gender.length; i++) {
            gender[i].setBackground(getDrawable(R.drawable.slot_available_bg));
        }
    }

    /**
     * Both the client id and the user id are the current user's role id; the reply carries the
     * favourite flag handled in onSuccess.
     */
    private void requestTrainer() {
        BookTrainerBody requestBody = new BookTrainerBody();
        requestBody.setClientUserId(AppUtils.getUserRoleId(context));
        requestBody.setTrainerUserId(trainerId);
        requestBody.setUserId(AppUtils.getUserRoleId(context));
        presenter.bookTrainer(requestBody, accessToken);
    }

    private void openBookSummary() {
        // The summary screen reads the booking values that saveBookingPrefs wrote just before this
        // call.
        startActivity(new Intent(context, BookSummaryActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void showHireButton() {
        request_btn.setText("HIRE");
        request_to_all_lay.setVisibility(View.GONE);
    }

    private void saveBookingPrefs() {
        // Each value is stored as a string; "" + value turns null into the text "null" rather than
        // skipping the key, while profileImage is passed through unchanged.
        SharedPrefs.saveString("boooking_trainer_id", trainerId + "", context);
        SharedPrefs.saveString("boooking_trainer_review", reviewCount + "", context);
        SharedPrefs.saveString("boooking_price", AppConstants.sessionPrice + "", context);
        SharedPrefs.saveString("boooking_session_duration", AppConstants.sessionDuration + "", context);
        SharedPrefs.saveString("boooking_trainer_fname", firstName + "", context);
        SharedPrefs.saveString("boooking_trainer_lname", lastName + "", context);
        SharedPrefs.saveString("boooking_trainer_profile", profileImage, context);
        SharedPrefs.saveString("boooking_trainer_rating", rating + "", context);
        SharedPrefs.saveString("boooking_address", AppConstants.selectedAddress + "", context);
        SharedPrefs.saveString("boooking_lat", AppConstants.selectedLatitude + "", context);
        SharedPrefs.saveString("boooking_lon", AppConstants.selectedLongitude + "", context);
        SharedPrefs.saveString("boooking_plan_type", AppConstants.planTypeNameKey + "", context);
        SharedPrefs.saveString("boooking_training_type", AppConstants.trainingTypeKey + "", context);
        SharedPrefs.saveString("boooking_session_date", AppConstants.sessionDateKey + "", context);
        SharedPrefs.saveString("boooking_session_time", AppConstants.sessionTimeKey + "", context);
        SharedPrefs.saveString("boooking_session_type", AppConstants.sessionType + "", context);
    }

    /**
     * Removes entries in place while walking forward; the i-- after a removal revisits the index
     * the next element moved into. With genders [1, 2, 2] and selectedGender 2, index 0 is
     * removed, i comes back to 0, and both 2s are kept.
     */
    private void filterByGender() {
        for (int i = 0; i < filteredTrainers.size(); i++) {
            TrainerDetails trainerDetails = filteredTrainers.get(i);
            if (selectedGender != trainerDetails.getGender()) {
                filteredTrainers.remove(i);
                i--;
            }
        }
    }

    /**
     * A trainer stays when its keywords contain at least one selected label. The test is a
     * case-sensitive substring match, so "Yoga" matches the keywords "Yoga, Kids" but not "yoga".
     */
    private void filterBySpecializations() {
        for (int i = 0; i < filteredTrainers.size(); i++) {
            TrainerDetails trainerDetails = filteredTrainers.get(i);
            if (!TextUtils.isEmpty(trainerDetails.getKeywords())) {
                int specTypeCount = 0;
                for (String filter : selectedFilters) {
                    if (!TextUtils.isEmpty(filter) && trainerDetails.getKeywords().contains(filter)) {
                        specTypeCount++;
                    }
                }
                if (specTypeCount == 0) {
                    filteredTrainers.remove(i);
                    i--;
                }
            } else {
                // Trainers without keywords survive only when no label is selected; this method is
                // called only when labels are set, so here they are removed.
                if (selectedFilters.size() == 0) {

                } else {
                    filteredTrainers.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    public void onSuccess(BookTrainerResponse bookTrainerResponse, String successMessage) {
        // Success is decided by the status inside the response body; any other status shows the
        // body's message through onError.
        if (bookTrainerResponse.getStatus() == 200) {
            // selectedPosition indexes the adapter's list, so the flag must go into the list that
            // is currently shown.
            if (isUnfiltered) {
                allTrainers.get(selectedPosition).setFavoriteTrainer(bookTrainerResponse.getIsFavoriteTrainer());
            } else {
                filteredTrainers.get(selectedPosition).setFavoriteTrainer(bookTrainerResponse.getIsFavoriteTrainer());
            }
            // Setting the adapter again rebuilds every page, because getItemPosition keeps the
            // default unchanged answer and notifyDataSetChanged alone leaves existing pages as
            // they are; the current page is then restored.
            int currentPos = viewPager.getCurrentItem();
            pagerAdapter.notifyDataSetChanged();
            viewPager.setAdapter(null);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentPos);
        } else {
            onError(bookTrainerResponse.getMessage());
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Failures and non-200 replies both end in an alert dialog carrying the message.
        DialogUtils.showAlert(context, errorMessage, this);
    }

    /**
     * Chip taps change selectedFilters and selectedGender at once, and Apply reads those fields.
     * Closing through cancel_txt therefore keeps new chip choices without applying them, while
     * cancel_dailog resets everything.
     */
    public void showFilterDialog() {
        final TextView[] more_filters = new TextView[3];
        final TextView[] spec_filters = new TextView[9];
        View more_filter_view = View.inflate(this, R.layout.apply_fillter_pop, null);
        final Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(more_filter_view);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        spec_filters[0] = dialog.findViewById(R.id.weight_loss_txt);
        spec_filters[1] = dialog.findViewById(R.id.recovery_txt);
        spec_filters[2] = dialog.findViewById(R.id.lean_mus_txt);
        spec_filters[3] = dialog.findViewById(R.id.active_txt);
        spec_filters[4] = dialog.findViewById(R.id.gain_txt);
        spec_filters[5] = dialog.findViewById(R.id.strength_txt);
        spec_filters[6] = dialog.findViewById(R.id.weight_train_txt);
        spec_filters[7] = dialog.findViewById(R.id.kids_txt);
        spec_filters[8] = dialog.findViewById(R.id.yoga_txt);
        for (int i = 0; i < spec_filters.length; i++) {
            // pos copies i because the lambda needs a value that stays fixed.
            int pos = i;
            spec_filters[i].setOnClickListener((view) -> {
                // A chip's selection state lives in its background: it counts as selected when its
                // drawable shares a constant state with the filled background.
                if (spec_filters[pos].getBackground().getConstantState().equals(getDrawable(R.drawable.slot_available_fill_bg).getConstantState())) {
                    spec_filters[pos].setBackground(getDrawable(R.drawable.slot_available_bg));
                    // Only the first label equal to the chip text, trimmed and ignoring case, is
                    // removed.
                    for (int j = 0; j < selectedFilters.size(); j++) {
                        if (selectedFilters.get(j).trim().equalsIgnoreCase(spec_filters[pos].getText().toString().trim())) {
                            selectedFilters.remove(j);
                            break;
                        }
                    }
                } else {
                    spec_filters[pos].setBackground(getDrawable(R.drawable.slot_available_fill_bg));
                    selectedFilters.add(spec_filters[pos].getText().toString());
                }
            });
        }
        more_filters[0] = dialog.findViewById(R.id.male_txt);
        more_filters[1] = dialog.findViewById(R.id.female_txt);
        more_filters[2] = dialog.findViewById(R.id.both_txt);
        for (int i = 0; i < more_filters.length; i++) {
            int pos = i;
            more_filters[i].setOnClickListener((view) -> {
                resetBackgrounds(more_filters);
                more_filters[pos].setBackground(getDrawable(R.drawable.slot_available_fill_bg));
                // The gender code comes from the chip text: the male string gives 1, the female
                // string gives 2, and any other chip gives 0.
                selectedGender = more_filters[pos].getText().toString().equalsIgnoreCase(getString(R.string.male)) ? 1 :
                        more_filters[pos].getText().toString().equalsIgnoreCase(getString(R.string.female)) ? 2 : 0;
            });
        }
        // Reopening repaints the saved gender chip; with 0 no gender chip is filled here.
        if (selectedGender != 0) {
            TextView btn = selectedGender == 1 ? more_filters[0] : more_filters[1];
            btn.setBackground(getDrawable(R.drawable.slot_available_fill_bg));
            more_filters[2].setBackground(getDrawable(R.drawable.slot_available_bg));
        }
        // Labels chosen earlier show as filled chips again.
        if (selectedFilters.size() > 0) {
            for (TextView txt : spec_filters) {
                for (String filter : selectedFilters) {
                    if (txt.getText().toString().trim().equalsIgnoreCase(filter.trim())) {
                        txt.setBackground(getDrawable(R.drawable.slot_available_fill_bg));
                    }
                }
            }
        }
        EditText search_box = dialog.findViewById(R.id.filter_name_edit);
        search_box.setText(filterName);
        // Puts the cursor after the restored search text.
        search_box.setSelection(filterName.length());
        RelativeLayout cancel_dailog = dialog.findViewById(R.id.cancel_dailog);
        TextView cancel_txt = dialog.findViewById(R.id.cancel_txt);
        TextView apply_txt = dialog.findViewById(R.id.apply_txt);
        cancel_txt.setOnClickListener((v) -> dialog.dismiss());
        apply_txt.setOnClickListener((v) -> {
            // A new list rather than clear(), because the pager may still be showing the old
            // filteredTrainers. It is rebuilt below from allTrainers.
            filteredTrainers = new ArrayList<>();
            isUnfiltered = false;
            filterName = search_box.getText().toString();
            // A trainer matches when the typed text, lowercased, contains the first name, the last
            // name, or both joined without a space. Typing "ann smith" matches a trainer Ann Smith
            // through the first name alone.
            if (!TextUtils.isEmpty(filterName)) {
                List<TrainerDetails> trainerDetailsList = allTrainers;
                for (int i = 0; i < trainerDetailsList.size(); i++) {
                    TrainerDetails trainerDetails = trainerDetailsList.get(i);
                    if (search_box.getText().toString().toLowerCase().trim()
                            .contains(trainerDetails.getFirstName().toLowerCase() + trainerDetails.getLastName().toLowerCase()) ||
                            search_box.getText().toString().toLowerCase().contains(trainerDetails.getFirstName().toLowerCase())
                            || search_box.getText().toString().toLowerCase().contains(trainerDetails.getLastName().toLowerCase())) {
                        filteredTrainers.add(trainerDetails);
                    }
                }
            } else {
                filteredTrainers.addAll(allTrainers);
            }
            // Gender and specialization filters then narrow the name result in place, gender
            // first.
            if (selectedGender != 0) {
                filterByGender();
            }
            if (selectedFilters.size() > 0) {
                filterBySpecializations();
            }
            // With matches the pager is rebuilt over filteredTrainers. With none the detail layout
            // is hidden, the count shows 0, and the pager keeps its previous adapter.
            if (filteredTrainers.size() != 0) {
                total_trainer_txt.setText("" + filteredTrainers.size());
                tv_no_trainer_avail.setVisibility(View.GONE);
                layout_trainer_detail.setVisibility(View.VISIBLE);
                showTrainers(filteredTrainers);
            } else if (filteredTrainers.size() == 0) {
                total_trainer_txt.setText("" + filteredTrainers.size());
                tv_no_trainer_avail.setVisibility(View.VISIBLE);
                layout_trainer_detail.setVisibility(View.GONE);
            }
            dialog.dismiss();
        });
        cancel_dailog.setOnClickListener((v) -> {
            // Reset clears every filter and shows the full list, so onSuccess goes back to
            // updating allTrainers.
            isUnfiltered = true;
            tv_no_trainer_avail.setVisibility(View.GONE);
            layout_trainer_detail.setVisibility(View.VISIBLE);
            total_trainer_txt.setText("" + allTrainers.size());
            selectedFilters.clear();
            selectedGender = 0;
            filterName = "";
            showTrainers(allTrainers);
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * viewPager is only taken from the container here, so it stays null until the first call.
     */
    public void showTrainers(List<TrainerDetails> data) {
        pager_container.setBackgroundColor(context.getResources().getColor(R.color.white));
        pager_container.setOverlapEnabled(false);
        viewPager = pager_container.getViewPager();
        // Each call makes a new adapter over the given list; the previous adapter is replaced
        // rather than updated.
        pagerAdapter = new ChooseTrainerByFlashCardActivity.FlashCardAdapter(this, data);
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the trainer count, so every page stays instantiated at once.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setClipChildren(false);
        pager_container.setPageItemClickListener((view, position) ->
                Toast.makeText(this, "position:" + position, Toast.LENGTH_SHORT).show()
        );
        // The cover-flow effect is on unless the launching intent sets "showRotate" to false.
        boolean shouldEnableCoverFlow = getIntent().getBooleanExtra("showRotate", true);
        if (shouldEnableCoverFlow) {
            me.crosswall.lib.coverflow.CoverFlow.Builder coverFlow = new me.crosswall.lib.coverflow.CoverFlow.Builder();
            coverFlow.with(viewPager);
            coverFlow.scale(0.2f);
            coverFlow.pagerMargin(getResources().getDimensionPixelSize(R.dimen.overlap_pager_margin));
            coverFlow.spaceSize(0.0f);
            coverFlow.rotationY(30.0f);
            coverFlow.build();
        }
    }

    /**
     * Pager adapter that holds a reference to the list it was built with and renders one trainer
     * per page.
     */
    class FlashCardAdapter extends PagerAdapter {
        final List<TrainerDetails> trainers;
        final Context context;

        public FlashCardAdapter(Context context, List<TrainerDetails> allTrainers) {
            this.context = context;
            this.trainers = allTrainers;
        }

        @Override
        public int getCount() {
            // The count follows the held list, so pages match whatever that list contains when the
            // pager asks.
            return trainers.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Log.e("data_size", trainers.size() + "");
            View viewlayout = View.inflate(ChooseTrainerByFlashCardActivity.this.context, R.layout.flash_card_item_lay, null);
            viewlayout.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            final RelativeLayout linearLayoutRt = viewlayout.findViewById(R.id.flash_relay);
            final TextView trainerNameTxt = viewlayout.findViewById(R.id.flash_trainer_name_txt);
            final TextView trainingTypeTxt = viewlayout.findViewById(R.id.flash_card_training_type_txt);
            final TextView ratingTxt = viewlayout.findViewById(R.id.flash_card_review_txt);
            final ImageView thumbImageview = viewlayout.findViewById(R.id.flash_card_imageview);
            final ImageView imgtro1 = viewlayout.findViewById(R.id.flash_card_trophy1);
            final ImageView imgtro2 = viewlayout.findViewById(R.id.flash_card_trophy2);
            final ImageView imgtro3 = viewlayout.findViewById(R.id.flash_card_trophy3);
            final ImageView imgtro4 = viewlayout.findViewById(R.id.flash_card_trophy4);
            final ImageView imgtro5 = viewlayout.findViewById(R.id.flash_card_trophy5);

            final ImageView favBlankImg = viewlayout.findViewById(R.id.favBlankImg);
            final ImageView favFilledImg = viewlayout.findViewById(R.id.favFilledImg);

            viewlayout.setTag(R.id.favBlankImg, "unfav");
            viewlayout.setTag(R.id.favFilledImg, "fav");

            // The thumbnail loads asynchronously through Glide and fades in when ready.
            final RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(ChooseTrainerByFlashCardActivity.this.context).load(trainers.get(position).getProfilePictureThumbnail());
            requestBuilder.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
            requestBuilder.into(thumbImageview);

            trainerNameTxt.setText(trainers.get(position).getFirstName() + " " + trainers.get(position).getLastName());
            trainingTypeTxt.setText(trainers.get(position).getTrainingTypes());

            // Exactly one heart is visible, chosen by the stored favourite flag.
            if (trainers.get(position).getIsFavoriteTrainer()) {
                favFilledImg.setVisibility(View.VISIBLE);
                favBlankImg.setVisibility(View.GONE);
            } else {
                favFilledImg.setVisibility(View.GONE);
                favBlankImg.setVisibility(View.VISIBLE);
            }

            // Both hearts record this page's position and send the same request; the new state
            // comes from the reply in onSuccess.
            favBlankImg.setOnClickListener((v) -> {
                selectedPosition = position;
                requestTrainer();
            });

            favFilledImg.setOnClickListener((v) -> {
                selectedPosition = position;
                requestTrainer();
            });

            // A review count of exactly 1 uses the singular "review", any other count "reviews". A
            // null rating, or one below 1.0, keeps the placeholder text.
            String rating = "No Rating Available";
            // For example, a rating of 4.567 from one client reads "4.57 average rating based on 1
            // review".
            if (trainers.get(position).getRating() != null && trainers.get(position).getRating() >= 1.0 && Integer.valueOf(1).equals(trainers.get(position).getTotalNoOfRatingsGivenByClients())) {
                rating = org.decimal4j.util.DoubleRounder.round(trainers.get(position).getRating(), 2) + " average rating based on " + trainers.get(position).getTotalNoOfRatingsGivenByClients() + " review";
            } else if (trainers.get(position).getRating() != null && trainers.get(position).getRating() >= 1.0) {
                rating = org.decimal4j.util.DoubleRounder.round(trainers.get(position).getRating(), 2) + " average rating based on " + trainers.get(position).getTotalNoOfRatingsGivenByClients() + " reviews";
            }
            ratingTxt.setText(rating);

            // Fill one trophy per whole rating point
            if (trainers.get(position).getRating() != null) {
                // The loop runs while i is no more than the rating, so 3.7 fills trophies 1 to 3,
                // and ratings above 5 still fill only five.
                for (int i = 1; i <= trainers.get(position).getRating(); i++) {
                    if (i == 1) {
                        imgtro1.setImageResource(R.drawable.trophyfill);
                    } else if (i == 2) {
                        imgtro2.setImageResource(R.drawable.trophyfill);

                    } else if (i == 3) {
                        imgtro3.setImageResource(R.drawable.trophyfill);

                    } else if (i == 4) {
                        imgtro4.setImageResource(R.drawable.trophyfill);

                    } else if (i == 5) {
                        imgtro5.setImageResource(R.drawable.trophyfill);
                    }
                }
            }
            // Each page registers its own page-change listener on the pager and keeps it under the
            // flash_relay tag so destroyItem can find it.
            TrainerPageChangeListener pageChangeListener = new TrainerPageChangeListener(this, position, linearLayoutRt);
            viewlayout.setTag(R.id.flash_relay, pageChangeListener);
            ChooseTrainerByFlashCardActivity.this.viewPager.addOnPageChangeListener(pageChangeListener);
            container.addView(viewlayout);
            return viewlayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The listener stored when the page was built is removed before the view is dropped,
            // so destroyed pages stop receiving page changes.
            ChooseTrainerByFlashCardActivity.this.viewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) ((View) object).getTag(R.id.flash_relay));
            container.removeView((View) object);
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view itself, as returned by instantiateItem.
            return view == object;
        }


    }

}
