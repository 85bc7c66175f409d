/*
 * Callback told which Player has been selected.
 */
package com.google.android.apps.gmm.video.player;

import f.meta.RuntimeMarker;

public interface PlayerSelectionListener {
  void onPlayerSelected(@RuntimeMarker Player player);
}
