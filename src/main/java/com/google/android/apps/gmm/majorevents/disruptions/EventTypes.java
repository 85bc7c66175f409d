/*
 * Integer kinds that MajorEventDisplay compares with a top fragment's SearchRequestInfo kind to
 * decide whether an event is already shown.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

/**
 * Kinds compared against {@link SearchRequestInfo#getKind()}.
 */
public final class EventTypes {
  public static final int TYPE_SEARCH = 1;
  public static final int TYPE_OTHER = 2;

  static {
    int[] values = {TYPE_SEARCH, TYPE_OTHER};
  }
}
