/*
 * Receives each toggle with true when opened, false when closed.
 */
package com.google.android.apps.gmm.place.api.callbacks;

public interface ToggleListener {

  public void onToggle(boolean isOpened);
}
