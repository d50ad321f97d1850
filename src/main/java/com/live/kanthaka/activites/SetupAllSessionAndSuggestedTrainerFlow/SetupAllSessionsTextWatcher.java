package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed trainer name in trainerFilter, which the next trainer search sends. The search
 * itself runs from the keyboard's search action or the search icon.
 */
class SetupAllSessionsTextWatcher implements TextWatcher {
  final SetupAllSessionsActivity activity;

  SetupAllSessionsTextWatcher(SetupAllSessionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    activity.trainerFilter = editable.toString().trim();
  }
}
