/*
 * Wires a NoticiationAdapter.ViewHolder to the views of one notification row; ButterKnife.bind in
 * that holder's constructor uses this class to fill its fields. The constructor looks up each of
 * the nine views by id in source and assigns it to the holder's package-private field of the same
 * name. unbind releases all nine views and detaches from the holder.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticiationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NoticiationAdapter.ViewHolder target;

    public NoticiationAdapter$ViewHolder_ViewBinding(NoticiationAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field description in its message, when an
        // id is absent from the row, so notification_layout_view must contain every one of these
        // ids.
        target.DeleteLayout = Utils.findRequiredViewAsType(source, R.id.DeleteLayout, "field 'DeleteLayout'", LinearLayout.class);
        target.Read_checkBox = Utils.findRequiredViewAsType(source, R.id.Read_checkBox, "field 'Read_checkBox'", CheckBox.class);
        target.MessageTxt = Utils.findRequiredViewAsType(source, R.id.MessageTxt, "field 'MessageTxt'", TextView.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", CircleImageView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
        target.dotImage = Utils.findRequiredViewAsType(source, R.id.dotImage, "field 'dotImage'", ImageView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.ReadLayout = Utils.findRequiredViewAsType(source, R.id.ReadLayout, "field 'ReadLayout'", LinearLayout.class);
        target.viewOne = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
    }

    @Override
    public void unbind() {
        NoticiationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes unbind single-use; a repeat call throws before any field
        // is touched.
        this.target = null;

        target.DeleteLayout = null;
        target.Read_checkBox = null;
        target.MessageTxt = null;
        target.profileImage = null;
        target.timeTxt = null;
        target.dotImage = null;
        target.mainLayout = null;
        target.ReadLayout = null;
        target.viewOne = null;
    }
}
