/*
 * Binds the day checkbox, date label and inner slot list of DeleteAvailabilityAdapter.ViewHolder
 * from a row layout, and clears those fields on unbind. ButterKnife.bind in the holder constructor
 * runs this constructor.
 */
package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class DeleteAvailabilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeleteAvailabilityAdapter.ViewHolder target;

  @UiThread
  public DeleteAvailabilityAdapter$ViewHolder_ViewBinding(DeleteAvailabilityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id in the row layout, or a view of another class, makes this throw with the quoted
    // field name.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.dateTxtView = Utils.findRequiredViewAsType(source, R.id.dateTxtView, "field 'dateTxtView'", TextView.class);
    target.innerRecyclerView = Utils.findRequiredViewAsType(source, R.id.innerRecyclerView, "field 'innerRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeleteAvailabilityAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.dateTxtView = null;
    target.innerRecyclerView = null;
  }
}
