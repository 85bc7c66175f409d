package com.google.android.apps.gmm.car.suggestion;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/**
 * Interface for classes which load suggestions.
 */
public interface SuggestionController {

  /**
   * Start listening for suggestions.
   */
  void start();

  /**
   * Sets the callback that receives loaded suggestions.
   */
  void setListener(SuggestionsCallback callback);

  /**
   * Whether the given search result can be handled by this SuggestionController.
   */
  boolean matches(PlaceListItem item);

  /**
   * Stop listening for suggestions.
   */
  void stop();

  /**
   * Refreshes the suggestions.
   */
  void refresh();
}
