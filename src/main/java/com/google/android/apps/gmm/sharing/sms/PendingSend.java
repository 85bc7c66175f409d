package com.google.android.apps.gmm.sharing.sms;

/** Value type representing the timestamp of a send and its result code. */
abstract class PendingSend {
  /**
   * Clock time at which the result was recorded.
   */
  abstract long getTimestampMillis();
  /**
   * A code from mapSmsResult, or 1 or 2 set directly by SmsSender.
   */
  abstract int getResultCode();
}
