/*
 * Connects ClientGetChatActivity's view fields to the inflated layout; ButterKnife.bind finds this
 * class through its name. Each view is looked up by id under the source root, and the Utils
 * helpers throw when a required view is missing, putting the quoted description into the error
 * message. The back button and the enabled send layout also get click listeners built with this
 * binding and the activity. unbind reverses all of it once.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClientGetChatActivity_ViewBinding implements Unbinder {
    private ClientGetChatActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these two views.
     */
    private View viewBackBtn;
    private View viewSendChatEnabled;

    public ClientGetChatActivity_ViewBinding(ClientGetChatActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'submit'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
        viewBackBtn = view;
        view.setOnClickListener(new ClientChatBackClickListener(this, target));
        target.getchat_titleTxt = Utils.findRequiredViewAsType(source, R.id.getchat_titleTxt, "field 'getchat_titleTxt'", TextView.class);
        target.insertchatEdt = Utils.findRequiredViewAsType(source, R.id.insertchatEdt, "field 'insertchatEdt'", EditText.class);
        target.send_chatLay = Utils.findRequiredViewAsType(source, R.id.send_chatLay, "field 'send_chatLay'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.send_chatLay_enabled, "field 'send_chatLay_enabled' and method 'submit'");
        target.send_chatLay_enabled = Utils.castView(view, R.id.send_chatLay_enabled, "field 'send_chatLay_enabled'", RelativeLayout.class);
        viewSendChatEnabled = view;
        view.setOnClickListener(new ClientChatSendClickListener(this, target));
        target.getchatRcl = Utils.findRequiredViewAsType(source, R.id.getchatRcl, "field 'getchatRcl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClientGetChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the null check instead of touching
        // the fields again.
        this.target = null;

        target.backBtn = null;
        target.getchat_titleTxt = null;
        target.insertchatEdt = null;
        target.send_chatLay = null;
        target.send_chatLay_enabled = null;
        target.getchatRcl = null;

        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewSendChatEnabled.setOnClickListener(null);
        viewSendChatEnabled = null;

    }
}
