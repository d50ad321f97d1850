/*
 * Wires a KnowYouAdapter$ViewHolder to its row views. The constructor looks up containTxt, viewOne
 * and checkImage by id in source and stores them in the holder, and unbind clears them.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class KnowYouAdapter$ViewHolder_ViewBinding implements Unbinder {
    private KnowYouAdapter$ViewHolder target;

    public KnowYouAdapter$ViewHolder_ViewBinding(KnowYouAdapter$ViewHolder target, View source) {
        this.target = target;

        target.containTxt = Utils.findRequiredViewAsType(source, R.id.containTxt, "field 'containTxt'", TextView.class);
        target.viewOne = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
        target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        KnowYouAdapter$ViewHolder target = this.target;
        // Dropping the target before nulling the fields makes this binding single-use: a second
        // unbind finds null and throws rather than clearing the holder's views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containTxt = null;
        target.viewOne = null;
        target.checkImage = null;
    }
}
