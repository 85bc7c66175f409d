/*
 * Holds three f.b.b_2 handles, for the Activity, the ServerParameters and the TimeFormatter. The
 * constructor null-checks each one, and a null handle throws NullPointerException reporting index
 * 1, 2 or 3 in parameter order.
 */
package com.google.android.apps.gmm.photo.upload;

import android.app.Activity;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.video.format.TimeFormatter;

public final class LineRenderer {

  public final f.b.b_2<Activity> activityProvider;
  public final f.b.b_2<ServerParameters> netConfigProvider;
  public final f.b.b_2<TimeFormatter> timeFormatterProvider;

  @f.b.a_2
  public LineRenderer(
      f.b.b_2<Activity> activityProvider,
      f.b.b_2<ServerParameters> netConfigProvider,
      f.b.b_2<TimeFormatter> timeFormatterProvider) {
    this.activityProvider = checkNotNull(activityProvider, 1);
    this.netConfigProvider = checkNotNull(netConfigProvider, 2);
    this.timeFormatterProvider = checkNotNull(timeFormatterProvider, 3);
  }

  /**
   * Returns arg unchanged, letting each check sit inline in its field assignment.
   */
  static <T> T checkNotNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return arg;
  }
}
