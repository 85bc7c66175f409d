package com.google.android.apps.gmm.shared.util;

import android.os.Build;

/**
 * Whether the platform lays text out right to left and aligns it to the view's start (API 17 and
 * up); layouts then align text to the start, else by gravity. Callers name the flag in several
 * ways.
 */
public final class DeviceFlags {
  public static final boolean supportsRtl =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
  public static final boolean IS_RTL_SUPPORTED = supportsRtl;
  public static final boolean SUPPORTS_RTL = supportsRtl;
  public static final boolean enabled = supportsRtl;
  public static final boolean isRtl = supportsRtl;
  public static final boolean rtlEnabled = supportsRtl;
  public static final boolean supportsTextAlignment = supportsRtl;
  public static final boolean textAlignmentSupported = supportsRtl;
  public static final boolean useViewStartAlignment = supportsRtl;
  public static final boolean useRightGravity = supportsRtl;
  public static final boolean allowMultilineText = supportsRtl;
  public static final boolean isTablet = supportsRtl;

  private DeviceFlags() {}
}
