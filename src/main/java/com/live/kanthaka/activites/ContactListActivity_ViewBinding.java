/*
 * Fills ContactListActivity's recycler view and its two button fields from the inflated layout by
 * id, throwing if a required view is absent. It sets no listeners; the activity attaches them
 * itself after binding. unbind clears the three fields once and throws on a repeated call.
 */
package com.live.kanthaka.activites;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.kanthaka.R;

public class ContactListActivity_ViewBinding implements Unbinder {
  private ContactListActivity target;

  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    this.target = target;

    target.contactRecyclr = Utils.findRequiredViewAsType(source, R.id.contactRecyclr, "field 'contactRecyclr'", RecyclerView.class);
    target.contactDoneBtn = Utils.findRequiredViewAsType(source, R.id.contactDoneBtn, "field 'contactDoneBtn'", Button.class);
    target.conListCancelBtn = Utils.findRequiredViewAsType(source, R.id.conListCancelBtn, "field 'conListCancelBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactRecyclr = null;
    target.contactDoneBtn = null;
    target.conListCancelBtn = null;

  }
}
