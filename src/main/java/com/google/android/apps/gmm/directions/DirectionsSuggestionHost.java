package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.suggest.request.SuggestionEditor;

/**
 * Gives {@link DirectionsRequestHandler} access to the suggest editor and the start page state.
 */
interface DirectionsSuggestionHost {
  SuggestionEditor getSuggestionEditor();

  /**
   * Receives the editor and start page state filled by prepareSuggestion, along with the index of
   * the edited waypoint.
   */
  void commitSuggestion(SuggestionEditor suggestion, StartPageModel startpage, int index);

  StartPageModel getStartpageState();
}
