/*
 * Records an update's code, message and status. pending starts true and, unlike the other fields,
 * can be changed later.
 */
package com.google.android.apps.gmm.offline.notification;

import com.google.android.apps.gmm.offline.region.OfflineStatus;

final class PendingUpdate {

  public final int code;

  @f.a.a_2
  public final String message;

  public final OfflineStatus status;

  public boolean pending = true;

  PendingUpdate(int code, @f.a.a_2 String message, OfflineStatus status) {
    this.code = code;
    this.message = message;
    this.status = status;
  }
}
