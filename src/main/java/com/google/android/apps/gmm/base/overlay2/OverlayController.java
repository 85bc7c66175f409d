/*
 * Declares what an overlay exposes: its view and title view, expanded, pinned, interactive and
 * showing state, refresh, dismiss and reset, an attribution helper that may be null, and a map
 * controller, directly (deprecated) or through getPendingItems.
 */
package com.google.android.apps.gmm.base.overlay2;

import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.util.session.MapSessionHelper;
import com.google.common.util.a.cc;

public interface OverlayController {
  void setTitleView(TextView view);

  @javax.annotation.Nullable
  MapSessionHelper getAttribution();

  void setExpanded(boolean expanded);

  void setPinned(boolean pinned);

  void dismiss();

  @Deprecated
  MapController getLegacyMap();

  View getView();

  boolean isInteractive();

  void refresh();

  cc<MapController> getPendingItems();

  boolean isShowing();

  void reset();
}
