package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/**
 * A {@link DimenValue} that reflects the current screen height in pixels. Its value is not fixed
 * and depends on the device's current configuration.
 */
public class ScreenHeightDimension extends DimenValue {

  @Override
  public final float getPixels(Context context) {
    // The value is read again on every call, so configuration changes show up; for example, 640dp
    // at density 2.0 gives 1280.0 pixels.
    return context.getResources().getConfiguration().screenHeightDp
        * context.getResources().getDisplayMetrics().density;
  }
}
