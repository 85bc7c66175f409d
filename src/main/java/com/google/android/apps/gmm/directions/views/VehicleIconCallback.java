package com.google.android.apps.gmm.directions.views;

import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Callback that sets the icon on a transit vehicle item when the icon is ready.
 */
final class VehicleIconCallback implements DrawableCallback {
  private final TransitVehicleItem item;

  VehicleIconCallback(TransitVehicleItem item) {
    this.item = item;
  }

  @Override
  public void onDrawable(Drawable icon) {
    // This must run on the UI thread, and checkThread enforces it.
    ThreadType.UI_THREAD.checkThread(true);
    // A callback no longer stored in item.textStyle has been replaced, so its icon is dropped.
    if (this == item.textStyle) {
      // Icon callback is still current.
      item.setIcon(icon);
    }
  }
}
