package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** The screen width in pixels, read from the current configuration on each call. */
public class z extends DimenValue implements com.google.android.libraries.curvular.j.aw {
  @Override
  public final float getPixels(Context context) {
    return context.getResources().getConfiguration().screenWidthDp
        * context.getResources().getDisplayMetrics().density;
  }
}
