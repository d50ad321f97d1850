/*
 * Starts the report-list request and hands its outcome to a ReportListener. requestReports shows
 * progress and enqueues the call, and ReportCallback later hides progress and answers through the
 * listener field.
 */
package com.live.kanthaka.fragment.ClientCalenderFlow.api;

import android.content.Context;

import com.live.kanthaka.util.BasePresenter;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReportPresenter extends BasePresenter {

    /**
     * Package-private so ReportCallback can reach it; it is set once in the constructor.
     */
    ReportListener listener;

    public interface ReportListener {

        void onReportsLoaded(ReportsResponse reportsResponse , String requestUrl);

        void onError(String message);

    }

    public ReportPresenter(Context context, ReportListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestReports(ReportPageRequest request,String token) {
        showProgress();
        {
            ApiService service = ApiClient.getRetrofit().create(ApiService.class);
            Call<ResponseBody> call = service.viewAllReports(token,request);
            call.enqueue(new ReportCallback(this));
        }
    }

}
