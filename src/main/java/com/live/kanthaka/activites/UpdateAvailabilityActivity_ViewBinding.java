/*
 * Binds UpdateAvailabilityActivity's view fields and click listeners to its inflated layout and
 * later undoes that binding. The constructor looks up each view by id through ButterKnife's Utils,
 * which fails if a view is missing or of the wrong type, and stores it in the activity's field. It
 * also keeps the four clickable views so unbind can detach their listeners. unbind clears the
 * activity's view fields and those listeners and may run only once per binding.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class UpdateAvailabilityActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already released.
     */
    private UpdateAvailabilityActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these four views.
     */
    private View viewCancelLay;
    private View viewStartTimeTxt;
    private View viewEndTimeTxt;
    private View viewOkaydBtn;

    public UpdateAvailabilityActivity_ViewBinding(final UpdateAvailabilityActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.update_aval_cancelLay, "field 'update_aval_cancelLay' and method 'submit'");
        target.update_aval_cancelLay = Utils.castView(view, R.id.update_aval_cancelLay, "field 'update_aval_cancelLay'", LinearLayout.class);
        viewCancelLay = view;
        // Each clickable view gets its own listener object built from this binding and the
        // activity.
        view.setOnClickListener(new UpdateAvailabilityActionListener(this, target));
        view = Utils.findRequiredView(source, R.id.startTimeTxt, "field 'startTimeTxt' and method 'submit'");
        target.startTimeTxt = Utils.castView(view, R.id.startTimeTxt, "field 'startTimeTxt'", TextView.class);
        viewStartTimeTxt = view;
        view.setOnClickListener(new UpdateAvailabilityStartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.endTimeTxt, "field 'endTimeTxt' and method 'submit'");
        target.endTimeTxt = Utils.castView(view, R.id.endTimeTxt, "field 'endTimeTxt'", TextView.class);
        viewEndTimeTxt = view;
        view.setOnClickListener(new UpdateAvailabilityEndTimeClickListener(this, target));
        // These views need only a field, so each is found and cast in one call, with no listener.
        target.start_am_time = Utils.findRequiredViewAsType(source, R.id.start_am_time, "field 'start_am_time'", TextView.class);
        target.end_am_time = Utils.findRequiredViewAsType(source, R.id.end_am_time, "field 'end_am_time'", TextView.class);
        target.update_aval_date_title_txt = Utils.findRequiredViewAsType(source, R.id.update_aval_date_title_txt, "field 'update_aval_date_title_txt'", TextView.class);
        target.sessionTxt = Utils.findRequiredViewAsType(source, R.id.sessionTxt, "field 'sessionTxt'", TextView.class);
        target.availabilityTxt = Utils.findRequiredViewAsType(source, R.id.availabilityTxt, "field 'availabilityTxt'", TextView.class);
        target.sessionMessageTxt = Utils.findRequiredViewAsType(source, R.id.sessionMessageTxt, "field 'sessionMessageTxt'", TextView.class);
        target.sessionRecyclerList = Utils.findRequiredViewAsType(source, R.id.sessionRecyclerList, "field 'sessionRecyclerList'", RecyclerView.class);
        target.availableRecyclerList = Utils.findRequiredViewAsType(source, R.id.availableRecyclerList, "field 'availableRecyclerList'", RecyclerView.class);
        // The OK button has no field in the activity; only its listener is set.
        view = Utils.findRequiredView(source, R.id.okaydBtn, "method 'submit'");
        viewOkaydBtn = view;
        view.setOnClickListener(new UpdateAvailabilitySubmitListener(this, target));
    }

    @Override
    public void unbind() {
        UpdateAvailabilityActivity target = this.target;
        // A second unbind fails fast instead of clearing an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.update_aval_cancelLay = null;
        target.startTimeTxt = null;
        target.endTimeTxt = null;
        target.start_am_time = null;
        target.end_am_time = null;
        target.update_aval_date_title_txt = null;
        target.sessionTxt = null;
        target.availabilityTxt = null;
        target.sessionMessageTxt = null;
        target.sessionRecyclerList = null;
        target.availableRecyclerList = null;

        // Each listener is removed before the saved view reference is dropped, since unbind has no
        // other way to reach these views.
        viewCancelLay.setOnClickListener(null);
        viewCancelLay = null;
        viewStartTimeTxt.setOnClickListener(null);
        viewStartTimeTxt = null;
        viewEndTimeTxt.setOnClickListener(null);
        viewEndTimeTxt = null;
        viewOkaydBtn.setOnClickListener(null);
        viewOkaydBtn = null;
    }
}
