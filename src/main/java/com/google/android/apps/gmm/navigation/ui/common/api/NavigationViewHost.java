package com.google.android.apps.gmm.navigation.ui.common.api;

/**
 * What a navigation screen asks of the controller behind its map.
 */
public interface NavigationViewHost {

  /** Puts the camera back to following the user. */
  void recenter();

  /** Drops the selected map item, if any. */
  void clearSelection();
}
