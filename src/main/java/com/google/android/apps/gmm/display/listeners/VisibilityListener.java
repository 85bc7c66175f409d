/*
 * Declares a single callback that receives the new visibility as a boolean.
 */
package com.google.android.apps.gmm.display.listeners;

public interface VisibilityListener {
  public void onVisibilityChanged(boolean open);
}
