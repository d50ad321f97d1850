/*
 * Shows the signed-in user's active packages as a paged list and, when the server reports earned
 * sessions, a card with their totals that can be redeemed. onResume resets the list and page
 * counter and asks ChallengeTask for page 1, and onSuccess appends each page to packages and
 * refreshes the RecyclerView through updatePackageList. onError hides the loader and steps the
 * page back when isLoading is set. The earned-session values captured in onSuccess are read later
 * by submit and openSetupAllSessions when the card is tapped, and two popups plus a chooser dialog
 * let the user share an invite text or open the contact list.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ContactListActivity;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ActiveChallenge;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.BookSessionTask;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ChallengePageRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ChallengeTask;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.ChallengesResponse;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.RewardItem;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.RewardsResponse;
import com.live.kanthaka.adapter.ExistingPackageAdapter;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.BasePresenter;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

import d.a.a.a.PermissionChecker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the listener of both presenters created in onCreate, so their results arrive in
 * the two onSuccess overloads and in onError on this activity.
 */
public class ExistingPackageActivity extends AppCompatActivity implements ChallengeTask.ChallengeListener, BookSessionTask.BookSessionListener  {

    /**
     * Set to this in onCreate before anything else uses it, and handed to the presenters, the
     * adapter and every dialog.
     */
    private Context context;

    /**
     * The view fields are assigned by ButterKnife.bind in onCreate through the binding class,
     * which is why they are not private.
     */
    LinearLayout backBtn;

    RecyclerView existingPckgRcy;

    TextView exitPkg_no_record_Txt;

    RelativeLayout rewardLayout;

    TextView total_earnedSessiontxt;

    TextView booked_earnedSessiontxt;

    TextView remaning_earnedSessiontxt;

    TextView referral_earnedSessiontxt;

    CardView earnedSessionCard;

    RelativeLayout earn_freeSessionLay;

    SwipeRefreshLayout swipe_to_refresh;

    LinearLayoutManager layoutManager;

    ExistingPackageAdapter adapter;

    /**
     * Read once in onCreate from shared preferences and sent with every challenge request.
     */
    private String accessToken;

    private boolean hasEarnedSession;

    /**
     * Index of the page to request next, starting at 1. onResume resets it to 1, and onError
     * lowers it by one when isLoading is set.
     */
    int page = 1;
    /**
     * Cleared by both onSuccess(ChallengesResponse) and onError. While it is set, onError treats
     * the failure as a page load to undo.
     */
    boolean isLoading = false;
    /**
     * Becomes true only when a response has an empty challenge list. For example, with 23
     * packages, pages 1 to 3 return 10, 10 and 3 items, and it stays false until page 4 comes back
     * empty.
     */
    boolean isLastPage = false;

    /**
     * Both presenters take this activity as their listener. The loader is shown only by
     * loadSessionsWithLoader and is hidden in onSuccess(ChallengesResponse) and in onError.
     */
    private ChallengeTask sessionPresenter;
    private BookSessionTask packagePresenter;
    private BasePresenter progressHelper;

    /**
     * Holds every fetched page in request order. Each onResume replaces it with a new empty list,
     * so items never carry over between visits.
     */
    List<ActiveChallenge> packages;

    /**
     * Copied from the response's earnedSessions in onSuccess and passed on as intent extras by
     * openSetupAllSessions.
     */
    private int bookingId;
    private int clientUserId;
    private String sessionType;
    private String timeZone;
    private String planType;
    private String trainingType;

    /**
     * Earned-session counts shown on the card. remainingSessions decides in submit whether
     * redemption may start, and it is set to 0 when a response has no earnedSessions.
     */
    private int sessionCount = 0;
    private int bookedSessions = 0;
    private int remainingSessions = 0;
    private int sessionDuration;

    /**
     * Filled by onSuccess(RewardsResponse) with the client name and session date of each reward.
     * onCreate assigns a fresh list again.
     */
    private List<RewardItem> referrals  = new ArrayList<>();

