/*
 * Connects ClientEditProfileActivity's fields to views in its layout and routes clicks to its
 * submit method. The constructor looks up each required view by ID and casts it into the matching
 * activity field. It also gives five of those views a debouncing click listener that calls submit,
 * while the three edit fields get none. unbind reverses this once: it clears the activity's fields
 * and detaches each stored listener, and a second call throws IllegalStateException.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.HexagonMaskView;

public class ClientEditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ClientEditProfileActivity target;

  // clickable views, kept so their listeners can be released in unbind()
  private View viewBackBtn;
  private View viewPersonalDetail;
  private View viewChangePassword;
  private View viewSaveLay;
  private View viewProfileImage;

  /**
   * findRequiredView throws if the ID is missing from the layout, naming the field and method in
   * its message; castView throws if the view has a different type.
   */
  public ClientEditProfileActivity_ViewBinding(ClientEditProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    viewBackBtn = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a fast double tap calls
    // submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_detail_lay, "field 'personal_detail_lay' and method 'submit'");
    target.personal_detail_lay = Utils.castView(view, R.id.personal_detail_lay, "field 'personal_detail_lay'", LinearLayout.class);
    viewPersonalDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_lay, "field 'change_password_lay' and method 'submit'");
    target.change_password_lay = Utils.castView(view, R.id.change_password_lay, "field 'change_password_lay'", LinearLayout.class);
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_save_lay, "field 'edit_profile_save_lay' and method 'submit'");
    target.edit_profile_save_lay = Utils.castView(view, R.id.edit_profile_save_lay, "field 'edit_profile_save_lay'", RelativeLayout.class);
    viewSaveLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.CEdit_profile_imageview, "field 'CEdit_profile_imageview' and method 'submit'");
    target.CEdit_profile_imageview = Utils.castView(view, R.id.CEdit_profile_imageview, "field 'CEdit_profile_imageview'", HexagonMaskView.class);
    viewProfileImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit(v);
      }
    });
    // The edit fields are only assigned here; the activity attaches its editor-action listeners
    // itself in bindListeners.
    target.CEdit_fname_edt = Utils.findRequiredViewAsType(source, R.id.CEdit_fname_edt, "field 'CEdit_fname_edt'", EditText.class);
    target.CEdit_lname_edt = Utils.findRequiredViewAsType(source, R.id.CEdit_lname_edt, "field 'CEdit_lname_edt'", EditText.class);
    target.CEdit_phone_edt = Utils.findRequiredViewAsType(source, R.id.CEdit_phone_edt, "field 'CEdit_phone_edt'", EditText.class);
  }

  @Override
  public void unbind() {
    ClientEditProfileActivity target = this.target;
    // Nulling target before clearing anything makes a second call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.personal_detail_lay = null;
    target.change_password_lay = null;
    target.edit_profile_save_lay = null;
    target.CEdit_profile_imageview = null;
    target.CEdit_fname_edt = null;
    target.CEdit_lname_edt = null;
    target.CEdit_phone_edt = null;

    // Listeners are detached through the stored views because the activity's fields were already
    // cleared above.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewPersonalDetail.setOnClickListener(null);
    viewPersonalDetail = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewSaveLay.setOnClickListener(null);
    viewSaveLay = null;
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
  }
}
