package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;

import butterknife.a.b_2;

/**
 * Passes each click to TrainerPersonalDetail.submit with its view; the binding field stays unread
 * in this class.
 */
class TrainerPersonalDetailSubmitClickFour extends b_2 {
    final TrainerPersonalDetail_ViewBinding binding;
    final TrainerPersonalDetail detail;

    TrainerPersonalDetailSubmitClickFour(TrainerPersonalDetail_ViewBinding binding, TrainerPersonalDetail detail) {
        this.binding = binding;
        this.detail = detail;
    }

    @Override
    public void a(View view) {
        detail.submit(view);
    }
}
