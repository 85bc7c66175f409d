/*
 * Wraps one analytics logger, annotated nullable, in an immutable holder.
 */
package com.google.android.apps.gmm.mylocation.camera;

import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

/** Holds an optional analytics logger. */
public final class ListenerHolder {
  @f.a.a_2
  public final AnalyticsLogger listener;
  /**
   * Stores the logger as given, without a null check.
   */
  public ListenerHolder(AnalyticsLogger listener) {
    this.listener = listener;
  }
}
