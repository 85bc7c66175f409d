package com.google.android.apps.gmm.shared.util.time;

/** How one route time compares with another, as TimeFormatter.classifyTimeDifference gives it. */
public final class TimeComparison {
  public static final int FASTER = 0;
  public static final int SLOWER = 1;
  public static final int EQUIVALENT = 2;

  private TimeComparison() {}
}
