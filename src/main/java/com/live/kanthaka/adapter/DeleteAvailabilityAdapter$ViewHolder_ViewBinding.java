package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.live.kanthaka.R;

/**
 * Assigns checkBox, dateTxtView and innerRecyclerView the views with the matching ids. The quoted
 * text names the field being set.
 */
public class DeleteAvailabilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeleteAvailabilityAdapter.ViewHolder target;

  @UiThread
  public DeleteAvailabilityAdapter$ViewHolder_ViewBinding(DeleteAvailabilityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = c_2.b(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.dateTxtView = c_2.b(source, R.id.dateTxtView, "field 'dateTxtView'", TextView.class);
    target.innerRecyclerView = c_2.b(source, R.id.innerRecyclerView, "field 'innerRecyclerView'", RecyclerView.class);
  }
}
