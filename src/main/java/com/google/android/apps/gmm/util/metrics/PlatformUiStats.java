/*
 * Holds the four PLATFORM_UI events. deviceOrientationTime is the only ProtoLogEvent here and
 * passes h_2.a as a third argument. The other three are IntLogEvent and use two arguments.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.gms.clearcut.h_2;

/** Platform UI stats. */
public final class PlatformUiStats {
  public static final IntLogEvent connectivityFailure = new IntLogEvent("ConnectivityFailure", MetricCategory.PLATFORM_UI);
  public static final ProtoLogEvent deviceOrientationTime = new ProtoLogEvent("DeviceOrientationTime", MetricCategory.PLATFORM_UI, h_2.a);

  public static final IntLogEvent screenshotTakenCount = new IntLogEvent("ScreenshotTakenCount", MetricCategory.PLATFORM_UI);
  public static final IntLogEvent screenshotTakenByVeTypeCount = new IntLogEvent("ScreenshotTakenByVeTypeCount", MetricCategory.PLATFORM_UI);

}
