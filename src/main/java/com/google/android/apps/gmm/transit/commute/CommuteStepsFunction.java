/*
 * Returns a NotificationConfig's items_ field; the private constructor leaves the shared static
 * instance as the only object.
 */
package com.google.android.apps.gmm.transit.commute;

import com.google.common.a.ao;
import com.google.maps.gmm.proto2.NotificationConfig;

final class CommuteStepsFunction implements ao {
  @Override
  public final Object a(Object obj) {
    NotificationConfig config = (NotificationConfig) obj;
    return config.items_;
  }

  public static final ao instance = new CommuteStepsFunction();

  private CommuteStepsFunction() {
  }
}
