/*
 * Connects ClientSettingActivity's layout to the activity's view fields through ButterKnife. The
 * constructor looks up each view by id in source, casts it, and stores it in the activity. For six
 * clickable views it also attaches a click listener and keeps the view in a field of this binding.
 * unbind reverses this once: it nulls every activity view field and detaches the six listeners.
 * source must already contain every listed id, or construction fails.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClientSettingActivity_ViewBinding implements Unbinder {
  private ClientSettingActivity target;
  /**
   * The six clickable views are kept here, separate from the target's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View backBtnView;
  private View caneclPolicyView;
  private View logoutView;
  private View faqView;
  private View privacyView;
  private View termsView;

  /**
   * findRequiredView throws IllegalStateException naming the field when source lacks an id, and
   * castView throws when the view is not the stated class. A layout missing any of these views
   * therefore fails here, not at a later null access.
   */
  public ClientSettingActivity_ViewBinding(ClientSettingActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // Each listener receives both this binding and the target; TermsClickListener, used for
    // terms_lay below, forwards the click to target.submit.
    view.setOnClickListener(new ClientSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.csetting_caneclPolicy, "field 'csetting_caneclPolicy' and method 'submit'");
    target.csetting_caneclPolicy = Utils.castView(view, R.id.csetting_caneclPolicy, "field 'csetting_caneclPolicy'", LinearLayout.class);
    caneclPolicyView = view;
    view.setOnClickListener(new ClientSecondarySubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.logout_txt, "field 'logout_txt' and method 'submit'");
    target.logout_txt = Utils.castView(view, R.id.logout_txt, "field 'logout_txt'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    // The nineteen switches from here through t_vsession_remainder5Min_switch are only looked up
    // and typed; this binding attaches no listener to any of them.
    target.e_accept_request_switch = Utils.findRequiredViewAsType(source, R.id.e_accept_request_switch, "field 'e_accept_request_switch'", Switch.class);
    target.e_submit_fitness_switch = Utils.findRequiredViewAsType(source, R.id.e_submit_fitness_switch, "field 'e_submit_fitness_switch'", Switch.class);
    target.e_cancel_session_switch = Utils.findRequiredViewAsType(source, R.id.e_cancel_session_switch, "field 'e_cancel_session_switch'", Switch.class);
    target.e_session_remainder1hour_switch = Utils.findRequiredViewAsType(source, R.id.e_session_remainder1hour_switch, "field 'e_session_remainder1hour_switch'", Switch.class);
    target.e_session_remainder24hour_switch = Utils.findRequiredViewAsType(source, R.id.e_session_remainder24hour_switch, "field 'e_session_remainder24hour_switch'", Switch.class);
    target.e_Vsession_remainder5Min_switch = Utils.findRequiredViewAsType(source, R.id.e_Vsession_remainder5Min_switch, "field 'e_Vsession_remainder5Min_switch'", Switch.class);
    target.p_accept_request_switch = Utils.findRequiredViewAsType(source, R.id.p_accept_request_switch, "field 'p_accept_request_switch'", Switch.class);
    target.p_submit_fitness_switch = Utils.findRequiredViewAsType(source, R.id.p_submit_fitness_switch, "field 'p_submit_fitness_switch'", Switch.class);
    target.p_cancel_session_switch = Utils.findRequiredViewAsType(source, R.id.p_cancel_session_switch, "field 'p_cancel_session_switch'", Switch.class);
    target.p_session_remainder1hour_switch = Utils.findRequiredViewAsType(source, R.id.p_session_remainder1hour_switch, "field 'p_session_remainder1hour_switch'", Switch.class);
    target.p_session_remainder24hour_switch = Utils.findRequiredViewAsType(source, R.id.p_session_remainder24hour_switch, "field 'p_session_remainder24hour_switch'", Switch.class);
    target.p_chat_noti_switch = Utils.findRequiredViewAsType(source, R.id.p_chat_noti_switch, "field 'p_chat_noti_switch'", Switch.class);
    target.p_vsessino_reminder5Min_switch = Utils.findRequiredViewAsType(source, R.id.p_vsessino_reminder5Min_switch, "field 'p_vsessino_reminder5Min_switch'", Switch.class);
    target.t_accept_request_switch = Utils.findRequiredViewAsType(source, R.id.t_accept_request_switch, "field 't_accept_request_switch'", Switch.class);
    target.t_submit_fitness_switch = Utils.findRequiredViewAsType(source, R.id.t_submit_fitness_switch, "field 't_submit_fitness_switch'", Switch.class);
    target.t_cancel_session_switch = Utils.findRequiredViewAsType(source, R.id.t_cancel_session_switch, "field 't_cancel_session_switch'", Switch.class);
    target.t_session_remainder1hour_switch = Utils.findRequiredViewAsType(source, R.id.t_session_remainder1hour_switch, "field 't_session_remainder1hour_switch'", Switch.class);
    target.t_session_remainder24hour_switch = Utils.findRequiredViewAsType(source, R.id.t_session_remainder24hour_switch, "field 't_session_remainder24hour_switch'", Switch.class);
    target.t_vsession_remainder5Min_switch = Utils.findRequiredViewAsType(source, R.id.t_vsession_remainder5Min_switch, "field 't_vsession_remainder5Min_switch'", Switch.class);
    // The faq, privacy and terms rows follow the same find, cast, keep, listen steps as the first
    // three clickable views.
    view = Utils.findRequiredView(source, R.id.faq_lay, "field 'faq_lay' and method 'submit'");
    target.faq_lay = Utils.castView(view, R.id.faq_lay, "field 'faq_lay'", LinearLayout.class);
    faqView = view;
    view.setOnClickListener(new FaqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.privacy_lay, "field 'privacy_lay' and method 'submit'");
    target.privacy_lay = Utils.castView(view, R.id.privacy_lay, "field 'privacy_lay'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.terms_lay, "field 'terms_lay' and method 'submit'");
    target.terms_lay = Utils.castView(view, R.id.terms_lay, "field 'terms_lay'", LinearLayout.class);
    termsView = view;
    view.setOnClickListener(new TermsClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second call sees null and
    // throws this clear message, instead of failing on a null view field further down.
    ClientSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view references lets the views be released even while the activity
    // object stays reachable.
    target.backBtn = null;
    target.csetting_caneclPolicy = null;
    target.logout_txt = null;
    target.e_accept_request_switch = null;
    target.e_submit_fitness_switch = null;
    target.e_cancel_session_switch = null;
    target.e_session_remainder1hour_switch = null;
    target.e_session_remainder24hour_switch = null;
    target.e_Vsession_remainder5Min_switch = null;
    target.p_accept_request_switch = null;
    target.p_submit_fitness_switch = null;
    target.p_cancel_session_switch = null;
    target.p_session_remainder1hour_switch = null;
    target.p_session_remainder24hour_switch = null;
    target.p_chat_noti_switch = null;
    target.p_vsessino_reminder5Min_switch = null;
    target.t_accept_request_switch = null;
    target.t_submit_fitness_switch = null;
    target.t_cancel_session_switch = null;
    target.t_session_remainder1hour_switch = null;
    target.t_session_remainder24hour_switch = null;
    target.t_vsession_remainder5Min_switch = null;
    target.faq_lay = null;
    target.privacy_lay = null;
    target.terms_lay = null;

    // Detaching each listener drops its references to this binding and the activity, which the
    // views would otherwise keep alive; the saved view fields make this possible after the target
    // fields are gone.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    caneclPolicyView.setOnClickListener(null);
    caneclPolicyView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
