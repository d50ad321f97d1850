/*
 * Connects GetClientReferralRewardsActivity to its layout. The constructor looks up the list, the
 * empty-state text and cancel_reason_lay by id, writes them into the activity's fields and
 * attaches GetClientReferralRewardsClickListener to cancel_reason_lay; unbind reverses all of this
 * once.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class GetClientReferralRewardsActivity_ViewBinding implements Unbinder {
    private GetClientReferralRewardsActivity target;

    private View cancelReasonLayView;

    public GetClientReferralRewardsActivity_ViewBinding(GetClientReferralRewardsActivity target, View source) {
        this.target = target;

        View view;
        target.myreferrailRcy = Utils.findRequiredViewAsType(source, R.id.myreferrailRcy, "field 'myreferrailRcy'", RecyclerView.class);
        target.referral_no_record_Txt = Utils.findRequiredViewAsType(source, R.id.referral_no_record_Txt, "field 'referral_no_record_Txt'", TextView.class);
        // The raw view is kept in cancelReasonLayView so unbind can still remove its listener
        // after the activity field is cleared.
        view = Utils.findRequiredView(source, R.id.cancel_reason_lay, "field 'cancel_reason_lay' and method 'submit'");
        target.cancel_reason_lay = Utils.castView(view, R.id.cancel_reason_lay, "field 'cancel_reason_lay'", RelativeLayout.class);
        cancelReasonLayView = view;
        view.setOnClickListener(new GetClientReferralRewardsClickListener(this, target));
    }

    @Override
    public void unbind() {
        GetClientReferralRewardsActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myreferrailRcy = null;
        target.referral_no_record_Txt = null;
        target.cancel_reason_lay = null;

        cancelReasonLayView.setOnClickListener(null);
        cancelReasonLayView = null;
    }
}
