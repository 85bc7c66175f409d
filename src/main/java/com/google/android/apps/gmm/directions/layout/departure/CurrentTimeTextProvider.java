package com.google.android.apps.gmm.directions.layout.departure;

import android.content.Context;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

/**
 * Provides the AM/PM position flag of the current time format.
 */
final class CurrentTimeTextProvider implements ad {
  /**
   * Singleton instance.
   */
  public static final ad INSTANCE = new CurrentTimeTextProvider();

  private CurrentTimeTextProvider() {}

  /**
   * Ignores the container. The flag is read again from the context's time format on every call.
   */
  @Override
  public Object a(di container, Context context) {
    return TransitTimeFormatter.getAmPmFlag(context);
  }
}
