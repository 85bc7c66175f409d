package com.google.android.apps.gmm.car.suggestion;

import com.google.common.c.en;

/**
 * Receives the whole list of suggestions in a single call.
 */
public interface SuggestionsListener {

  /* Called when a list of suggestions has been received. */
  void onSuggestionsReceived(en<Suggestion> suggestions);

}
