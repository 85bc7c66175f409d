package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * A {@link DimenValue} that reflects the current screen width in pixels, the counterpart of
 * {@link ScreenHeightDimension}. Its value depends on the device's current configuration.
 */
public class ScreenWidthDimension extends DimenValue {

  @Override
  public final float getPixels(Context context) {
    // Read again on every call, so configuration changes such as rotation show up.
    return context.getResources().getConfiguration().screenWidthDp
        * context.getResources().getDisplayMetrics().density;
  }
}
