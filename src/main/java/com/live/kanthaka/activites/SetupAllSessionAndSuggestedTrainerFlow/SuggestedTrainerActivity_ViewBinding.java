/*
 * Binds SuggestedTrainerActivity's view fields to views found under a layout root and attaches
 * debounced click listeners to the clickable ones. The constructor looks up each view by resource
 * id, casts it to the field's type and stores it on the activity; views that take clicks are also
 * kept in private fields here. unbind reverses that work: it clears the activity's view fields,
 * then detaches every stored listener, and it may run only once per binding. Construction must
 * happen after the layout holding all these ids exists under source.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference and listener
 * with a single unbind call.
 */
public class SuggestedTrainerActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * released, which makes a second unbind throw.
     */
    private SuggestedTrainerActivity target;

    /**
     * This field and the ones down to viewSearchImg hold each clickable view only so unbind can
     * remove its listener; the activity's own field for that view is nulled first, so it cannot be
     * used for this.
     */
    private View viewBackBtn;

    private View viewContinueLay;

    private View viewMaleLayout;

    private View viewFeMaleLayout;

    private View viewBothLay;

    private View viewWLossLay;

    private View viewGainMLay;

    private View viewRInjuryLay;

    private View viewSTrainLay;

    private View viewLeanMLay;

    private View viewWeightTrainLay;

    private View viewActiveALay;

    private View viewKidsLay;

    private View viewYogaLay;

    private View viewSearchImg;

    /**
     * Fails fast: findRequiredView and castView throw an IllegalStateException quoting the
     * description string when an id is missing from source or the view has another type, so a
     * layout edit that drops or retypes one of these ids breaks here rather than later.
     */
    public SuggestedTrainerActivity_ViewBinding(final SuggestedTrainerActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup: found once, cast into the activity field, remembered
        // in a private field, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        // The uncast view is kept as well, because the listener is set on it and unbind needs it
        // again.
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        viewBackBtn = view;
        // Each listener holds both this binding and the activity, so clearing it in unbind is what
        // drops those references from the view.
        view.setOnClickListener(new SuggestedTrainerBackClickListener(this, target));
        // Views that take no clicks are looked up and cast in one step and are not remembered
        // here; unbind only nulls their activity fields.
        target.suggested_trainer_session_date_txt = Utils.findRequiredViewAsType(source, R.id.suggested_trainer_session_date_txt, "field 'suggested_trainer_session_date_txt'", TextView.class);
        target.suggested_trainer_name_txt = Utils.findRequiredViewAsType(source, R.id.suggested_trainer_name_txt, "field 'suggested_trainer_name_txt'", TextView.class);
        target.available_slot_recylerview = Utils.findRequiredViewAsType(source, R.id.available_slot_recylerview, "field 'available_slot_recylerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.suggested_trainer_continue_lay, "field 'suggested_trainer_continue_lay' and method 'submit'");
        target.suggested_trainer_continue_lay = Utils.castView(view, R.id.suggested_trainer_continue_lay, "field 'suggested_trainer_continue_lay'", RelativeLayout.class);
        viewContinueLay = view;
        view.setOnClickListener(new SuggestedTrainerContinueClickListener(this, target));
        target.no_trainer_available_lay = Utils.findRequiredViewAsType(source, R.id.no_trainer_available_lay, "field 'no_trainer_available_lay'", LinearLayout.class);
        target.suggested_trainerNS = Utils.findRequiredViewAsType(source, R.id.suggested_trainerNS, "field 'suggested_trainerNS'", NestedScrollView.class);
        target.noSlot_record_Txt = Utils.findRequiredViewAsType(source, R.id.noSlot_record_Txt, "field 'noSlot_record_Txt'", TextView.class);
        target.suggested_no_trainer_in_time_slot_txt = Utils.findRequiredViewAsType(source, R.id.suggested_no_trainer_in_time_slot_txt, "field 'suggested_no_trainer_in_time_slot_txt'", TextView.class);
        // suggested_view is stored as a plain View, so no type check is made for it.
        target.suggested_view = Utils.findRequiredView(source, R.id.suggested_view, "field 'suggested_view'");
        target.suggested_show_no_trainer_lay = Utils.findRequiredViewAsType(source, R.id.suggested_show_no_trainer_lay, "field 'suggested_show_no_trainer_lay'", LinearLayout.class);
        target.suggested_show_date_lay = Utils.findRequiredViewAsType(source, R.id.suggested_show_date_lay, "field 'suggested_show_date_lay'", LinearLayout.class);
        target.suggested_out_date_lay = Utils.findRequiredViewAsType(source, R.id.suggested_out_date_lay, "field 'suggested_out_date_lay'", LinearLayout.class);
        target.LayoutData = Utils.findRequiredViewAsType(source, R.id.LayoutData, "field 'LayoutData'", LinearLayout.class);
        target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
        target.suggestedFavSwitch = Utils.findRequiredViewAsType(source, R.id.suggestedFavSwitch, "field 'suggestedFavSwitch'", Switch.class);
        // maleLayout through sTrainLay, plus kidsLay, yogaLay and search_img below, get listeners
        // whose doClick passes the clicked view to target.submit.
        view = Utils.findRequiredView(source, R.id.maleLayout, "field 'maleLayout' and method 'submit'");
        target.maleLayout = Utils.castView(view, R.id.maleLayout, "field 'maleLayout'", RelativeLayout.class);
        viewMaleLayout = view;
        view.setOnClickListener(new MaleLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.feMaleLayout, "field 'feMaleLayout' and method 'submit'");
        target.feMaleLayout = Utils.castView(view, R.id.feMaleLayout, "field 'feMaleLayout'", RelativeLayout.class);
        viewFeMaleLayout = view;
        view.setOnClickListener(new FeMaleLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bothLay, "field 'bothLay' and method 'submit'");
        target.bothLay = Utils.castView(view, R.id.bothLay, "field 'bothLay'", RelativeLayout.class);
        viewBothLay = view;
        view.setOnClickListener(new BothLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.wLossLay, "field 'wLossLay' and method 'submit'");
        target.wLossLay = Utils.castView(view, R.id.wLossLay, "field 'wLossLay'", RelativeLayout.class);
        viewWLossLay = view;
        view.setOnClickListener(new WLossLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.gainMLay, "field 'gainMLay' and method 'submit'");
        target.gainMLay = Utils.castView(view, R.id.gainMLay, "field 'gainMLay'", RelativeLayout.class);
        viewGainMLay = view;
        view.setOnClickListener(new GainMLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rInjuryLay, "field 'rInjuryLay' and method 'submit'");
        target.rInjuryLay = Utils.castView(view, R.id.rInjuryLay, "field 'rInjuryLay'", RelativeLayout.class);
        viewRInjuryLay = view;
        view.setOnClickListener(new RInjuryLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sTrainLay, "field 'sTrainLay' and method 'submit'");
        target.sTrainLay = Utils.castView(view, R.id.sTrainLay, "field 'sTrainLay'", RelativeLayout.class);
        viewSTrainLay = view;
        view.setOnClickListener(new STrainLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.leanMLay, "field 'leanMLay' and method 'submit'");
        target.leanMLay = Utils.castView(view, R.id.leanMLay, "field 'leanMLay'", RelativeLayout.class);
        viewLeanMLay = view;
        // leanMLay, weightTrainLay and activeALay get SuggestedTrainerFirst, Second and Third
        // click listeners in that order, so swapping these lines changes which listener each
        // layout uses.
        view.setOnClickListener(new SuggestedTrainerFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weightTrainLay, "field 'weightTrainLay' and method 'submit'");
        target.weightTrainLay = Utils.castView(view, R.id.weightTrainLay, "field 'weightTrainLay'", RelativeLayout.class);
        viewWeightTrainLay = view;
        view.setOnClickListener(new SuggestedTrainerSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activeALay, "field 'activeALay' and method 'submit'");
        target.activeALay = Utils.castView(view, R.id.activeALay, "field 'activeALay'", RelativeLayout.class);
        viewActiveALay = view;
        view.setOnClickListener(new SuggestedTrainerThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.kidsLay, "field 'kidsLay' and method 'submit'");
        target.kidsLay = Utils.castView(view, R.id.kidsLay, "field 'kidsLay'", RelativeLayout.class);
        viewKidsLay = view;
        view.setOnClickListener(new KidsLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.yogaLay, "field 'yogaLay' and method 'submit'");
        target.yogaLay = Utils.castView(view, R.id.yogaLay, "field 'yogaLay'", RelativeLayout.class);
        viewYogaLay = view;
        view.setOnClickListener(new YogaLayClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.search_img, "field 'search_img' and method 'submit'");
        target.search_img = Utils.castView(view, R.id.search_img, "field 'search_img'", ImageView.class);
        viewSearchImg = view;
        view.setOnClickListener(new SearchImgClickListener(this, target));
        // trainerNameEdt is bound last and gets no listener; of the search controls, only
        // search_img is wired to submit here.
        target.trainerNameEdt = Utils.findRequiredViewAsType(source, R.id.trainerNameEdt, "field 'trainerNameEdt'", EditText.class);
    }

    /**
     * Reads target into a local first so the field can be cleared before any view is touched; a
     * second call finds null and throws instead of calling setOnClickListener on the
     * already-nulled view fields.
     */
    @Override
    public void unbind() {
        SuggestedTrainerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these keeps the activity from holding views of a layout being released;
        // activity code that reads these fields after unbind sees null.
        target.backBtn = null;
        target.suggested_trainer_session_date_txt = null;
        target.suggested_trainer_name_txt = null;
        target.available_slot_recylerview = null;
        target.suggested_trainer_continue_lay = null;
        target.no_trainer_available_lay = null;
        target.suggested_trainerNS = null;
        target.noSlot_record_Txt = null;
        target.suggested_no_trainer_in_time_slot_txt = null;
        target.suggested_view = null;
        target.suggested_show_no_trainer_lay = null;
        target.suggested_show_date_lay = null;
        target.suggested_out_date_lay = null;
        target.LayoutData = null;
        target.messageLayout = null;
        target.suggestedFavSwitch = null;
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

        // Each remembered view loses its listener and is then forgotten, so neither the view nor
        // this binding keeps the listener, and with it the activity, reachable.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewContinueLay.setOnClickListener(null);
        viewContinueLay = null;
        viewMaleLayout.setOnClickListener(null);
        viewMaleLayout = null;
        viewFeMaleLayout.setOnClickListener(null);
        viewFeMaleLayout = null;
        viewBothLay.setOnClickListener(null);
        viewBothLay = null;
        viewWLossLay.setOnClickListener(null);
        viewWLossLay = null;
        viewGainMLay.setOnClickListener(null);
        viewGainMLay = null;
        viewRInjuryLay.setOnClickListener(null);
        viewRInjuryLay = null;
        viewSTrainLay.setOnClickListener(null);
        viewSTrainLay = null;
        viewLeanMLay.setOnClickListener(null);
        viewLeanMLay = null;
        viewWeightTrainLay.setOnClickListener(null);
        viewWeightTrainLay = null;
        viewActiveALay.setOnClickListener(null);
        viewActiveALay = null;
        viewKidsLay.setOnClickListener(null);
        viewKidsLay = null;
        viewYogaLay.setOnClickListener(null);
        viewYogaLay = null;
        viewSearchImg.setOnClickListener(null);
        viewSearchImg = null;
    }
}
