/*
 * Shows a trainer's payment history as a paged list. onCreate binds views, builds the presenter,
 * reads the access token and user id from shared preferences and requests page 1; the presenter
 * then calls back onSuccess or onError. onSuccess appends each returned payment to one shared
 * list, and showPayments either builds the adapter or refreshes it. Scrolling hands control to
 * PaymentScrollListener, which bumps pageIndex and calls loadNextPage, so later pages append to
 * the same list.
 */
package com.live.kanthaka.activites.TrainerPaymentDetailFlow;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentDetail;
import com.live.kanthaka.activites.Login.model.UserProfile;
import com.live.kanthaka.activites.Signup.model.SignupSuccess;
import com.live.kanthaka.activites.TrainerPaymentDetailFlow.model.PaymentPresenter;
import com.live.kanthaka.activites.TrainerPaymentDetailFlow.model.PaymentRequest;
import com.live.kanthaka.activites.TrainerPaymentDetailFlow.model.PaymentResponse;
import com.live.kanthaka.adapter.ClientPaymentDetailAdapter;
import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

public class TrainerPaymentDetailActivity extends AppCompatActivity implements PaymentPresenter.PaymentListener {

    RecyclerView t_paymentDetailRcy;
    TextView t_pay_no_record_Txt;
    LinearLayout backBtn;
    ClientPaymentDetailAdapter adapter;
    /**
     * Page counter starting at 1 and sent as PageIndex; PaymentScrollListener increments it before
     * each further request.
     */
    int pageIndex = 1;
    LinearLayoutManager layoutManager;
    private Context context;
    private PaymentPresenter presenter;
    private String accessToken;
    private int userId;
    /**
     * Accumulates payments across all pages and is the list handed to the adapter when it is
     * built.
     */
    private List<PaymentDetail> payments = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation plays a slide animation in place of the default transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainer_payment_detail);
        context = this;
        ButterKnife.bind(this);

        presenter = new PaymentPresenter(context, this);
        layoutManager = new LinearLayoutManager(this);

        accessToken = SharedPrefs.getString2("AccessToken", context);
        // loadUserId must run before loadFirstPage because the request copies userId.
        loadUserId();

        loadFirstPage();

        setupRecycler();
    }

    private void loadUserId() {
        Gson gson = new Gson();
        UserProfile profile = gson.fromJson(SharedPrefs.getString2(AppConstants.loginDataKey, context), UserProfile.class);
        SignupSuccess success = gson.fromJson(SharedPrefs.getString2(AppConstants.signupDataKey, context), SignupSuccess.class);

        // A stored signup record takes precedence over the login profile; the log tags only show
        // which source supplied the id.
        if (success != null) {
            userId = success.getUserId();
            Log.e("user_id", "" + userId);
        } else {
            // With neither record stored, userId keeps its default of 0, and 0 is what the
            // requests carry.
            if (profile == null) return;
            userId = profile.getUserId();
            Log.e("user_id2", "" + userId);
        }
    }

    private void setupRecycler() {
        t_paymentDetailRcy.setLayoutManager(layoutManager);
        t_paymentDetailRcy.addOnScrollListener(new PaymentScrollListener(this));
    }

    /**
     * Shows the list when any payments have accumulated so far, otherwise the no-record text.
     */
    private void showPayments() {
        if (payments.size() > 0) {
            Log.e("final_list_size", "" + payments.size());
            t_pay_no_record_Txt.setVisibility(View.GONE);
            t_paymentDetailRcy.setVisibility(View.VISIBLE);

            // More than 10 items means a second page of the 10-item page size has arrived, so the
            // adapter built for the first page only needs refreshing. With 10 or fewer, for
            // example a first page of 7, a new adapter is built and attached.
            if (payments.size() > 10) {
               adapter.notifyDataSetChanged();
            } else {
                adapter = new ClientPaymentDetailAdapter(context, payments);

                t_paymentDetailRcy.setLayoutManager(layoutManager);
                t_paymentDetailRcy.setAdapter(adapter);
                t_paymentDetailRcy.setHasFixedSize(true);
                t_paymentDetailRcy.setNestedScrollingEnabled(false);
            }
        } else {
            t_pay_no_record_Txt.setVisibility(View.VISIBLE);
            t_paymentDetailRcy.setVisibility(View.GONE);
        }
    }

    private void loadFirstPage() {
        PaymentRequest request = new PaymentRequest();
        // The same id fills both TrainerUserId and UserId.
        request.setTrainerUserId(userId);
        request.setUserId(userId);
        request.setPageIndex(pageIndex);
        // Page size 10 matches the threshold that showPayments uses to choose between rebuilding
        // and refreshing the adapter.
        request.setPageSize(10);
        presenter.requestPayments(request, accessToken);
    }

    /**
     * Builds the same request as loadFirstPage; which page is fetched depends only on pageIndex.
     * It is package-private so PaymentScrollListener can call it.
     */
    final void loadNextPage() {
        PaymentRequest request = new PaymentRequest();
        request.setTrainerUserId(userId);
        request.setUserId(userId);
        request.setPageIndex(pageIndex);
        request.setPageSize(10);
        presenter.requestPayments(request, accessToken);
    }

    @Override
    public void onSuccess(PaymentResponse paymentResponse, String msg) {
        // Status is the body's own field, not the HTTP code; any value other than 200 is shown
        // through onError with the body's Message.
        if (paymentResponse.getStatus() == 200) {
            // An empty page adds nothing but still calls showPayments, so the no-record text
            // appears only if no earlier page had items.
            if (paymentResponse.getPayments().size() > 0) {
                for (int i = 0; i < paymentResponse.getPayments().size(); i++) {
                    // Each entry is copied field by field into a new PaymentDetail before it is
                    // appended.
                    PaymentDetail detail = new PaymentDetail();
                    detail.setSessionDate(paymentResponse.getPayments().get(i).getSessionDate());
                    detail.setPaymentDate(paymentResponse.getPayments().get(i).getPaymentDate());
                    detail.setProfilePictureThumbnail(paymentResponse.getPayments().get(i).getProfilePictureThumbnail());
                    detail.setProfileName(paymentResponse.getPayments().get(i).getProfileName());
                    detail.setSessionDuration(paymentResponse.getPayments().get(i).getSessionDuration());
                    detail.setSessionAmount(paymentResponse.getPayments().get(i).getSessionAmount());
                    detail.setPlanTypeName(paymentResponse.getPayments().get(i).getPlanTypeName());
                    detail.setTransactionFee(paymentResponse.getPayments().get(i).getTransactionFee());

                    payments.add(detail);
                }
            }

            showPayments();
        } else {
            onError(paymentResponse.getMessage());
        }
    }

    @Override
    public void onError(String msg) {
        // Server messages and network failures from the presenter both end here as an alert.
        DialogUtils.showAlert(context, msg, this);
    }

    /**
     * Click target of SubmitClickListener; only the back button id leads to navigation, which
     * reuses onBackPressed and its animation.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }
}
