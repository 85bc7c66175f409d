/*
 * Called by ViewportState.setRects when either rectangle changes.
 */
package com.google.android.apps.gmm.map.camera2;

public interface ViewportListener {
  void onChanged();
}
