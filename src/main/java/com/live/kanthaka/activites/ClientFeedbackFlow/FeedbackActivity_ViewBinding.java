/*
 * Looks up each feedback-screen view in a source view tree, stores it on the FeedbackActivity
 * fields and attaches click listeners that all route to the activity's submit method. The
 * constructor does the binding, and unbind undoes it, clearing the activity fields, detaching
 * listeners and dropping the view references. Between the two calls the activity and these private
 * view fields share the same View objects. unbind must follow construction and can succeed only
 * once.
 */
package com.live.kanthaka.activites.ClientFeedbackFlow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private FeedbackActivity target;
  /**
   * Clickable views are kept here as well as on the activity so unbind can still detach their
   * listeners after it has cleared the activity's fields.
   */
  private View backBtnView;
  private View trophyImage1View;
  private View trophyImage2View;
  private View trophyImage3View;
  private View trophyImage4View;
  private View trophyImage5View;
  private View trophyFillImage1View;
  private View trophyFillImage2View;
  private View trophyFillImage3View;
  private View trophyFillImage4View;
  private View trophyFillImage5View;
  private View skipLayView;
  private View submitBtnView;

  /**
   * source is the root searched by id. Every lookup is required, so a layout that lacks any one of
   * these ids makes the whole bind fail.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description string, when the id is not found under source. castView likewise throws when the
    // view is not the requested class, for example a backBtn that is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    backBtnView = view;
    // Each listener holds both this binding and the target activity. The debouncing base class
    // shares one enabled flag across all its instances, so a second tap on any of these views
    // before the posted reset runs is dropped.
    backBtnView.setOnClickListener(new BackBtnClickListener(this, target));
    // The five trophy images and five fill images repeat this pattern. Each gets its own listener
    // class, yet all of them call submit with the clicked view, so only that view argument tells
    // them apart inside submit.
    view = Utils.findRequiredView(source, R.id.trophy_image1, "field 'trophy_image1' and method 'submit'");
    target.trophy_image1 = Utils.castView(view, R.id.trophy_image1, "field 'trophy_image1'", ImageView.class);
    trophyImage1View = view;
    trophyImage1View.setOnClickListener(new TrophyImage1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_image2, "field 'trophy_image2' and method 'submit'");
    target.trophy_image2 = Utils.castView(view, R.id.trophy_image2, "field 'trophy_image2'", ImageView.class);
    trophyImage2View = view;
    trophyImage2View.setOnClickListener(new TrophyImage2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_image3, "field 'trophy_image3' and method 'submit'");
    target.trophy_image3 = Utils.castView(view, R.id.trophy_image3, "field 'trophy_image3'", ImageView.class);
    trophyImage3View = view;
    trophyImage3View.setOnClickListener(new TrophyImage3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_image4, "field 'trophy_image4' and method 'submit'");
    target.trophy_image4 = Utils.castView(view, R.id.trophy_image4, "field 'trophy_image4'", ImageView.class);
    trophyImage4View = view;
    trophyImage4View.setOnClickListener(new TrophyImage4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_image5, "field 'trophy_image5' and method 'submit'");
    target.trophy_image5 = Utils.castView(view, R.id.trophy_image5, "field 'trophy_image5'", ImageView.class);
    trophyImage5View = view;
    trophyImage5View.setOnClickListener(new TrophyImage5ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_fillimage1, "field 'trophy_fillimage1' and method 'submit'");
    target.trophy_fillimage1 = Utils.castView(view, R.id.trophy_fillimage1, "field 'trophy_fillimage1'", ImageView.class);
    trophyFillImage1View = view;
    trophyFillImage1View.setOnClickListener(new FillImage1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_fillimage2, "field 'trophy_fillimage2' and method 'submit'");
    target.trophy_fillimage2 = Utils.castView(view, R.id.trophy_fillimage2, "field 'trophy_fillimage2'", ImageView.class);
    trophyFillImage2View = view;
    trophyFillImage2View.setOnClickListener(new FillImage2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_fillimage3, "field 'trophy_fillimage3' and method 'submit'");
    target.trophy_fillimage3 = Utils.castView(view, R.id.trophy_fillimage3, "field 'trophy_fillimage3'", ImageView.class);
    trophyFillImage3View = view;
    trophyFillImage3View.setOnClickListener(new FillImage3ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_fillimage4, "field 'trophy_fillimage4' and method 'submit'");
    target.trophy_fillimage4 = Utils.castView(view, R.id.trophy_fillimage4, "field 'trophy_fillimage4'", ImageView.class);
    trophyFillImage4View = view;
    trophyFillImage4View.setOnClickListener(new FillImage4ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.trophy_fillimage5, "field 'trophy_fillimage5' and method 'submit'");
    target.trophy_fillimage5 = Utils.castView(view, R.id.trophy_fillimage5, "field 'trophy_fillimage5'", ImageView.class);
    trophyFillImage5View = view;
    trophyFillImage5View.setOnClickListener(new FillImage5ClickListener(this, target));
    // These four text views, and the profile image further down, are bound without listeners. They
    // are only stored on the activity and are not kept here for unbind.
    target.trophy_txt = Utils.findRequiredViewAsType(source, R.id.trophy_txt, "field 'trophy_txt'", TextView.class);
    target.feedback_count_txt = Utils.findRequiredViewAsType(source, R.id.feedback_count_txt, "field 'feedback_count_txt'", TextView.class);
    target.feedback_date_txt = Utils.findRequiredViewAsType(source, R.id.feedback_date_txt, "field 'feedback_date_txt'", TextView.class);
    target.feedback_name_txt = Utils.findRequiredViewAsType(source, R.id.feedback_name_txt, "field 'feedback_name_txt'", TextView.class);
    // skip_lay is bound as a RelativeLayout and, like the other clickable views, sends its clicks
    // to submit.
    view = Utils.findRequiredView(source, R.id.skip_lay, "field 'skip_lay' and method 'submit'");
    target.skip_lay = Utils.castView(view, R.id.skip_lay, "field 'skip_lay'", RelativeLayout.class);
    skipLayView = view;
    skipLayView.setOnClickListener(new SkipLayClickListener(this, target));
    target.feedback_profile_image = Utils.findRequiredViewAsType(source, R.id.feedback_profile_image, "field 'feedback_profile_image'", CircleImageView.class);
    // The submit button is the last lookup. An exception in any earlier step leaves the fields
    // bound so far set on the activity, while later fields stay unassigned.
    view = Utils.findRequiredView(source, R.id.feedback_submit_btn, "field 'feedback_submit_btn' and method 'submit'");
    target.feedback_submit_btn = Utils.castView(view, R.id.feedback_submit_btn, "field 'feedback_submit_btn'", Button.class);
    submitBtnView = view;
    submitBtnView.setOnClickListener(new SubmitBtnClickListener(this, target));
  }

  /**
   * Clears the activity fields first, then removes listeners and drops the stored views.
   */
  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call finds target already null and throws here, before it reaches the listener
    // fields, which by then are null and would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the remaining steps keeps the guard above working even if a later step
    // throws.
    this.target = null;

    target.backBtn = null;
    target.trophy_image1 = null;
    target.trophy_image2 = null;
    target.trophy_image3 = null;
    target.trophy_image4 = null;
    target.trophy_image5 = null;
    target.trophy_fillimage1 = null;
    target.trophy_fillimage2 = null;
    target.trophy_fillimage3 = null;
    target.trophy_fillimage4 = null;
    target.trophy_fillimage5 = null;
    target.trophy_txt = null;
    target.feedback_count_txt = null;
    target.feedback_date_txt = null;
    target.feedback_name_txt = null;
    target.skip_lay = null;
    target.feedback_profile_image = null;
    target.feedback_submit_btn = null;

    // Removing each listener drops the view's references to the listener and, through it, to this
    // binding and the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    trophyImage1View.setOnClickListener(null);
    trophyImage1View = null;
    trophyImage2View.setOnClickListener(null);
    trophyImage2View = null;
    trophyImage3View.setOnClickListener(null);
    trophyImage3View = null;
    trophyImage4View.setOnClickListener(null);
    trophyImage4View = null;
    trophyImage5View.setOnClickListener(null);
    trophyImage5View = null;
    trophyFillImage1View.setOnClickListener(null);
    trophyFillImage1View = null;
    trophyFillImage2View.setOnClickListener(null);
    trophyFillImage2View = null;
    trophyFillImage3View.setOnClickListener(null);
    trophyFillImage3View = null;
    trophyFillImage4View.setOnClickListener(null);
    trophyFillImage4View = null;
    trophyFillImage5View.setOnClickListener(null);
    trophyFillImage5View = null;
    skipLayView.setOnClickListener(null);
    skipLayView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
