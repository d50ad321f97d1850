/*
 * Fills MoreInfoActivity's view fields from the layout by id, failing with a descriptive message
 * when a required view is missing or has the wrong type. Five views get click listeners: the four
 * option and ID layouts and the save button. Each listener is built with this binding and the
 * activity, and the description strings name submit as the click method. unbind reverses all of
 * this and works only once.
 */
package com.live.kanthaka.activites.TrainerJoinFlow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.MyEditText;

public class MoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; unbind uses it as its once-only marker.
     */
    private MoreInfoActivity target;

    /**
     * Clickable views are kept so unbind can detach their listeners after the activity's fields
     * are cleared.
     */
    private View optionOneView;
    private View optionTwoView;
    private View optionThreeView;
    private View iDProofView;
    private View saveView;

    public MoreInfoActivity_ViewBinding(MoreInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // RelativeLayout. The string names the field in that error.
        view = Utils.findRequiredView(source, R.id.optionOneLayout, "field 'optionOneLayout' and method 'submit'");
        target.optionOneLayout = Utils.castView(view, R.id.optionOneLayout, "field 'optionOneLayout'", RelativeLayout.class);
        optionOneView = view;
        view.setOnClickListener(new MoreInfoSubmitClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.optionTwoLayout, "field 'optionTwoLayout' and method 'submit'");
        target.optionTwoLayout = Utils.castView(view, R.id.optionTwoLayout, "field 'optionTwoLayout'", RelativeLayout.class);
        optionTwoView = view;
        view.setOnClickListener(new MoreInfoOptionTwoClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.optionThreeLayout, "field 'optionThreeLayout' and method 'submit'");
        target.optionThreeLayout = Utils.castView(view, R.id.optionThreeLayout, "field 'optionThreeLayout'", RelativeLayout.class);
        optionThreeView = view;
        view.setOnClickListener(new MoreInfoOptionThreeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iDProofLayout, "field 'iDProofLayout' and method 'submit'");
        target.iDProofLayout = Utils.castView(view, R.id.iDProofLayout, "field 'iDProofLayout'", RelativeLayout.class);
        iDProofView = view;
        view.setOnClickListener(new MoreInfoIdProofClickListener(this, target));

        // These five views are bound without listeners.
        target.mottoEdit = Utils.findRequiredViewAsType(source, R.id.mottoEdit, "field 'mottoEdit'", MyEditText.class);
        target.favoriteExerciseEdit = Utils.findRequiredViewAsType(source, R.id.favoriteExerciseEdit, "field 'favoriteExerciseEdit'", MyEditText.class);
        target.oneImg = Utils.findRequiredViewAsType(source, R.id.oneImg, "field 'oneImg'", ImageView.class);
        target.twoImg = Utils.findRequiredViewAsType(source, R.id.twoImg, "field 'twoImg'", ImageView.class);
        target.threeImg = Utils.findRequiredViewAsType(source, R.id.threeImg, "field 'threeImg'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.saveBtn, "field 'saveBtn' and method 'submit'");
        target.saveBtn = Utils.castView(view, R.id.saveBtn, "field 'saveBtn'", Button.class);
        saveView = view;
        view.setOnClickListener(new MoreInfoSaveClickListener(this, target));

        target.idProofImg = Utils.findRequiredViewAsType(source, R.id.idProofImg, "field 'idProofImg'", ImageView.class);
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.iconImg, "field 'iconImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        MoreInfoActivity target = this.target;
        // A second call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity must not touch its views after unbinding.
        target.optionOneLayout = null;
        target.optionTwoLayout = null;
        target.optionThreeLayout = null;
        target.iDProofLayout = null;
        target.mottoEdit = null;
        target.favoriteExerciseEdit = null;
        target.oneImg = null;
        target.twoImg = null;
        target.threeImg = null;
        target.saveBtn = null;
        target.idProofImg = null;
        target.iconImg = null;

        // Detaching each listener drops its reference to the binding and the activity.
        optionOneView.setOnClickListener(null);
        optionOneView = null;

        optionTwoView.setOnClickListener(null);
        optionTwoView = null;

        optionThreeView.setOnClickListener(null);
        optionThreeView = null;

        iDProofView.setOnClickListener(null);
        iDProofView = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
