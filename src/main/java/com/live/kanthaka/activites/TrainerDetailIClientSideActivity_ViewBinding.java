/*
 * Links TrainerDetailIClientSideActivity to its layout. It finds each view by id and stores it in
 * the activity's fields. The back button and the two heart images each get a listener that holds
 * this binding and the activity. Those three clickable views are also kept here, so unbind can
 * detach their listeners after it clears the activity's fields. Each lookup is required and
 * throws, naming the field, when the id is missing or the view has the wrong type.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class TrainerDetailIClientSideActivity_ViewBinding implements Unbinder {
  private TrainerDetailIClientSideActivity target;

  private View backBtnView;

  private View favBlankImgView;

  private View favFilledImgView;

  /**
   * Binds the back button first, then the display views, then the two heart images. Every field is
   * set before onCreate goes on to read them.
   */
  public TrainerDetailIClientSideActivity_ViewBinding(final TrainerDetailIClientSideActivity target,
      View source) {
    this.target = target;

    View view;
    // The description appears in the exception text and names both the field and the click method
    // tied to this id.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    // Kept so unbind can reach this view after target.backBtn has been cleared.
    backBtnView = view;
    // This listener class carries the route from a back-button click to the activity.
    view.setOnClickListener(new TrainerDetailBackClickListener(this, target));
    target.setup_tdetail_profile_imageview = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_profile_imageview, "field 'setup_tdetail_profile_imageview'", ImageView.class);
    target.setup_tdetail_trophy1 = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_trophy1, "field 'setup_tdetail_trophy1'", ImageView.class);
    target.setup_tdetail_trophy2 = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_trophy2, "field 'setup_tdetail_trophy2'", ImageView.class);
    target.setup_tdetail_trophy3 = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_trophy3, "field 'setup_tdetail_trophy3'", ImageView.class);
    target.setup_tdetail_trophy4 = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_trophy4, "field 'setup_tdetail_trophy4'", ImageView.class);
    target.setup_tdetail_trophy5 = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_trophy5, "field 'setup_tdetail_trophy5'", ImageView.class);
    target.setup_tdetail_nameTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_nameTxt, "field 'setup_tdetail_nameTxt'", TextView.class);
    target.setup_tdetail_reviewTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_reviewTxt, "field 'setup_tdetail_reviewTxt'", TextView.class);
    target.setup_tdetail_tTypeTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_tTypeTxt, "field 'setup_tdetail_tTypeTxt'", TextView.class);
    target.setup_tdetail_certificationTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_certificationTxt, "field 'setup_tdetail_certificationTxt'", TextView.class);
    target.setup_tdetail_biographyTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_biographyTxt, "field 'setup_tdetail_biographyTxt'", TextView.class);
    target.setup_tdetail_favExerciseTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_favExerciseTxt, "field 'setup_tdetail_favExerciseTxt'", TextView.class);
    target.setup_tdetail_mottoLifeTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_mottoLifeTxt, "field 'setup_tdetail_mottoLifeTxt'", TextView.class);
    target.setup_tdetail_keyTxt = Utils.findRequiredViewAsType(source, R.id.setup_tdetail_keyTxt, "field 'setup_tdetail_keyTxt'", TextView.class);
    // The blank and filled hearts are bound the same way, each with its own listener class and
    // saved view, and both are clickable.
    view = Utils.findRequiredView(source, R.id.favBlankImg, "field 'favBlankImg' and method 'submit'");
    target.favBlankImg = Utils.castView(view, R.id.favBlankImg, "field 'favBlankImg'", ImageView.class);
    favBlankImgView = view;
    view.setOnClickListener(new TrainerDetailBlankFavoriteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.favFilledImg, "field 'favFilledImg' and method 'submit'");
    target.favFilledImg = Utils.castView(view, R.id.favFilledImg, "field 'favFilledImg'", ImageView.class);
    favFilledImgView = view;
    view.setOnClickListener(new TrainerDetailFilledFavoriteClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies target into a local and clears the field first, so a second unbind throws instead of
    // running twice.
    TrainerDetailIClientSideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds these views.
    target.backBtn = null;
    target.setup_tdetail_profile_imageview = null;
    target.setup_tdetail_trophy1 = null;
    target.setup_tdetail_trophy2 = null;
    target.setup_tdetail_trophy3 = null;
    target.setup_tdetail_trophy4 = null;
    target.setup_tdetail_trophy5 = null;
    target.setup_tdetail_nameTxt = null;
    target.setup_tdetail_reviewTxt = null;
    target.setup_tdetail_tTypeTxt = null;
    target.setup_tdetail_certificationTxt = null;
    target.setup_tdetail_biographyTxt = null;
    target.setup_tdetail_favExerciseTxt = null;
    target.setup_tdetail_mottoLifeTxt = null;
    target.setup_tdetail_keyTxt = null;
    target.favBlankImg = null;
    target.favFilledImg = null;

    // Removes each click listener, which held this binding and the activity, then drops the saved
    // view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    favBlankImgView.setOnClickListener(null);
    favBlankImgView = null;
    favFilledImgView.setOnClickListener(null);
    favFilledImgView = null;
  }
}
