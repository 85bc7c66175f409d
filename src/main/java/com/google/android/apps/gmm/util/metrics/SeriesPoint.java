package com.google.android.apps.gmm.util.metrics;

import com.google.android.gms.clearcut.j_2;

/** The configuration an event's series takes when its event names none. */
public final class SeriesPoint {
  public static final j_2 DEFAULT = new j_2();

  private SeriesPoint() {}
}
