/*
 * Returns one fixed NotificationData from a(); SourceListener installs it as
 * NotificationManager2's cache after a rebuild.
 */
package com.google.android.apps.gmm.notification.ranking;

import com.google.android.apps.gmm.notification.ranking.api.NotificationData;
import com.google.common.a.cu;

final class ConstantSupplier implements cu {

  private final NotificationData notification;

  ConstantSupplier(NotificationData notification) {
    this.notification = notification;
  }

  @Override
  public Object a() {
    // A null value is accepted at construction and only fails here, when read.
    if (notification == null) {
      throw new NullPointerException();
    }
    return notification;
  }
}
