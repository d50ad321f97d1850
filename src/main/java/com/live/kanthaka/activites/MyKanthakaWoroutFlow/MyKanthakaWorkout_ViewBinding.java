/*
 * Connects MyKanthakaWorkout's layout to its view fields and click handling, and undoes that on
 * unbind. The constructor looks up each required view by id. The back button and edit layout are
 * stored on the activity and given listeners; the image and the four text views are only stored;
 * the prevous_lay_active, next_lay and next_lay_active views only get listeners. Every listener
 * forwards to MyKanthakaWorkout.submit, and unbind clears the activity fields, detaches all five
 * listeners and may run only once.
 */
package com.live.kanthaka.activites.MyKanthakaWoroutFlow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyKanthakaWorkout_ViewBinding implements Unbinder {
    private MyKanthakaWorkout target;
    /**
     * The five views that get listeners are kept here so unbind can detach them; views bound only
     * as fields need no reference.
     */
    private View backBtnView;
    private View editLayView;
    private View prevLayActiveView;
    private View nextLayView;
    private View nextLayActiveView;

    public MyKanthakaWorkout_ViewBinding(MyKanthakaWorkout myKanthakaWorkout, View view) {
        this.target = myKanthakaWorkout;
        // findRequiredView fails with an error quoting the description when the id is absent, so
        // the layout must contain every id looked up here, including the three that have no field.
        View findRequiredView = Utils.findRequiredView(view, R.id.backBtn, "field 'backBtn' and method 'submit'");
        myKanthakaWorkout.backBtn = Utils.castView(findRequiredView, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        this.backBtnView = findRequiredView;
        findRequiredView.setOnClickListener(new MyKanthakaWorkoutBackListener(this, myKanthakaWorkout));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.edit_lay, "field 'edit_lay' and method 'submit'");
        myKanthakaWorkout.edit_lay = Utils.castView(findRequiredView2, R.id.edit_lay, "field 'edit_lay'", LinearLayout.class);
        this.editLayView = findRequiredView2;
        findRequiredView2.setOnClickListener(new MyKanthakaWorkoutEditListener(this, myKanthakaWorkout));
        // findRequiredViewAsType combines the lookup with a cast to the field's type, so a view of
        // another class under this id also fails here.
        myKanthakaWorkout.client_mykanthaka_image = Utils.findRequiredViewAsType(view, R.id.client_mykanthaka_image, "field 'client_mykanthaka_image'", CircleImageView.class);
        myKanthakaWorkout.mykanthaka_name_txt = Utils.findRequiredViewAsType(view, R.id.mykanthaka_name_txt, "field 'mykanthaka_name_txt'", TextView.class);
        myKanthakaWorkout.mykanthaka_date_txt = Utils.findRequiredViewAsType(view, R.id.mykanthaka_date_txt, "field 'mykanthaka_date_txt'", TextView.class);
        myKanthakaWorkout.mykanthaka_time_txt = Utils.findRequiredViewAsType(view, R.id.mykanthaka_time_txt, "field 'mykanthaka_time_txt'", TextView.class);
        myKanthakaWorkout.mykanthaka_summary_txt = Utils.findRequiredViewAsType(view, R.id.mykanthaka_summary_txt, "field 'mykanthaka_summary_txt'", TextView.class);
        this.prevLayActiveView = Utils.findRequiredView(view, R.id.prevous_lay_active, "method 'submit'");
        this.prevLayActiveView.setOnClickListener(new MyKanthakaWorkoutPrevListener(this, myKanthakaWorkout));
        this.nextLayView = Utils.findRequiredView(view, R.id.next_lay, "method 'submit'");
        this.nextLayView.setOnClickListener(new MyKanthakaWorkoutNextListener(this, myKanthakaWorkout));
        this.nextLayActiveView = Utils.findRequiredView(view, R.id.next_lay_active, "method 'submit'");
        this.nextLayActiveView.setOnClickListener(new MyKanthakaWorkoutNextActiveListener(this, myKanthakaWorkout));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MyKanthakaWorkout myKanthakaWorkout = this.target;
        if (myKanthakaWorkout == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest makes any later unbind throw the IllegalStateException
        // above instead of touching cleared fields.
        this.target = null;
        myKanthakaWorkout.backBtn = null;
        myKanthakaWorkout.edit_lay = null;
        myKanthakaWorkout.client_mykanthaka_image = null;
        myKanthakaWorkout.mykanthaka_name_txt = null;
        myKanthakaWorkout.mykanthaka_date_txt = null;
        myKanthakaWorkout.mykanthaka_time_txt = null;
        myKanthakaWorkout.mykanthaka_summary_txt = null;
        // Detaching each listener drops the reference to the activity that the view held through
        // it.
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        this.editLayView.setOnClickListener(null);
        this.editLayView = null;
        this.prevLayActiveView.setOnClickListener(null);
        this.prevLayActiveView = null;
        this.nextLayView.setOnClickListener(null);
        this.nextLayView = null;
        this.nextLayActiveView.setOnClickListener(null);
        this.nextLayActiveView = null;
    }
}
