/*
 * Attaches AddBankDetailActivity's widget fields to views found by id in the given root view. A
 * missing or wrongly typed view fails with an error that names the field. The DOB text, add button
 * and back layout each get a debouncing click listener that forwards to the activity's submit,
 * which tells them apart by id. unbind reverses this by nulling the fields and detaching the
 * listeners, and a second call throws because the first one cleared target.
 */
package com.live.kanthaka.activites.TrainerMerchantAccountFlow;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;
import com.live.kanthaka.util.PrefixEditText;

public class AddBankDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; its presence marks a live binding.
     */
    private AddBankDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners installed in the constructor.
     */
    private View dobView;
    private View addView;
    private View backView;

    public AddBankDetailActivity_ViewBinding(AddBankDetailActivity target, View source) {
        this.target = target;

        target.firstNameEdit = Utils.findRequiredViewAsType(source, R.id.firstNameEdit, "field 'firstNameEdit'", EditText.class);
        target.lastNameEdit = Utils.findRequiredViewAsType(source, R.id.lastNameEdit, "field 'lastNameEdit'", EditText.class);
        // Looked up as a plain View before casting because the same view also receives a click
        // listener; the description names both the field and the method for the error message.
        View view1 = Utils.findRequiredView(source, R.id.DOBTxt, "field 'DOBTxt' and method 'submit'");
        target.DOBTxt = Utils.castView(view1, R.id.DOBTxt, "field 'DOBTxt'", TextView.class);
        dobView = view1;
        dobView.setOnClickListener(new DobClickListener(this, target));
        target.emailEdit = Utils.findRequiredViewAsType(source, R.id.emailEdit, "field 'emailEdit'", EditText.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobileEdit, "field 'mobileEdit'", PrefixEditText.class);
        target.streetAddreddEdit = Utils.findRequiredViewAsType(source, R.id.streetAddreddEdit, "field 'streetAddreddEdit'", EditText.class);
        target.localityEdit = Utils.findRequiredViewAsType(source, R.id.localityEdit, "field 'localityEdit'", EditText.class);
        target.stateEdit = Utils.findRequiredViewAsType(source, R.id.stateEdit, "field 'stateEdit'", EditText.class);
        target.postalCodeEdit = Utils.findRequiredViewAsType(source, R.id.postalCodeEdit, "field 'postalCodeEdit'", EditText.class);
        target.accounteEdit = Utils.findRequiredViewAsType(source, R.id.accounteEdit, "field 'accounteEdit'", EditText.class);
        target.routingEdit = Utils.findRequiredViewAsType(source, R.id.routingEdit, "field 'routingEdit'", EditText.class);
        target.ssnEdit = Utils.findRequiredViewAsType(source, R.id.ssnEdit, "field 'ssnEdit'", EditText.class);
        target.Term_checkBox = Utils.findRequiredViewAsType(source, R.id.Term_checkBox, "field 'Term_checkBox'", CheckBox.class);
        View view2 = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'submit'");
        target.addBtn = Utils.castView(view2, R.id.addBtn, "field 'addBtn'", Button.class);
        addView = view2;
        addView.setOnClickListener(new AddClickListener(this, target));
        View view3 = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view3, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        backView = view3;
        backView.setOnClickListener(new BackClickListener(this, target));
    }


    @Override
    public void unbind() {
        AddBankDetailActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstNameEdit = null;
        target.lastNameEdit = null;
        target.DOBTxt = null;
        target.emailEdit = null;
        target.mobileEdit = null;
        target.streetAddreddEdit = null;
        target.localityEdit = null;
        target.stateEdit = null;
        target.postalCodeEdit = null;
        target.accounteEdit = null;
        target.routingEdit = null;
        target.ssnEdit = null;
        target.Term_checkBox = null;
        target.addBtn = null;
        target.backBtn = null;

        // Removing the listeners stops the retained views from reaching the activity through them.
        dobView.setOnClickListener(null);
        dobView = null;
        addView.setOnClickListener(null);
        addView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
