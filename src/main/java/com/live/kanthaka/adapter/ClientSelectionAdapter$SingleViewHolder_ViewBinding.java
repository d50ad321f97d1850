package com.live.kanthaka.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.live.kanthaka.R;

/**
 * Assigns containTxt and checkImage the views with the matching ids. The quoted text names the
 * field being set.
 */
public class ClientSelectionAdapter$SingleViewHolder_ViewBinding implements Unbinder {
  private ClientSelectionAdapter.SingleViewHolder target;

  @UiThread
  public ClientSelectionAdapter$SingleViewHolder_ViewBinding(ClientSelectionAdapter.SingleViewHolder target,
      View source) {
    this.target = target;

    target.containTxt = c_2.b(source, R.id.containTxt, "field 'containTxt'", TextView.class);
    target.checkImage = c_2.b(source, R.id.checkImage, "field 'checkImage'", ImageView.class);
  }
}
