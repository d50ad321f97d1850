package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards the clicked view to TrainerPersonalDetail.submit; the stored binding field is never
 * read here.
 */
class TrainerPersonalDetailSubmitClickTwo extends b_2 {
    final TrainerPersonalDetail_ViewBinding binding;
    final TrainerPersonalDetail detail;

    TrainerPersonalDetailSubmitClickTwo(TrainerPersonalDetail_ViewBinding binding, TrainerPersonalDetail detail) {
        this.binding = binding;
        this.detail = detail;
    }

    @Override
    public void a(View view) {
        detail.submit(view);
    }
}
