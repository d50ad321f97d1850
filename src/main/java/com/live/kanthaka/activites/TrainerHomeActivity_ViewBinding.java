package com.live.kanthaka.activites;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.live.kanthaka.R;

/**
 * Binds the fragment container view of TrainerHomeActivity by id from the given source view.
 */
public class TrainerHomeActivity_ViewBinding implements Unbinder {
  private TrainerHomeActivity target;

  public TrainerHomeActivity_ViewBinding(TrainerHomeActivity target, View source) {
    this.target = target;

    target.fragment_Frame = c_2.b(source, R.id.fragment_Frame, "field 'fragment_Frame'", FrameLayout.class);
  }
}
