package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed trainer name in searchText, which the next suggested-trainer request sends. The
 * search itself runs from the keyboard's search action or the search icon.
 */
class SearchTextWatcher implements TextWatcher {
    final private SuggestedTrainerActivity activity;

    SearchTextWatcher(SuggestedTrainerActivity activity) {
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
        activity.searchText = editable.toString().trim();
    }
}
