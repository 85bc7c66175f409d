package com.google.android.apps.gmm.photo.gallery.viewmodel;

/**
 * Callback for a UI action.
 */
public interface ActionCallback {
  /**
   * Takes no arguments; any context must be held by the callback itself.
   */
  public void onActivated();
}
