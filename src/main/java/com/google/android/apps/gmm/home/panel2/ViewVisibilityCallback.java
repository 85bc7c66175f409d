package com.google.android.apps.gmm.home.panel2;

import com.google.android.apps.gmm.home.views.ExpandableSheet;

/** Callback for view visibility changes. */
public interface ViewVisibilityCallback {
  /**
   * Receives the sheet whose visibility changed, together with its new visibility.
   */
  void onVisibilityChanged(ExpandableSheet host, boolean visible);
}
