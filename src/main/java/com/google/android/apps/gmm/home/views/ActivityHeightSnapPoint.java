/*
 * Snap point whose offset is a fraction of the default display's height in pixels. The display
 * metrics are read again on every call.
 */
package com.google.android.apps.gmm.home.views;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

public final class ActivityHeightSnapPoint implements SnapPoint {
   private final Activity activity;
   private final float heightFraction;

   public ActivityHeightSnapPoint(Activity activity, float heightFraction) {
      this.activity = activity;
      this.heightFraction = heightFraction;
   }

   @Override
   public final int computeSnapOffset() {
      Display display = this.activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      // Truncates toward zero, so a 1000-pixel display with fraction 0.25 gives 250.
      return (int)(metrics.heightPixels * this.heightFraction);
   }
}
