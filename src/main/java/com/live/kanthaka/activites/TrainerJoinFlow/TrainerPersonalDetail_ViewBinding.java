/*
 * ButterKnife-style view binding for the trainer personal detail screen. The constructor looks up
 * each required view by id in the inflated source, casts and stores the ones the screen keeps as
 * fields, and gives the clickable ones debounced listeners, each of which calls target.submit with
 * the clicked view. Every view that gets a listener is also remembered here, so that unbind can
 * detach it later. The binding must be created before the screen reads its view fields, and unbind
 * may run only once; after that the target's bound fields are null.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.MyEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainerPersonalDetail_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private TrainerPersonalDetail target;

  /**
   * Each view field below holds a view that received a click listener, so unbind can remove it;
   * views bound only as target fields get no entry here.
   */
  private View viewProfileImage;

  private View viewMaleLayout;

  private View viewFemaleLayout;

  private View viewAddressTxt;

  private View viewInfoImage;

  private View viewTrainingTypeTxt;

  private View viewSaveBtn;

  /**
   * The rows from rlYoga to rlWeightLoass are click targets only: no target field is set for them,
   * and these references exist just for unbind.
   */
  private View viewRlYoga;

  private View viewRlKids;

  private View viewRlActiveAdult;

  private View viewRlWeightTraining;

  private View viewRlLeanMuscleMass;

  private View viewRlStrnthTraing;

  private View viewRlRecoveryInjuries;

  private View viewRlGainMuscle;

  private View viewRlWeightLoass;

  /**
   * Source must be the inflated root that contains every id below; a missing id or a view of the
   * wrong class throws while binding, so the layout and the target's field types have to match.
   */
  public TrainerPersonalDetail_ViewBinding(final TrainerPersonalDetail target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the error message if the id
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.profile_image, "field 'profile_image' and method 'submit'");
    target.profile_image = Utils.castView(view, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    viewProfileImage = view;
    // Every listener in this constructor calls the same target.submit, so the clicked view passed
    // in is the only thing that tells one source from another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Display-only views: looked up and cast in one call, with no listener attached.
    target.useNameTxt = Utils.findRequiredViewAsType(source, R.id.useNameTxt, "field 'useNameTxt'", TextView.class);
    target.userEmailTxt = Utils.findRequiredViewAsType(source, R.id.userEmailTxt, "field 'userEmailTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.maleLayout, "field 'maleLayout' and method 'submit'");
    target.maleLayout = Utils.castView(view, R.id.maleLayout, "field 'maleLayout'", LinearLayout.class);
    viewMaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.maleImg = Utils.findRequiredViewAsType(source, R.id.maleImg, "field 'maleImg'", ImageView.class);
    target.maleTxt = Utils.findRequiredViewAsType(source, R.id.maleTxt, "field 'maleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.femaleLayout, "field 'femaleLayout' and method 'submit'");
    target.femaleLayout = Utils.castView(view, R.id.femaleLayout, "field 'femaleLayout'", LinearLayout.class);
    viewFemaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.femaleImg = Utils.findRequiredViewAsType(source, R.id.femaleImg, "field 'femaleImg'", ImageView.class);
    target.femaleTxt = Utils.findRequiredViewAsType(source, R.id.femaleTxt, "field 'femaleTxt'", TextView.class);
    // The address text is both displayed and clickable, so it is stored on target and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.addressTxt, "field 'addressTxt' and method 'submit'");
    target.addressTxt = Utils.castView(view, R.id.addressTxt, "field 'addressTxt'", TextView.class);
    viewAddressTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoImage, "field 'infoImage' and method 'submit'");
    target.infoImage = Utils.castView(view, R.id.infoImage, "field 'infoImage'", ImageView.class);
    viewInfoImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trainingTypeTxt, "field 'trainingTypeTxt' and method 'submit'");
    target.trainingTypeTxt = Utils.castView(view, R.id.trainingTypeTxt, "field 'trainingTypeTxt'", TextView.class);
    viewTrainingTypeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // The bio and certification editors and the nine check boxes are bound without listeners; this
    // binding attaches no check-change handling to them.
    target.trainerBioEdit = Utils.findRequiredViewAsType(source, R.id.trainerBioEdit, "field 'trainerBioEdit'", MyEditText.class);
    target.certificationEdit = Utils.findRequiredViewAsType(source, R.id.certificationEdit, "field 'certificationEdit'", MyEditText.class);
    target.kidsCheck = Utils.findRequiredViewAsType(source, R.id.kidsCheck, "field 'kidsCheck'", CheckBox.class);
    target.aACheck = Utils.findRequiredViewAsType(source, R.id.aACheck, "field 'aACheck'", CheckBox.class);
    target.wTCheck = Utils.findRequiredViewAsType(source, R.id.wTCheck, "field 'wTCheck'", CheckBox.class);
    target.lMMCheck = Utils.findRequiredViewAsType(source, R.id.lMMCheck, "field 'lMMCheck'", CheckBox.class);
    target.sTCheck = Utils.findRequiredViewAsType(source, R.id.sTCheck, "field 'sTCheck'", CheckBox.class);
    target.rICheck = Utils.findRequiredViewAsType(source, R.id.rICheck, "field 'rICheck'", CheckBox.class);
    target.gMCheck = Utils.findRequiredViewAsType(source, R.id.gMCheck, "field 'gMCheck'", CheckBox.class);
    target.wLCheck = Utils.findRequiredViewAsType(source, R.id.wLCheck, "field 'wLCheck'", CheckBox.class);
    target.YogaCheck = Utils.findRequiredViewAsType(source, R.id.YogaCheck, "field 'YogaCheck'", CheckBox.class);
    // The save button is not stored on target, as its description names only the method; the view
    // is kept solely so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.saveBtn, "method 'submit'");
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Each training-type row gets its own listener instance, yet all of them forward to the same
    // submit method with the tapped row.
    view = Utils.findRequiredView(source, R.id.rlYoga, "method 'submit'");
    viewRlYoga = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlKids, "method 'submit'");
    viewRlKids = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlActiveAdult, "method 'submit'");
    viewRlActiveAdult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWeightTraining, "method 'submit'");
    viewRlWeightTraining = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLeanMuscleMass, "method 'submit'");
    viewRlLeanMuscleMass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlStrnthTraing, "method 'submit'");
    viewRlStrnthTraing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRecoveryInjuries, "method 'submit'");
    viewRlRecoveryInjuries = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGainMuscle, "method 'submit'");
    viewRlGainMuscle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWeightLoass, "method 'submit'");
    viewRlWeightLoass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  /**
   * Releases every view reference the constructor created; call it at most once, and do not touch
   * the target's bound fields afterwards because they are null.
   */
  @Override
  public void unbind() {
    // The field is copied and cleared before the teardown starts, so a repeated call sees null and
    // throws instead of running the teardown again.
    TrainerPersonalDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be freed even while the target object itself
    // lives on.
    target.profile_image = null;
    target.useNameTxt = null;
    target.userEmailTxt = null;
    target.maleLayout = null;
    target.maleImg = null;
    target.maleTxt = null;
    target.femaleLayout = null;
    target.femaleImg = null;
    target.femaleTxt = null;
    target.addressTxt = null;
    target.infoImage = null;
    target.trainingTypeTxt = null;
    target.trainerBioEdit = null;
    target.certificationEdit = null;
    target.kidsCheck = null;
    target.aACheck = null;
    target.wTCheck = null;
    target.lMMCheck = null;
    target.sTCheck = null;
    target.rICheck = null;
    target.gMCheck = null;
    target.wLCheck = null;
    target.YogaCheck = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from the
    // views back to the target; all sixteen remembered click views are detached here.
    viewProfileImage.setOnClickListener(null);
    viewProfileImage = null;
    viewMaleLayout.setOnClickListener(null);
    viewMaleLayout = null;
    viewFemaleLayout.setOnClickListener(null);
    viewFemaleLayout = null;
    viewAddressTxt.setOnClickListener(null);
    viewAddressTxt = null;
    viewInfoImage.setOnClickListener(null);
    viewInfoImage = null;
    viewTrainingTypeTxt.setOnClickListener(null);
    viewTrainingTypeTxt = null;
    viewSaveBtn.setOnClickListener(null);
    viewSaveBtn = null;
    viewRlYoga.setOnClickListener(null);
    viewRlYoga = null;
    viewRlKids.setOnClickListener(null);
    viewRlKids = null;
    viewRlActiveAdult.setOnClickListener(null);
    viewRlActiveAdult = null;
    viewRlWeightTraining.setOnClickListener(null);
    viewRlWeightTraining = null;
    viewRlLeanMuscleMass.setOnClickListener(null);
    viewRlLeanMuscleMass = null;
    viewRlStrnthTraing.setOnClickListener(null);
    viewRlStrnthTraing = null;
    viewRlRecoveryInjuries.setOnClickListener(null);
    viewRlRecoveryInjuries = null;
    viewRlGainMuscle.setOnClickListener(null);
    viewRlGainMuscle = null;
    viewRlWeightLoass.setOnClickListener(null);
    viewRlWeightLoass = null;
  }
}
