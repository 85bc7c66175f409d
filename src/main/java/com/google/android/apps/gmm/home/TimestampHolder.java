/*
 * Mutable long timestamp, zero until a caller sets it.
 */
package com.google.android.apps.gmm.home;

final class TimestampHolder {
  public long timestamp;

  TimestampHolder() {
    this.timestamp = 0;
  }
}
