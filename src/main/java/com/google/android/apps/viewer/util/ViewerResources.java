package com.google.android.apps.viewer.util;

import android.content.Context;
import android.content.res.Resources;

public final class ViewerResources {
  /** Local application context */
  private final Context context;
  public final Resources resources;

  public ViewerResources(Context context) {
    // Only the application context is kept, so this object does not hold on to an Activity or
    // other short-lived context.
    this.context = context.getApplicationContext();
    resources = this.context.getResources();

    // Touch radius and density, computed but not used further
    Object[] touchRadiusInfo = {
        (int) (resources.getDisplayMetrics().density * 10.0F),
        resources.getDisplayMetrics().densityDpi};
  }
}