    /**
     * Starts SetupAllSessionsActivity with the earned-session booking and the given location as
     * extras. It is reached only through redeemEarnedSession after submit has seen
     * remainingSessions above 0, so these fields come from a response that carried earnedSessions.
     */
    private void openSetupAllSessions(String address, String latitude, String longitude){
        Intent intent = new Intent(context, SetupAllSessionsActivity.class);
        intent.putExtra("Address", address);
        intent.putExtra("BookingId", bookingId);
        intent.putExtra("ClientUserId", clientUserId);
        intent.putExtra("Latitude", latitude);
        intent.putExtra("Longitude", longitude);
        intent.putExtra("SessionCounts", sessionCount);
        intent.putExtra("BookedSession", bookedSessions);
        intent.putExtra("offer_value", 0);
        intent.putExtra("offer_code", "");
        intent.putExtra("plan_type", planType);
        intent.putExtra("training_type", trainingType);
        intent.putExtra("session_duration", sessionDuration);
        intent.putExtra("isFromBookingSummary", "no");
        intent.putExtra("isFromBookArainer", "no");
        intent.putExtra("title_txt", context.getResources().getString(R.string.redeem_earned_session_txt));
        intent.putExtra("session_type", sessionType);
        // The time zone extra is added only when the session type equals Virtual in any letter
        // case, for example virtual or VIRTUAL.
        if (sessionType.equalsIgnoreCase("Virtual")){
            intent.putExtra("SessionTimeZone",  ""+timeZone);
        }
        context.startActivity(intent);
        // Slides the new screen in from the right; onBackPressed plays the reverse pair.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Reverse-geocodes the device position and opens the setup screen with the first address line.
     * It does nothing if location permission is missing or if no address comes back, and shows an
     * alert if the geocoder throws IOException.
     */
    private void redeemEarnedSession(){
        if (AppUtils.checkLocationPermission(context)){
            Geocoder geocoder;
            List<Address> addresses = null;
            geocoder = new Geocoder(this, Locale.getDefault());
            PermissionChecker permiss = new PermissionChecker(context);
            try {
                // Asks for at most one result, so only index 0 is read below.
                addresses = geocoder.getFromLocation(permiss.getLatitude(), permiss.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()){
                    String user_address = addresses.get(0).getAddressLine(0);
                    Log.e("location_address>>>>", "" + user_address);
                    // The coordinates become strings by concatenation because the setup screen
                    // receives them as String extras.
                    openSetupAllSessions(user_address,  ""+permiss.getLatitude(),  ""+permiss.getLongitude());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The alert replaces the setup screen on a geocoder failure, so the user stays on
                // this list.
                DialogUtils.showAlert(context, "Unable to get your address. Please check your connection and try again.", ExistingPackageActivity.this);
            }
        }
    }

    /**
     * Only the layout manager and the scroll listener, which receives this activity, are installed
     * here. No adapter is attached until the first response reaches updatePackageList.
     */
    private void setupRecyclerView(){
        existingPckgRcy.setLayoutManager(layoutManager);
        existingPckgRcy.addOnScrollListener(new ExistingPackageScrollListener(this));
    }

    /**
     * Example: page 1 returns 10 items, so the size is 10 and a new adapter is built over
     * packages. Page 2 adds 4, making 14, so only notifyDataSetChanged runs. With an empty list
     * the placeholder text replaces the RecyclerView.
     */
    private void updatePackageList(){
        if (packages.size() > 0){
            exitPkg_no_record_Txt.setVisibility(View.GONE);
            existingPckgRcy.setVisibility(View.VISIBLE);

            // Past the first page of 10 the existing adapter already holds the list
            if (packages.size() > 10){
                adapter.notifyDataSetChanged();
            }
            else{
                adapter = new ExistingPackageAdapter(context, packages, ExistingPackageActivity.this);
                existingPckgRcy.setAdapter(adapter);
                existingPckgRcy.setLayoutManager(layoutManager);
                existingPckgRcy.setHasFixedSize(true);
                existingPckgRcy.setNestedScrollingEnabled(false);
            }
        }
        else{
            exitPkg_no_record_Txt.setVisibility(View.VISIBLE);
            existingPckgRcy.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loader, then requests page page with 10 items for the user's role id. The answer
     * comes back in onSuccess(ChallengesResponse) or onError, and both hide the loader.
     */
    final void loadSessionsWithLoader(){
        progressHelper.showProgress();
        ChallengePageRequest request = new ChallengePageRequest();
        request.setUserId(AppUtils.getUserRoleId(context));
        request.setPageIndex(page);
        request.setPageSize(10);
        sessionPresenter.fetchChallenges(request, accessToken);
    }

    /**
     * Sends the same request as loadSessionsWithLoader but does not show the loader. hideProgress
     * is still called when the answer arrives.
     */
    final void loadSessions(){
        ChallengePageRequest request = new ChallengePageRequest();
        request.setUserId(AppUtils.getUserRoleId(context));
        request.setPageIndex(page);
        request.setPageSize(10);
        sessionPresenter.fetchChallenges(request, accessToken);
    }

    /**
     * Builds a plain-text send intent whose body carries the user's full name and, as the discount
     * code, the user's contact value. It then lists each activity that can handle the intent in
     * its own dialog.
     */
    private void shareInviteMessage (){
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        String shareBody1 = "Hi, "+ AppUtils.getUserFullName(context)+" is sending you a $10 off discount for a Personal Training or one on one Yoga session with FitNomad.\n\n " +
                "You get $10 off your first Personal Training or one on one yoga session with FitNomad (www.fitnomad.example) by using discount code " +
                AppUtils.getUserContact(context)+" on the payment screen.\n\n" +
                " FitNomad is basically Uber for Personal Trainers and you can schedule a five star trainer to your home, office or apartment gym with only a few clicks on the app:\n"+
                "Android:  https://play.google.com/store/apps/details?id=PLAY_STORE_APP_ID&hl=en\n"+
                "IOS:  https://apps.apple.com/in/app/personal-trainers-fitnomad/idAPP_STORE_APP_ID\n\n"+
                "I wish you a great session!\n";

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody1);
        // Labels are added in the order of resInfos, so item i of the dialog matches
        // resInfos.get(i). The click listener receives resInfos together with the intent.
        List<ResolveInfo> resInfos = context.getPackageManager().queryIntentActivities(shareIntent, 0);

        List<CharSequence> intentList = new ArrayList<CharSequence>();
        for (ResolveInfo resInfo : resInfos) {
            intentList.add(resInfo.loadLabel(context.getPackageManager()).toString());
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Complete Action using...");
        alertDialogBuilder.setItems(intentList.toArray(new CharSequence[intentList.size()]), new ExistingPackageShareClickListener(this, resInfos, shareIntent));
        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**
     * Pull-to-refresh is handled by a listener that holds this activity.
     */
    private void setupSwipeRefresh(){
        swipe_to_refresh.setOnRefreshListener(new ExistingPackageRefreshListener(this));
    }

    /**
     * Copies only the client name and session date of each reward into referrals. An empty reward
     * list changes nothing. A status other than 200 goes to onError with the server message, which
     * shows an alert.
     */
    @Override
    public void onSuccess(RewardsResponse rewardsResponse, String message) {
        if (rewardsResponse.getStatus() == 200){
            if(rewardsResponse.getRewards().size() > 0){
                for (int i=0; i < rewardsResponse.getRewards().size(); i++){
                    RewardItem rewardItem = new RewardItem();
                    rewardItem.setClientName(rewardsResponse.getRewards().get(i).getClientName());
                    rewardItem.setSessionDate(rewardsResponse.getRewards().get(i).getSessionDate());
                    referrals.add(rewardItem);
                }
            }
        }
        else{
            onError(rewardsResponse.getMessage());
        }
    }

    @Override
    public void onSuccess(ChallengesResponse challengesResponse, String message) {
        // Hiding the loader first makes it disappear on both the 200 and the error branch.
        progressHelper.hideProgress();
        if (challengesResponse.getStatus() == 200){
            // Clearing isLoading here keeps a later onError from lowering page for this load that
            // has already completed.
            isLoading = false;
            isLastPage = challengesResponse.getMyActiveChallenges().size() == 0;

            // The earned-session card is shown only when the response carries earnedSessions.
            // Otherwise hasEarnedSession is set back to false and the card hidden. The values stored here
            // feed openSetupAllSessions and the remaining-count check in submit.
            if (challengesResponse.getEarnedSessions() != null){
                // The empty-state text is hidden so the card can stand alone. On an empty first
                // page, updatePackageList runs after this block and shows the text again.
                exitPkg_no_record_Txt.setVisibility(View.GONE);
                hasEarnedSession = true;
                earnedSessionCard.setVisibility(View.VISIBLE);
                // The card shows the user's contact value, the same value the share message gives
                // as the discount code.
                referral_earnedSessiontxt.setText(AppUtils.getUserContact(context));

                sessionCount = challengesResponse.getEarnedSessions().getSessionCount();
                remainingSessions = challengesResponse.getEarnedSessions().getRemainingSessionCount();
                bookedSessions = challengesResponse.getEarnedSessions().getBookedSessions();
                bookingId = challengesResponse.getEarnedSessions().getBookingId();
                clientUserId = challengesResponse.getEarnedSessions().getClientUserId();
                sessionDuration = challengesResponse.getEarnedSessions().getSessionDuration();
                planType = challengesResponse.getEarnedSessions().getPlanTypeName();
                trainingType = challengesResponse.getEarnedSessions().getTrainingTypeName();
                sessionType = challengesResponse.getEarnedSessions().getSessionType();
                timeZone = challengesResponse.getEarnedSessions().getSessionTimezone();

                total_earnedSessiontxt.setText(""+sessionCount);
                remaning_earnedSessiontxt.setText(""+remainingSessions);
                booked_earnedSessiontxt.setText(""+bookedSessions);
            }
            else{
                hasEarnedSession = false;
                earnedSessionCard.setVisibility(View.GONE);
                // Setting this to 0 means submit cannot start redemption with counts left from an
                // earlier response.
                remainingSessions = 0;
            }

            // Each challenge is copied field by field into a new ActiveChallenge and appended, so
            // pages accumulate in packages. The view is refreshed when this page had items or is
            // the first page. An empty later page leaves the list and empty-state text as they were.
            if (challengesResponse.getMyActiveChallenges().size() > 0){
                for (int i=0; i < challengesResponse.getMyActiveChallenges().size(); i++){
                    ActiveChallenge activeChallenge = new ActiveChallenge();
                    activeChallenge.setAddress(challengesResponse.getMyActiveChallenges().get(i).getAddress());
                    activeChallenge.setBookedSessions(challengesResponse.getMyActiveChallenges().get(i).getBookedSessions());
                    activeChallenge.setBookingId(challengesResponse.getMyActiveChallenges().get(i).getBookingId());
                    activeChallenge.setCreatedDate(challengesResponse.getMyActiveChallenges().get(i).getCreatedDate());
                    activeChallenge.setClientUserId(challengesResponse.getMyActiveChallenges().get(i).getClientUserId());
                    activeChallenge.setExpiryDate(challengesResponse.getMyActiveChallenges().get(i).getExpiryDate());
                    activeChallenge.setLatitude(challengesResponse.getMyActiveChallenges().get(i).getLatitude());
                    activeChallenge.setLongitude(challengesResponse.getMyActiveChallenges().get(i).getLongitude());
                    activeChallenge.setPlanTypeName(challengesResponse.getMyActiveChallenges().get(i).getPlanTypeName());
                    activeChallenge.setRemainingSessionCount(challengesResponse.getMyActiveChallenges().get(i).getRemainingSessionCount());
                    activeChallenge.setSessionCounts(challengesResponse.getMyActiveChallenges().get(i).getSessionCounts());
                    activeChallenge.setSessionDuration(challengesResponse.getMyActiveChallenges().get(i).getSessionDuration());
                    activeChallenge.setSessionType(challengesResponse.getMyActiveChallenges().get(i).getSessionType());
                    activeChallenge.setSessionTimezone(challengesResponse.getMyActiveChallenges().get(i).getSessionTimezone());
                    activeChallenge.setTrainingTypeName(challengesResponse.getMyActiveChallenges().get(i).getTrainingTypeName());
                    activeChallenge.setTimeInUnixTimestamp(challengesResponse.getMyActiveChallenges().get(i).getTimeInUnixTimestamp());
                    packages.add(activeChallenge);
                }
                updatePackageList();
            }
            else if (page == 1){
                updatePackageList();
            }
        }
        else{
            // On a status other than 200 the server message goes to onError, which hides the
            // loader again and lowers page if isLoading is set.
            onError(challengesResponse.getMessage());
        }
    }

    @Override
    public void onError(String errorMsg) {
        progressHelper.hideProgress();
        // A failed next page is asked for again on the next scroll.
        if (isLoading) {
            page--;
            isLoading = false;
        }
        DialogUtils.showAlert(context, errorMsg, ExistingPackageActivity.this);
    }

    /**
     * Shows a dialog with no title and a transparent window background, so only the inflated
     * layout is visible. Tapping outside the dialog closes it.
     */
    public void showEarnFreeSessionPopup(){
        View  sheetView = View.inflate(context, R.layout.earn_free_session_popup, null);
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheetView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

            RelativeLayout am_public_lay = dialog.findViewById(R.id.more_people_lay);

            // The popup is dismissed before the share sheet opens, so only one dialog is on
            // screen.
            am_public_lay.setOnClickListener(v1 -> {
                dialog.dismiss();
                showShareActionSheet();
            });
        dialog.show();
    }

    /**
     * Offers three actions: cancel, share the invite text through shareInviteMessage, or open
     * ContactListActivity. Each action dismisses the sheet first.
     */
    public void showShareActionSheet(){
        View  sheetView = View.inflate(context, R.layout.action_sheet_popup, null);
        Dialog dialog = new Dialog(context, R.style.DialogSlideAnim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheetView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        Button inviteFrendsBtn  = dialog.findViewById(R.id.inviteFrendsBtn);
        Button cancelBtn  = dialog.findViewById(R.id.shareInviteCancelBtn);
        Button shareBtn  = dialog.findViewById(R.id.shareBtn);

        cancelBtn.setOnClickListener(v1 -> dialog.dismiss());

        shareBtn.setOnClickListener(v1 -> {
            dialog.dismiss();
            shareInviteMessage();
        });

        inviteFrendsBtn.setOnClickListener(v1 -> {
            dialog.dismiss();
            startActivity(new Intent(context, ContactListActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The animation is applied after super.onBackPressed so the leaving screen slides out to
        // the right, the reverse of the forward transitions used here.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, which looks up the views in this
        // layout. context must be set before the presenters and helpers that take it are created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_existing_package);
        context = this;
        ButterKnife.bind(this);

        sessionPresenter = new ChallengeTask(context, ExistingPackageActivity.this);
        packagePresenter = new BookSessionTask(context, ExistingPackageActivity.this);

        accessToken = SharedPrefs.getString2("AccessToken", context);

        layoutManager = new LinearLayoutManager(context);
        packages = new ArrayList<ActiveChallenge>();
        referrals = new ArrayList<RewardItem>();
        progressHelper = new BasePresenter(context);
        // The listeners are installed once here. Data loading starts in onResume, which follows
        // onCreate.
        setupRecyclerView();
        setupSwipeRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After onCreate the list is never null, so each resume drops the old list for a new one.
        // The next response then starts from an empty list and page 1.
        if (packages != null){
            packages = new ArrayList<ActiveChallenge>();
        }
        page = 1;
        loadSessionsWithLoader();
    }

        /**
         * Single click handler for the four bound views, chosen by view id. Any other id does
         * nothing.
         */
        public void submit(View view){
        if (view.getId() == R.id.backBtn){
            onBackPressed();
        }
        else if (view.getId() == R.id.rewardLayout){
            startActivity(new Intent(ExistingPackageActivity.this.context, GetClientReferralRewardsActivity.class));
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        else if (view.getId() == R.id.earn_freeSessionLay){
            showEarnFreeSessionPopup();
        }
        else if (view.getId() == R.id.earnedSessionCard){
            // Redemption needs a remaining count above 0 from the last response. A count of 0, or
            // one reset because earnedSessions was absent, shows the alert instead.
            if (remainingSessions > 0){
                redeemEarnedSession();
            }
            else{
                DialogUtils.showAlert(context, context.getResources().getString(R.string.no_remaning_session_for_redeem), ExistingPackageActivity.this);
            }
        }
        }
    }
