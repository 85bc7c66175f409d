/*
 * Receives a home panel's new height and its visibility changes.
 */
package com.google.android.apps.gmm.home.panel;

public interface HomePanelListener {
   void onSizeChanged(int newHeight);

   void onVisibilityChanged(boolean visible);
}
