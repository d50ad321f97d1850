/*
 * Sends the written summary for one session and shows a progress indicator that SubmitCallback
 * later hides. The Listener held here receives either onSubmitSuccess or onError.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class SubmitReportService extends BasePresenter {

  Listener listener;

  public SubmitReportService(Context context, Listener listener) {
    super(context);
    this.listener = listener;
  }

  public void submitReport(SubmitRequest request, String token) {
    // Shown before enqueue so the indicator is already visible while the call is running.
    showProgress();
    ApiClient.getRetrofit().create(ApiService.class).addWorkoutSummary(token, request).enqueue(new SubmitCallback(this));
  }

  public interface Listener {
  void onSubmitSuccess(SubmitResponse response, String message);
  void onError(String message);
  }
}
