/*
 * Home panel contract: collapsed and expanded heights, its view, and registration of listeners for
 * size and visibility changes.
 */
package com.google.android.apps.gmm.home.panel;

import android.view.View;

public interface HomePanel {
  int getCollapsedHeight();
  int getExpandedHeight();
  View getView();

  void addListener(HomePanelListener listener);
  void removeListener(HomePanelListener listener);
}
