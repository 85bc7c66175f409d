/*
 * Layout manager whose overridden b returns the device display width in pixels, read on every call
 * from the context's current display metrics.
 */
package com.google.android.apps.gmm.photo.upload;

import android.content.Context;

final class ScreenWidthLayoutManager extends android.support.v7.widget.cu {
  private final Context context;

  @Override
  protected final int b(android.support.v7.widget.fe state) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  ScreenWidthLayoutManager(Context context) {
    super(0, false);

    this.context = context;
  }
}
