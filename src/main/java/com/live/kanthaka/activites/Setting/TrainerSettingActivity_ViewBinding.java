/*
 * Connects TrainerSettingActivity's annotated fields to views found under the given root view and
 * wires click handling; ButterKnife.bind in onCreate creates it. The constructor looks up each
 * required id, checks its type and stores it on the activity, and for six clickable views also
 * installs a debouncing click listener that calls target.submit with the clicked view, keeping
 * each such view in a field here. unbind reverses this: it nulls the activity's view fields, drops
 * the activity, then detaches and forgets the six click listeners. Switch listeners are set by the
 * activity, not here.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TrainerSettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null at the end of unbind, which is how a second unbind
     * call knows to return at once.
     */
    private TrainerSettingActivity target;

    /**
     * The six clickable views are kept only so unbind can remove their click listeners; the
     * switches need no such field because nothing is attached to them here.
     */
    private View backBtnView;

    private View tfaqLayView;

    private View tprivacyPolicyLayView;

    private View tTermsLayView;

    private View logoutTxtView;

    private View tsettingCancelLayView;

    /**
     * source is the root to search; findRequiredView and findRequiredViewAsType throw if an id is
     * absent, and the cast checks the view type, so a layout missing any of these ids fails here
     * rather than later in the activity.
     */
    public TrainerSettingActivity_ViewBinding(final TrainerSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message if the lookup or cast fails.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backBtnView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not run submit twice and, for example, open the same screen twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {

                // Passes the clicked view on, because submit picks its action from that view's id.
                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tsetting_cancel_lay, "field 'tsetting_cancel_lay' and method 'submit'");
        target.tsetting_cancel_lay = Utils.castView(view, R.id.tsetting_cancel_lay, "field 'tsetting_cancel_lay'", LinearLayout.class);
        tsettingCancelLayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {

                target.submit(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.logout_txt, "field 'logout_txt' and method 'submit'");
        target.logout_txt = Utils.castView(view, R.id.logout_txt, "field 'logout_txt'", TextView.class);
        logoutTxtView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {

                target.submit(p0);
            }
        });

        // Switches are found and type-checked in one step and get no click listener; the activity
        // adds check-change listeners itself in bindSwitchListeners after restoring their states.
        target.booking_request_switch = Utils.findRequiredViewAsType(source, R.id.booking_request_switch, "field 'booking_request_switch'", Switch.class);
        target.fitness_report_remainder_switch = Utils.findRequiredViewAsType(source, R.id.fitness_report_remainder_switch, "field 'fitness_report_remainder_switch'", Switch.class);
        target.cancel_an_event_switch = Utils.findRequiredViewAsType(source, R.id.cancel_an_event_switch, "field 'cancel_an_event_switch'", Switch.class);
        target.session_remainder_1hour_switch = Utils.findRequiredViewAsType(source, R.id.session_remainder_1hour_switch, "field 'session_remainder_1hour_switch'", Switch.class);
        target.session_remainder_24hour_switch = Utils.findRequiredViewAsType(source, R.id.session_remainder_24hour_switch, "field 'session_remainder_24hour_switch'", Switch.class);
        target.e_Vsession_remainder5Min_switch = Utils.findRequiredViewAsType(source, R.id.e_Vsession_remainder5Min_switch, "field 'e_Vsession_remainder5Min_switch'", Switch.class);
        target.push_booking_request_switch = Utils.findRequiredViewAsType(source, R.id.push_booking_request_switch, "field 'push_booking_request_switch'", Switch.class);
        target.push_fitness_report_remainder_switch = Utils.findRequiredViewAsType(source, R.id.push_fitness_report_remainder_switch, "field 'push_fitness_report_remainder_switch'", Switch.class);
        target.push_cancel_an_event_switch = Utils.findRequiredViewAsType(source, R.id.push_cancel_an_event_switch, "field 'push_cancel_an_event_switch'", Switch.class);
        target.push_session_remainder_1hour_switch = Utils.findRequiredViewAsType(source, R.id.push_session_remainder_1hour_switch, "field 'push_session_remainder_1hour_switch'", Switch.class);
        target.push_session_remainder_24hour_switch = Utils.findRequiredViewAsType(source, R.id.push_session_remainder_24hour_switch, "field 'push_session_remainder_24hour_switch'", Switch.class);
        target.chat_noti_switch = Utils.findRequiredViewAsType(source, R.id.chat_noti_switch, "field 'chat_noti_switch'", Switch.class);
        target.p_vsessino_reminder5Min_switch = Utils.findRequiredViewAsType(source, R.id.p_vsessino_reminder5Min_switch, "field 'p_vsessino_reminder5Min_switch'", Switch.class);
        target.text_booking_request_switch = Utils.findRequiredViewAsType(source, R.id.text_booking_request_switch, "field 'text_booking_request_switch'", Switch.class);
        target.text_fitness_report_remainder_switch = Utils.findRequiredViewAsType(source, R.id.text_fitness_report_remainder_switch, "field 'text_fitness_report_remainder_switch'", Switch.class);
        target.text_cancel_an_event_switch = Utils.findRequiredViewAsType(source, R.id.text_cancel_an_event_switch, "field 'text_cancel_an_event_switch'", Switch.class);
        target.text_session_remainder_1hour_switch = Utils.findRequiredViewAsType(source, R.id.text_session_remainder_1hour_switch, "field 'text_session_remainder_1hour_switch'", Switch.class);
        target.text_session_remainder_24hour_switch = Utils.findRequiredViewAsType(source, R.id.text_session_remainder_24hour_switch, "field 'text_session_remainder_24hour_switch'", Switch.class);
        target.t_vsession_remainder5Min_switch = Utils.findRequiredViewAsType(source, R.id.t_vsession_remainder5Min_switch, "field 't_vsession_remainder5Min_switch'", Switch.class);
        // The last three clickable rows follow the same pattern as the first three, each
        // forwarding to submit.
        view = Utils.findRequiredView(source, R.id.tfaq_lay, "field 'tfaq_lay' and method 'submit'");
        target.tfaq_lay = Utils.castView(view, R.id.tfaq_lay, "field 'tfaq_lay'", LinearLayout.class);
        tfaqLayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {

                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tprivacy_policy_lay, "field 'tprivacy_policy_lay' and method 'submit'");
        target.tprivacy_policy_lay = Utils.castView(view, R.id.tprivacy_policy_lay, "field 'tprivacy_policy_lay'", LinearLayout.class);
        tprivacyPolicyLayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {

                target.submit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.t_terms_lay, "field 't_terms_lay' and method 'submit'");
        target.t_terms_lay = Utils.castView(view, R.id.t_terms_lay, "field 't_terms_lay'", LinearLayout.class);
        tTermsLayView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {

                target.submit(p0);
            }
        });
    }

    // Releases the bound views and their click listeners
    @Override
    public void unbind() {
        // Guards a repeat call: target is already null after the first unbind, and the field
        // writes below would otherwise fail.
        if (target == null) {
            return;
        }
        // Clears every view field on the activity, so activity code that touches a view after
        // unbind sees null.
        target.backBtn = null;
        target.tsetting_cancel_lay = null;
        target.logout_txt = null;
        target.booking_request_switch = null;
        target.fitness_report_remainder_switch = null;
        target.cancel_an_event_switch = null;
        target.session_remainder_1hour_switch = null;
        target.session_remainder_24hour_switch = null;
        target.e_Vsession_remainder5Min_switch = null;
        target.push_booking_request_switch = null;
        target.push_fitness_report_remainder_switch = null;
        target.push_cancel_an_event_switch = null;
        target.push_session_remainder_1hour_switch = null;
        target.push_session_remainder_24hour_switch = null;
        target.chat_noti_switch = null;
        target.p_vsessino_reminder5Min_switch = null;
        target.text_booking_request_switch = null;
        target.text_fitness_report_remainder_switch = null;
        target.text_cancel_an_event_switch = null;
        target.text_session_remainder_1hour_switch = null;
        target.text_session_remainder_24hour_switch = null;
        target.t_vsession_remainder5Min_switch = null;
        target.tfaq_lay = null;
        target.tprivacy_policy_lay = null;
        target.t_terms_lay = null;
        // Dropped before the listener cleanup, which only uses this object's own view fields.
        target = null;

        // Detaching releases the anonymous click listeners, which hold the activity through
        // target; the check-change listeners on the switches stay on those views.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        tsettingCancelLayView.setOnClickListener(null);
        tsettingCancelLayView = null;
        logoutTxtView.setOnClickListener(null);
        logoutTxtView = null;
        tfaqLayView.setOnClickListener(null);
        tfaqLayView = null;
        tprivacyPolicyLayView.setOnClickListener(null);
        tprivacyPolicyLayView = null;
        tTermsLayView.setOnClickListener(null);
        tTermsLayView = null;
    }

}
