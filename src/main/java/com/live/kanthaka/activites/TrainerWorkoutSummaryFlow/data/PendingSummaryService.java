/*
 * Starts the asynchronous pending-summary request and holds the Listener that FetchCallback
 * reports to. The field is package-private so that callback can reach it. No showProgress call is
 * made here.
 */
package com.live.kanthaka.activites.TrainerWorkoutSummaryFlow.data;

import android.content.Context;

import c.i.a.api.ApiClient;
import c.i.a.api.ApiService;

import com.live.kanthaka.util.BasePresenter;

public class PendingSummaryService extends BasePresenter {

  Listener listener;

  public PendingSummaryService(Context context, Listener listener) {
    super(context);
    this.listener = listener;
  }

  public void fetchPending(PendingSummaryRequest request, String token) {
    // enqueue returns at once, and the outcome reaches FetchCallback later on Android's main
    // thread.
    ApiClient.getRetrofit().create(ApiService.class).getPendingWorkoutSummaryList(token, request).enqueue(new FetchCallback(this));
  }

  public interface Listener {
  void onPendingSuccess(PendingSummaryResponse response, String message);
  void onError(String message);
  }
}
