/*
 * Shows a paged list of referral rewards for the user id from AppUtils.getUserRoleId. onCreate
 * binds the views, reads the stored access token and asks BookSessionTask for the first page.
 * Because the activity is the task's listener, results come back through onSuccess or onError.
 * Each good page is appended to referrals and refreshList redraws, while page, isLoading and
 * isLastPage hold the paging state.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.BookSessionTask;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.PageRequest;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.RewardItem;
import com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow.api2.RewardsResponse;
import com.live.kanthaka.adapter.ReferralRewardAdapter;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class GetClientReferralRewardsActivity extends AppCompatActivity implements BookSessionTask.BookSessionListener {
    private Context context;

    // access token
    private String accessToken;

    // Task
    private BookSessionTask presenter;

    private List<RewardItem> referrals = new ArrayList<>();
    ReferralRewardAdapter adapter;
    LinearLayoutManager layoutManager;
    RecyclerView myreferrailRcy;
    TextView referral_no_record_Txt;
    RelativeLayout cancel_reason_lay;
    // paging props
    int page = 1;
    boolean isLoading = false;
    boolean isLastPage = false;

    /**
     * Only the scroll listener is attached here; refreshList sets the adapter once rewards arrive.
     */
    private void setupRecycler() {
        myreferrailRcy.setLayoutManager(layoutManager);
        myreferrailRcy.addOnScrollListener(new GetClientReferralRewardsScrollListener(this));
    }

    /**
     * With a page size of 10, the list size tells the first page from later ones. After page one
     * brings 10 items, size is 10, so a new adapter is set. After page two adds 4, size is 14,
     * which exceeds 10, so the existing adapter is only notified.
     */
    private void refreshList() {
        if (referrals.size() > 0) {
            referral_no_record_Txt.setVisibility(View.GONE);
            myreferrailRcy.setVisibility(View.VISIBLE);
            if (referrals.size() > 10) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new ReferralRewardAdapter(context, referrals);
                myreferrailRcy.setLayoutManager(layoutManager);
                myreferrailRcy.setAdapter(adapter);
                myreferrailRcy.setHasFixedSize(true);
                myreferrailRcy.setNestedScrollingEnabled(false);
            }
        } else {
            referral_no_record_Txt.setVisibility(View.VISIBLE);
            myreferrailRcy.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for the current page, 10 items at a time, authorised by the token read in onCreate.
     */
    private void loadReferrals() {
        PageRequest request = new PageRequest();
        request.setUserId(AppUtils.getUserRoleId(context));
        request.setPageIndex(page);
        request.setPageSize(10);
        presenter.bookSession(request, accessToken);
    }

    final void reloadReferrals() {
        PageRequest request = new PageRequest();
        request.setUserId(AppUtils.getUserRoleId(context));
        request.setPageIndex(page);
        request.setPageSize(10);
        presenter.bookSession(request, accessToken);
    }

    @Override
    public void onSuccess(RewardsResponse response, String message) {
        // Any non-200 status goes to onError with the server message; isLoading is still set at
        // that point, so the page is rolled back there.
        if (response.getStatus() == 200) {
            isLoading = false;
            // An empty page marks the end of the list and skips refreshList, leaving the view as
            // it was.
            if (response.getRewards().size() == 0) {
                isLastPage = true;
            }
            if (response.getRewards().size() > 0) {
                for (int i = 0; i < response.getRewards().size(); i++) {
                    // Each received item is rebuilt from only its client name and session date
                    // before being appended.
                    RewardItem rewardsItem = new RewardItem();
                    rewardsItem.setClientName(response.getRewards().get(i).getClientName());
                    rewardsItem.setSessionDate(response.getRewards().get(i).getSessionDate());
                    referrals.add(rewardsItem);
                }
                refreshList();
            }
        } else {
            onError(response.getMessage());
        }

    }

    @Override
    public void onError(String message) {
        // A failed next page is asked for again on the next scroll.
        if (isLoading) {
            page--;
            isLoading = false;
        }
        DialogUtils.showAlert(context, message, this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The content view is set before ButterKnife.bind so the required
        // views exist, and layoutManager and accessToken are set before setupRecycler and
        // loadReferrals use them.
        setContentView(R.layout.activity_get_client_referral_rewards);
        this.context = this;
        ButterKnife.bind(this);
        presenter = new BookSessionTask(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        layoutManager = new LinearLayoutManager(this);
        setupRecycler();
        loadReferrals();
    }

    public void submit(View view) {
        switch (view.getId()) {
            case R.id.cancel_reason_lay:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
