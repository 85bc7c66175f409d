package com.google.android.apps.gmm.car.suggestion;

import com.google.common.c.en;

/** Called when new suggestions arrive. */
public interface SuggestionsCallback {

  /**
   * Receives the whole list of suggestions in a single call.
   */
  void onSuggestionsReceived(en<Suggestion> suggestions);
}
