/*
 * Binds SetupAllSessionsActivity's layout to the activity's fields and click handling. The
 * constructor looks up each view by id, casts it to the field's type and writes it into the
 * activity. For the 18 clickable views it also keeps the view in a private field and sets a
 * debouncing listener; the maleLayout, feMaleLayout, bothLay, setupTZLayout and wLossLay listeners
 * pass the click to the activity's submit. unbind may run only once: it nulls the activity's
 * fields and then detaches every stored listener.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class SetupAllSessionsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects a second
     * call.
     */
    private SetupAllSessionsActivity target;

    /**
     * Each of these View fields keeps one clickable view so unbind can detach its listener even
     * after the matching activity field has been nulled.
     */
    private View backBtnView;

    private View scheduleSessionLayView;

    private View setupAddressNextLayView;

    private View setupAddLayoutView;

    private View setupTZLayoutView;

    private View maleLayoutView;

    private View feMaleLayoutView;

    private View bothLayView;

    private View wLossLayView;

    private View gainMLayView;

    private View rInjuryLayView;

    private View sTrainLayView;

    private View leanMLayView;

    private View weightTrainLayView;

    private View activeALayView;

    private View kidsLayView;

    private View yogaLayView;

    /**
     * Holds the search icon, the only ImageView among the stored clickable views.
     */
    private View searchImgView;

    /**
     * source is the root searched for every id. Each lookup is required: ButterKnife's Utils
     * throws IllegalStateException naming the field when an id is absent. Binding therefore stops
     * at the first missing view, and fields further down stay unset.
     */
    public SetupAllSessionsActivity_ViewBinding(SetupAllSessionsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, carrying it from lookup through cast to
        // listener setup.
        View view;
        // Clickable views follow a fixed sequence: find the untyped view, cast it with castView
        // (which fails with the description string if the type differs), store the raw view, then
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        // backBtn is cast to LinearLayout, unlike most other clickable views here, which are
        // RelativeLayouts; if the layout declares another type, castView throws.
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        // SubmitClickListener receives both this binding and the activity.
        view.setOnClickListener(new SubmitClickListener(this, target));
        // Non-clickable views are looked up and cast in one step with findRequiredViewAsType and
        // need no private copy, since no listener has to be removed from them later.
        target.setup_reportHealth_checkBox = Utils.findRequiredViewAsType(source, R.id.setup_reportHealth_checkBox, "field 'setup_reportHealth_checkBox'", CheckBox.class);
        target.addTxt = Utils.findRequiredViewAsType(source, R.id.addTxt, "field 'addTxt'", TextView.class);
        target.notrainer_record_Txt = Utils.findRequiredViewAsType(source, R.id.notrainer_record_Txt, "field 'notrainer_record_Txt'", TextView.class);
        target.setup_upcoming_sessionTxt = Utils.findRequiredViewAsType(source, R.id.setup_upcoming_sessionTxt, "field 'setup_upcoming_sessionTxt'", TextView.class);
        target.setup_complete_sessionTxt = Utils.findRequiredViewAsType(source, R.id.setup_complete_sessionTxt, "field 'setup_complete_sessionTxt'", TextView.class);
        target.setupTnameTxt = Utils.findRequiredViewAsType(source, R.id.setupTnameTxt, "field 'setupTnameTxt'", TextView.class);
        target.noSlot_record_Txt = Utils.findRequiredViewAsType(source, R.id.noSlot_record_Txt, "field 'noSlot_record_Txt'", TextView.class);
        target.setup_slot_datesTxt = Utils.findRequiredViewAsType(source, R.id.setup_slot_datesTxt, "field 'setup_slot_datesTxt'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
        // The schedule and address-next layouts each get their own listener class, so each click
        // reaches the activity through a separate debounced listener.
        view = Utils.findRequiredView(source, R.id.schedule_session_lay, "field 'schedule_session_lay' and method 'submit'");
        target.schedule_session_lay = Utils.castView(view, R.id.schedule_session_lay, "field 'schedule_session_lay'", RelativeLayout.class);
        scheduleSessionLayView = view;
        view.setOnClickListener(new ScheduleSessionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.setup_address_next_lay, "field 'setup_address_next_lay' and method 'submit'");
        target.setup_address_next_lay = Utils.castView(view, R.id.setup_address_next_lay, "field 'setup_address_next_lay'", RelativeLayout.class);
        setupAddressNextLayView = view;
        view.setOnClickListener(new SetupAddressNextClickListener(this, target));
        // The recycler view is only located here; no adapter or layout manager is set by this
        // binding.
        target.available_slot_recylerview = Utils.findRequiredViewAsType(source, R.id.available_slot_recylerview, "field 'available_slot_recylerview'", RecyclerView.class);
        target.setup_show_no_trainer_lay = Utils.findRequiredViewAsType(source, R.id.setup_show_no_trainer_lay, "field 'setup_show_no_trainer_lay'", LinearLayout.class);
        target.setup_show_date_lay = Utils.findRequiredViewAsType(source, R.id.setup_show_date_lay, "field 'setup_show_date_lay'", LinearLayout.class);
        target.setup_out_date__lay = Utils.findRequiredViewAsType(source, R.id.setup_out_date__lay, "field 'setup_out_date__lay'", LinearLayout.class);
        // setup_view is kept as a plain View, so no cast is applied and any view type with this id
        // is accepted.
        target.setup_view = Utils.findRequiredView(source, R.id.setup_view, "field 'setup_view'");
        target.LayoutData = Utils.findRequiredViewAsType(source, R.id.LayoutData, "field 'LayoutData'", LinearLayout.class);
        target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
        target.noTimeZoneNoAddressLay = Utils.findRequiredViewAsType(source, R.id.noTimeZoneNoAddressLay, "field 'noTimeZoneNoAddressLay'", LinearLayout.class);
        // setupAddLayout and setupTZLayout are clickable, while setup_timezone_next_lay below is
        // bound without a listener, unlike setup_address_next_lay above.
        view = Utils.findRequiredView(source, R.id.setupAddLayout, "field 'setupAddLayout' and method 'submit'");
        target.setupAddLayout = Utils.castView(view, R.id.setupAddLayout, "field 'setupAddLayout'", RelativeLayout.class);
        setupAddLayoutView = view;
        view.setOnClickListener(new SetupAddressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.setupTZLayout, "field 'setupTZLayout' and method 'submit'");
        target.setupTZLayout = Utils.castView(view, R.id.setupTZLayout, "field 'setupTZLayout'", RelativeLayout.class);
        setupTZLayoutView = view;
        view.setOnClickListener(new SetupTimeZoneClickListener(this, target));
        target.setup_timezone_next_lay = Utils.findRequiredViewAsType(source, R.id.setup_timezone_next_lay, "field 'setup_timezone_next_lay'", RelativeLayout.class);
        target.timeZoneTxt = Utils.findRequiredViewAsType(source, R.id.timeZoneTxt, "field 'timeZoneTxt'", TextView.class);
        // No change listener is attached to setupFavSwitch here, so its toggles reach the activity
        // only through whatever the activity registers itself.
        target.setupFavSwitch = Utils.findRequiredViewAsType(source, R.id.setupFavSwitch, "field 'setupFavSwitch'", Switch.class);
        // Each of the three gender layouts gets its own listener class; all three pass the clicked
        // view to submit, so submit receives which layout was tapped.
        view = Utils.findRequiredView(source, R.id.maleLayout, "field 'maleLayout' and method 'submit'");
        target.maleLayout = Utils.castView(view, R.id.maleLayout, "field 'maleLayout'", RelativeLayout.class);
        maleLayoutView = view;
        view.setOnClickListener(new MaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feMaleLayout, "field 'feMaleLayout' and method 'submit'");
        target.feMaleLayout = Utils.castView(view, R.id.feMaleLayout, "field 'feMaleLayout'", RelativeLayout.class);
        feMaleLayoutView = view;
        view.setOnClickListener(new FeMaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bothLay, "field 'bothLay' and method 'submit'");
        target.bothLay = Utils.castView(view, R.id.bothLay, "field 'bothLay'", RelativeLayout.class);
        bothLayView = view;
        view.setOnClickListener(new BothClickListener(this, target));
        // The goal layouts from wLossLay down to yogaLay follow the same pattern with one listener
        // class per view; wLossLay's WeightLossClickListener hands the click to submit.
        view = Utils.findRequiredView(source, R.id.wLossLay, "field 'wLossLay' and method 'submit'");
        target.wLossLay = Utils.castView(view, R.id.wLossLay, "field 'wLossLay'", RelativeLayout.class);
        wLossLayView = view;
        view.setOnClickListener(new WeightLossClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.gainMLay, "field 'gainMLay' and method 'submit'");
        target.gainMLay = Utils.castView(view, R.id.gainMLay, "field 'gainMLay'", RelativeLayout.class);
        gainMLayView = view;
        view.setOnClickListener(new GainMuscleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rInjuryLay, "field 'rInjuryLay' and method 'submit'");
        target.rInjuryLay = Utils.castView(view, R.id.rInjuryLay, "field 'rInjuryLay'", RelativeLayout.class);
        rInjuryLayView = view;
        view.setOnClickListener(new RecoveryInjuryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sTrainLay, "field 'sTrainLay' and method 'submit'");
        target.sTrainLay = Utils.castView(view, R.id.sTrainLay, "field 'sTrainLay'", RelativeLayout.class);
        sTrainLayView = view;
        view.setOnClickListener(new StrengthTrainingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.leanMLay, "field 'leanMLay' and method 'submit'");
        target.leanMLay = Utils.castView(view, R.id.leanMLay, "field 'leanMLay'", RelativeLayout.class);
        leanMLayView = view;
        view.setOnClickListener(new LeanMuscleMassClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weightTrainLay, "field 'weightTrainLay' and method 'submit'");
        target.weightTrainLay = Utils.castView(view, R.id.weightTrainLay, "field 'weightTrainLay'", RelativeLayout.class);
        weightTrainLayView = view;
        view.setOnClickListener(new WeightTrainingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activeALay, "field 'activeALay' and method 'submit'");
        target.activeALay = Utils.castView(view, R.id.activeALay, "field 'activeALay'", RelativeLayout.class);
        activeALayView = view;
        view.setOnClickListener(new ActiveAdultsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.kidsLay, "field 'kidsLay' and method 'submit'");
        target.kidsLay = Utils.castView(view, R.id.kidsLay, "field 'kidsLay'", RelativeLayout.class);
        kidsLayView = view;
        view.setOnClickListener(new KidsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.yogaLay, "field 'yogaLay' and method 'submit'");
        target.yogaLay = Utils.castView(view, R.id.yogaLay, "field 'yogaLay'", RelativeLayout.class);
        yogaLayView = view;
        view.setOnClickListener(new YogaClickListener(this, target));
        // search_img is the only clickable ImageView and gets TrainerSearchClickListener.
        view = Utils.findRequiredView(source, R.id.search_img, "field 'search_img' and method 'submit'");
        target.search_img = Utils.castView(view, R.id.search_img, "field 'search_img'", ImageView.class);
        searchImgView = view;
        view.setOnClickListener(new TrainerSearchClickListener(this, target));
        // trainerNameEdt is bound last and without a listener; this binding never reads its text.
        target.trainerNameEdt = Utils.findRequiredViewAsType(source, R.id.trainerNameEdt, "field 'trainerNameEdt'", EditText.class);
    }

    /**
     * Can succeed only once; afterwards this binding is inert, and binding the activity again
     * needs a new instance.
     */
    @Override
    public void unbind() {
        SetupAllSessionsActivity target = this.target;
        // Throwing here makes a second unbind fail loudly instead of silently repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any field is touched, so a repeat call is refused even if a
        // later step here throws.
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity stops referencing
        // views of the old layout.
        target.backBtn = null;
        target.setup_reportHealth_checkBox = null;
        target.addTxt = null;
        target.notrainer_record_Txt = null;
        target.setup_upcoming_sessionTxt = null;
        target.setup_complete_sessionTxt = null;
        target.setupTnameTxt = null;
        target.noSlot_record_Txt = null;
        target.setup_slot_datesTxt = null;
        target.titleTxt = null;
        target.schedule_session_lay = null;
        target.setup_address_next_lay = null;
        target.available_slot_recylerview = null;
        target.setup_show_no_trainer_lay = null;
        target.setup_show_date_lay = null;
        target.setup_out_date__lay = null;
        target.setup_view = null;
        target.LayoutData = null;
        target.messageLayout = null;
        target.noTimeZoneNoAddressLay = null;
        target.setupAddLayout = null;
        target.setupTZLayout = null;
        target.setup_timezone_next_lay = null;
        target.timeZoneTxt = null;
        target.setupFavSwitch = null;
        target.maleLayout = null;
        target.feMaleLayout = null;
        target.bothLay = null;
        target.wLossLay = null;
        target.gainMLay = null;
        target.rInjuryLay = null;
        target.sTrainLay = null;
        target.leanMLay = null;
        target.weightTrainLay = null;
        target.activeALay = null;
        target.kidsLay = null;
        target.yogaLay = null;
        target.search_img = null;
        target.trainerNameEdt = null;

        // Listeners are removed through the stored views rather than the activity fields, which
        // were just nulled; this also drops each listener's reference to the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        scheduleSessionLayView.setOnClickListener(null);
        scheduleSessionLayView = null;
        setupAddressNextLayView.setOnClickListener(null);
        setupAddressNextLayView = null;
        setupAddLayoutView.setOnClickListener(null);
        setupAddLayoutView = null;
        setupTZLayoutView.setOnClickListener(null);
        setupTZLayoutView = null;
        maleLayoutView.setOnClickListener(null);
        maleLayoutView = null;
        feMaleLayoutView.setOnClickListener(null);
        feMaleLayoutView = null;
        bothLayView.setOnClickListener(null);
        bothLayView = null;
        wLossLayView.setOnClickListener(null);
        wLossLayView = null;
        gainMLayView.setOnClickListener(null);
        gainMLayView = null;
        rInjuryLayView.setOnClickListener(null);
        rInjuryLayView = null;
        sTrainLayView.setOnClickListener(null);
        sTrainLayView = null;
        leanMLayView.setOnClickListener(null);
        leanMLayView = null;
        weightTrainLayView.setOnClickListener(null);
        weightTrainLayView = null;
        activeALayView.setOnClickListener(null);
        activeALayView = null;
        kidsLayView.setOnClickListener(null);
        kidsLayView = null;
        yogaLayView.setOnClickListener(null);
        yogaLayView = null;
        searchImgView.setOnClickListener(null);
        searchImgView = null;
    }
}
