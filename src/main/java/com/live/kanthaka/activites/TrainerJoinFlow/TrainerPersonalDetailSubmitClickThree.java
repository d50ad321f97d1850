package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes the clicked view to TrainerPersonalDetail.submit; the binding field is kept but never
 * read here.
 */
class TrainerPersonalDetailSubmitClickThree extends b_2 {
    final TrainerPersonalDetail_ViewBinding binding;
    final TrainerPersonalDetail detail;

    TrainerPersonalDetailSubmitClickThree(TrainerPersonalDetail_ViewBinding binding, TrainerPersonalDetail detail) {
        this.binding = binding;
        this.detail = detail;
    }

    @Override
    public void a(View view) {
        detail.submit(view);
    }
}
