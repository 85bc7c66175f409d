/*
 * Returns a NotificationItem's expiresAt_ field through one shared instance; an argument of any
 * other type fails the cast.
 */
package com.google.android.apps.gmm.transit.commute;

import com.google.common.a.ao;
import com.google.maps.gmm.proto2.NotificationItem;

final class StepTimeFunction implements ao {
  @Override
  public final Object a(Object obj) {
    NotificationItem row = (NotificationItem) obj;
    return row.expiresAt_;
  }

  public static final ao instance = new StepTimeFunction();

  private StepTimeFunction() {
  }
}
