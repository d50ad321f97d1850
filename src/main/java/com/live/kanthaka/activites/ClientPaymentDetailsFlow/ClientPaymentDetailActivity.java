/*
 * Shows a paged list of payments for the id that AppUtils.getUserRoleId returns. onCreate binds
 * the views, builds a PaymentPresenter with this activity as its listener, reads the access token
 * from shared preferences and requests page 1. Later, PaymentScrollListener advances pageIndex and
 * calls loadNextPage. Each page arrives in onPaymentsLoaded, is appended to payments and passed to
 * updatePaymentList, which switches between the list and the no-record text. Network failures,
 * HTTP errors and a non-200 Status in the body all end in onError as an alert dialog.
 */
package com.live.kanthaka.activites.ClientPaymentDetailsFlow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentDetail;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentListResponse;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentPresenter;
import com.live.kanthaka.activites.ClientPaymentDetailsFlow.model.PaymentRequest;
import com.live.kanthaka.adapter.ClientPaymentDetailAdapter;
import com.live.kanthaka.util.AppUtils;
import com.live.kanthaka.util.DialogUtils;
import com.live.kanthaka.util.SharedPrefs;

import java.util.ArrayList;
import java.util.List;


public class ClientPaymentDetailActivity  extends AppCompatActivity implements PaymentPresenter.PaymentResultListener{

    private Context context;
    private PaymentPresenter paymentPresenter;

    /**
     * Package-private so ClientPaymentDetailActivity_ViewBinding can assign it when binding and
     * clear it in unbind. The same holds for the two views below.
     */
    LinearLayout backBtn;

    RecyclerView client_paymentDetailRcy;

    TextView c_pay_no_record_Txt;

    /**
     * Created in onCreate before any fetch. PaymentScrollListener reads it to find the last
     * completely visible row.
     */
    LinearLayoutManager layoutManager;

    /**
     * Null until the first non-empty page arrives. It is rebuilt whenever the list holds ten items
     * or fewer, and otherwise refreshed in place.
     */
    ClientPaymentDetailAdapter adapter;
    private String accessToken;


    /**
     * One-based page number sent with each request. PaymentScrollListener increments it before
     * calling loadNextPage, so the second request carries 2.
     */
    int pageIndex=1;
    /**
     * Grows by each page's items and is never cleared here, so it holds every page loaded so far.
     */
    private List<PaymentDetail> payments = new ArrayList<>();


    /**
     * Attaches the layout manager and the paging scroll listener. The adapter is attached later,
     * in updatePaymentList, once data exists.
     */
    private void setupRecyclerView() {
        client_paymentDetailRcy.setLayoutManager(layoutManager);
        client_paymentDetailRcy.addOnScrollListener(new PaymentScrollListener(this));

    }



    /**
     * Chooses between the list and the no-record text from the accumulated size. With ten items or
     * fewer it builds and attaches a fresh adapter; above ten it tells the existing one to redraw.
     * Example: a first page of 10 rows gives size 10 and a new adapter, then a second page of 10
     * gives size 20 and only notifyDataSetChanged.
     */
    private void updatePaymentList(){

        if (payments.size()>0) {

            c_pay_no_record_Txt.setVisibility(View.GONE);
            client_paymentDetailRcy.setVisibility(View.VISIBLE);


            // Later pages are appended to the list the adapter already holds
            if (payments.size() > 10) {
                adapter.notifyDataSetChanged();
            } else {


                adapter = new ClientPaymentDetailAdapter(context, payments);

                client_paymentDetailRcy.setLayoutManager(layoutManager);
                client_paymentDetailRcy.setAdapter(adapter);
                client_paymentDetailRcy.setHasFixedSize(true);
                client_paymentDetailRcy.setNestedScrollingEnabled(false);

            }
        }else {
            c_pay_no_record_Txt.setVisibility(View.VISIBLE);
            client_paymentDetailRcy.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the request from the current pageIndex, which is 1 here, with a page size of 10. The
     * user role id fills both ClientUserId and UserId.
     */
    private void loadFirstPage() {
        PaymentRequest request = new PaymentRequest();
        request.setClientUserId(AppUtils.getUserRoleId(context));
        request.setUserId(AppUtils.getUserRoleId(context));
        request.setPageIndex( pageIndex);
        request.setPageSize(10);
        paymentPresenter.fetchPayments(request,accessToken);
    }

    /**
     * Sends the same request as loadFirstPage and relies on the caller having already advanced
     * pageIndex.
     */
    final void loadNextPage() {

            PaymentRequest request = new PaymentRequest();
            request.setClientUserId(AppUtils.getUserRoleId(context));
            request.setUserId(AppUtils.getUserRoleId(context));

            request.setPageIndex(pageIndex);
            request.setPageSize(10);
            paymentPresenter.fetchPayments(request, accessToken);
    }

    @Override
    public void onPaymentsLoaded(PaymentListResponse listResponse, String message) {
        // Status is the code inside the response body. It is checked separately from the HTTP
        // result that PaymentCallback has already handled.
        if (listResponse.getStatus() == 200) {
            if(listResponse.getPayments().size()>0) {
                for (int i = 0; i < listResponse.getPayments().size(); i++) {
                    // Only the fields the list shows are copied into a new PaymentDetail; the
                    // other fields of each server item are dropped.
                    PaymentDetail detail = new PaymentDetail();
                    detail.setSessionDate(listResponse.getPayments().get(i).getSessionDate());
                    detail.setPaymentDate(listResponse.getPayments().get(i).getPaymentDate());
                    detail.setProfilePictureThumbnail(listResponse.getPayments().get(i).getProfilePictureThumbnail());
                    detail.setProfileName(listResponse.getPayments().get(i).getProfileName());
                    detail.setSessionDuration(listResponse.getPayments().get(i).getSessionDuration());
                    detail.setSessionAmount(listResponse.getPayments().get(i).getSessionAmount());
                    detail.setPlanTypeName(listResponse.getPayments().get(i).getPlanTypeName());
                    detail.setTransactionFee(listResponse.getPayments().get(i).getTransactionFee());
                    payments.add(detail);
                }
            }

           // Runs even for an empty page, so the no-record text appears when nothing has loaded
           // yet.
           updatePaymentList();
        } else {
            onError(listResponse.getMessage());
        }
    }

    @Override
    public void onError(String message) {
        // Passes this activity, along with the context, to DialogUtils.showAlert.
        DialogUtils.showAlert(context,message,ClientPaymentDetailActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the slide-out animation as the activity closes.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up views by id
        // in it.
        setContentView(R.layout.activity_client_payment_detail);
        context = this;
        ButterKnife.bind(this);
        paymentPresenter = new PaymentPresenter(context, this);
        accessToken= SharedPrefs.getString2("AccessToken",context);
        layoutManager  = new LinearLayoutManager(this);
        // The fetch is queued asynchronously, and the recycler is set up right after it is queued.
        loadFirstPage();
        setupRecyclerView();
    }

    /**
     * Called by the binding through SubmitClickListener. Only the back button id has an effect.
     */
    public void submit(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }

    }
}
