/*
 * Binds the text and check-mark views of ClientSelectionAdapter.SingleViewHolder from a row layout
 * and clears them on unbind. The holder's ButterKnife.bind call runs this constructor.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ClientSelectionAdapter$SingleViewHolder_ViewBinding implements Unbinder {
  private ClientSelectionAdapter.SingleViewHolder target;

  @UiThread
  public ClientSelectionAdapter$SingleViewHolder_ViewBinding(ClientSelectionAdapter.SingleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, naming
    // the field in the error.
    target.containTxt = Utils.findRequiredViewAsType(source, R.id.containTxt, "field 'containTxt'", TextView.class);
    target.checkImage = Utils.findRequiredViewAsType(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClientSelectionAdapter.SingleViewHolder target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containTxt = null;
    target.checkImage = null;
  }
}
