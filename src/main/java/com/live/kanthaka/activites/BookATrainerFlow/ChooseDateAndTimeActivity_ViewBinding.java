/*
 * Connects ChooseDateAndTimeActivity's view fields to its layout and sends clicks from five views
 * to its submit method. The constructor looks up each view by id and casts it to the field's type.
 * For clickable views it also keeps a reference so that unbind can detach their listeners. unbind
 * nulls every field and listener, and a second call throws IllegalStateException.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ChooseDateAndTimeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ChooseDateAndTimeActivity target;

    /**
     * References to the five clickable views, kept only so unbind can remove their listeners.
     */
    private View viewBackBtn;

    private View viewDismissTxt;

    private View viewContinueBtn;

    private View viewAddLay;

    private View viewMinusLay;

    public ChooseDateAndTimeActivity_ViewBinding(final ChooseDateAndTimeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout has no view with this
        // id, so a renamed id shows up when the activity is created.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        viewBackBtn = view;
        // The debouncing listener drops a second click that arrives before it re-enables itself on
        // the main thread, so a quick double tap runs submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dismiss_txt, "field 'dismiss_txt' and method 'submit'");
        target.dismiss_txt = Utils.castView(view, R.id.dismiss_txt, "field 'dismiss_txt'", TextView.class);
        viewDismissTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        // Views with no click handling are found and cast in a single findRequiredViewAsType step,
        // and no reference is kept for them.
        target.complete_date_txt = Utils.findRequiredViewAsType(source, R.id.complete_date_txt, "field 'complete_date_txt'", TextView.class);
        target.day_name_txt = Utils.findRequiredViewAsType(source, R.id.day_name_txt, "field 'day_name_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_lay, "field 'add_lay' and method 'submit'");
        target.add_lay = Utils.castView(view, R.id.add_lay, "field 'add_lay'", RelativeLayout.class);
        viewAddLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        target.add_lay2 = Utils.findRequiredViewAsType(source, R.id.add_lay2, "field 'add_lay2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.minus_lay, "field 'minus_lay' and method 'submit'");
        target.minus_lay = Utils.castView(view, R.id.minus_lay, "field 'minus_lay'", RelativeLayout.class);
        viewMinusLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        target.minus_lay2 = Utils.findRequiredViewAsType(source, R.id.minus_lay2, "field 'minus_lay2'", RelativeLayout.class);
        // The time picker must be bound here because onCreate configures it right after
        // ButterKnife.bind.
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
        view = Utils.findRequiredView(source, R.id.datetime_continueBTN, "field 'datetime_continueBTN' and method 'submit'");
        target.datetime_continueBTN = Utils.castView(view, R.id.datetime_continueBTN, "field 'datetime_continueBTN'", Button.class);
        viewContinueBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit(p0);
            }
        });
        target.favSwitch = Utils.findRequiredViewAsType(source, R.id.favSwitch, "field 'favSwitch'", Switch.class);
    }

    @Override
    public void unbind() {
        ChooseDateAndTimeActivity target = this.target;
        // Fields are cleared and listeners removed only once; later calls stop here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.dismiss_txt = null;
        target.complete_date_txt = null;
        target.day_name_txt = null;
        target.add_lay = null;
        target.add_lay2 = null;
        target.minus_lay = null;
        target.minus_lay2 = null;
        target.timePicker = null;
        target.datetime_continueBTN = null;
        target.favSwitch = null;

        // Removing each listener lets the views stop holding the activity through the anonymous
        // listeners that capture target.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewDismissTxt.setOnClickListener(null);
        viewDismissTxt = null;
        viewAddLay.setOnClickListener(null);
        viewAddLay = null;
        viewMinusLay.setOnClickListener(null);
        viewMinusLay = null;
        viewContinueBtn.setOnClickListener(null);
        viewContinueBtn = null;
    }
}
