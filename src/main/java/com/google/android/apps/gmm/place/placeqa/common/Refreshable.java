package com.google.android.apps.gmm.place.placeqa.common;

/**
 * Something whose content can be refreshed.
 */
public interface Refreshable {
  /**
   * No argument or result is passed; implementations decide what gets reloaded.
   */
  void refresh();
}
