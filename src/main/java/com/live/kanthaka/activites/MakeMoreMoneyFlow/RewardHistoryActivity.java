/*
 * Shows the user's referral rewards as a list loaded ten rows per page. onCreate builds a
 * RewardHistoryFetcher with this activity as its callback and asks for page 1. Each page arrives
 * in onRewardsLoaded, is appended to rewardList and shown through updateView, while failures
 * arrive in onError. A scroll listener asks for the next page when the last row is fully visible.
 * The fields pageIndex, isLoading and isLastPage carry the paging state between these calls.
 */
package com.live.kanthaka.activites.MakeMoreMoneyFlow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.adapter.RewardHistoryAdapter;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.ReferralItem;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.RewardHistoryFetcher;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.RewardHistoryRequest;
import com.live.kanthaka.activites.MakeMoreMoneyFlow.rewardapi.RewardHistoryResponse;

import java.util.ArrayList;
import java.util.List;

public class RewardHistoryActivity extends AppCompatActivity implements RewardHistoryFetcher.RewardHistoryCallback {

    /**
     * These view fields are package-visible and are filled by RewardHistoryActivity_ViewBinding
     * during ButterKnife.bind.
     */
    LinearLayout backBtn;
    RelativeLayout main_lay;
    RecyclerView rewardRcylr;
    TextView reward_no_record_Txt, reward_totalMoneyTxt;
    private RewardHistoryFetcher presenter;
    private Context context;
    private String accessToken;
    RewardHistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * rewardList grows across pages and is the list the adapter is built on; rows are only ever
     * appended.
     */
    private List<ReferralItem> rewardList = new ArrayList<>();
    /**
     * pageIndex starts at 1 and is the page the latest request asked for. isLoading blocks a
     * second scroll-triggered request until the current one answers, and isLastPage stops paging
     * once a page comes back empty.
     */
    int pageIndex = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse slide animation when leaving the screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_history);
        context = RewardHistoryActivity.this;
        // Binding must come before anything touches the view fields.
        ButterKnife.bind(this);
        presenter = new RewardHistoryFetcher(context, this);
        accessToken = SharedPrefs.getString2("AccessToken", context);
        layoutManager = new LinearLayoutManager(RewardHistoryActivity.this);
        // The request is answered asynchronously, so setupRecyclerView still runs before the first
        // page reaches updateView.
        loadRewards();
        setupRecyclerView();
    }

    private void setupRecyclerView() {

        rewardRcylr.setLayoutManager(layoutManager);
        rewardRcylr.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Load the next page once the last item is shown
                if (!isLoading && !isLastPage && adapter.getItemCount() > 10 - 1) {
                    // The outer check needs at least ten rows, one full page. With ten rows,
                    // position 9 being fully visible raises pageIndex from 1 to 2 and requests
                    // page 2. isLoading is set first, so later scroll events do nothing until that
                    // request answers.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        isLoading = true;
                        pageIndex++;
                        reloadRewards();
                    }
                }

            }

        });
    }


    /**
     * Shows either the list or the no-record text, depending on rewardList's size. Up to ten rows
     * means only the first page is loaded, so a new adapter is built on rewardList and attached.
     * Past ten rows, for example 20 after page 2, the adapter that is already attached is only
     * notified.
     */
    private void updateView() {

        if (rewardList.size() > 0) {
            reward_no_record_Txt.setVisibility(View.GONE);
            main_lay.setVisibility(View.VISIBLE);

            if (rewardList.size() > 10) {
                adapter.notifyDataSetChanged();
            } else {
                adapter = new RewardHistoryAdapter(context, rewardList);
                rewardRcylr.setLayoutManager(layoutManager);
                rewardRcylr.setAdapter(adapter);
                rewardRcylr.setHasFixedSize(true);
                rewardRcylr.setNestedScrollingEnabled(false);
            }
        } else {
            reward_no_record_Txt.setVisibility(View.VISIBLE);
            main_lay.setVisibility(View.GONE);

        }
    }

    /**
     * Builds the request from the current pageIndex with a fixed page size of 10 and the id from
     * AppUtils.getUserRoleId. The fetcher shows progress and sends the request with the stored
     * access token.
     */
    private void loadRewards() {
        RewardHistoryRequest request = new RewardHistoryRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        request.setUserId(AppUtils.getUserRoleId(context));
        presenter.fetchRewards(request, accessToken);
    }

    /**
     * Builds the same request as loadRewards; the scroll listener calls it after raising
     * pageIndex.
     */
    final void reloadRewards() {
        RewardHistoryRequest request = new RewardHistoryRequest();
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        request.setUserId(AppUtils.getUserRoleId(context));
        presenter.fetchRewards(request, accessToken);
    }


    @Override
    public void onRewardsLoaded(RewardHistoryResponse response, String message) {

        // Status is the code in the JSON body, not the HTTP status. Any value other than 200 goes
        // to onError with the body's message.
        if (response.getStatus() == 200) {
            isLoading = false;
            // An empty page marks the end, so the scroll listener stops asking for more; the list
            // and views are left as they were.
            if (response.getMyReferrals().size() == 0) {
                isLastPage = true;
            }
            if (response.getMyReferrals().size() > 0) {
                // The total is taken from each non-empty page and shown after a dollar sign, so 25
                // becomes "$ 25".
                reward_totalMoneyTxt.setText("$ " + response.getTotalEarnedMoney());
                for (int i = 0; i < response.getMyReferrals().size(); i++) {
                    //add data in another array
                    final ReferralItem item = new ReferralItem();
                    item.setAmount(response.getMyReferrals().get(i).getAmount());
                    item.setFirstName(response.getMyReferrals().get(i).getFirstName());
                    item.setLastName(response.getMyReferrals().get(i).getLastName());
                    item.setProfilePicture(response.getMyReferrals().get(i).getProfilePicture());
                    item.setStatus(response.getMyReferrals().get(i).getStatus());
                    item.setUserId(response.getMyReferrals().get(i).getUserId());
                    item.setUserRoleId(response.getMyReferrals().get(i).getUserRoleId());

                    rewardList.add(item);

                }
                updateView();
            }
        } else {
            RewardHistoryActivity.this.onError(response.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // A failed page request undoes the increment made by the scroll listener. If page 2 fails,
        // pageIndex goes back to 1, so the next scroll to the bottom asks for page 2 again. The
        // first load never sets isLoading, so pageIndex stays at 1.
        if (isLoading) {
            pageIndex--;
            isLoading = false;
        }
        DialogUtils.showAlert(context, message, this);
    }

    /**
     * Click target for backBtn through the view binding; other ids fall through and do nothing.
     */
    public void submit(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                onBackPressed();
                break;
        }
    }
}
