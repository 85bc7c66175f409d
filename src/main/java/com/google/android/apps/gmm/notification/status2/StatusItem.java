/*
 * Holds one notification status as an immutable value: a required key, optional logging
 * parameters, notification flags and an expiration time in milliseconds. equals and hashCode
 * combine all four fields, so two statuses match only when every field matches. equals accepts any
 * Status and compares through its getters.
 */
package com.google.android.apps.gmm.notification.status2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import javax.annotation.Nullable;

/**
 * Value implementation of {@link Status}.
 */
public final class StatusItem extends Status {

  private final StatusKey key;
  private final Ue3LoggingParams loggingParams;
  private final int notificationFlags;
  private final long expirationMillis;

  public StatusItem(
      StatusKey key,
      @Nullable Ue3LoggingParams loggingParams,
      int notificationFlags,
      long expirationMillis) {
    // The key is the only field checked for null. equals and hashCode call key methods without
    // guarding, so a null key must be rejected here.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    // May be null; equals treats two null values as equal, and hashCode maps null to 0 to match.
    this.loggingParams = loggingParams;
    this.notificationFlags = notificationFlags;
    this.expirationMillis = expirationMillis;
  }

  @Override
  public StatusKey getKey() {
    return key;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  @Override
  public int getNotificationFlags() {
    return notificationFlags;
  }

  @Override
  public long getExpirationMillis() {
    return expirationMillis;
  }

  @Override
  public String toString() {
    return "Status{key=" + key
        + ", loggingParams=" + loggingParams
        + ", notificationFlags=" + notificationFlags
        + ", expirationMillis=" + expirationMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Status subtype qualifies, not only StatusItem, because fields are read through the
    // abstract getters.
    if (o instanceof Status) {
      Status that = (Status) o;
      return key.equals(that.getKey())
          && (loggingParams == null
              ? that.getLoggingParams() == null
              : loggingParams.equals(that.getLoggingParams()))
          && notificationFlags == that.getNotificationFlags()
          && expirationMillis == that.getExpirationMillis();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is XORed in and multiplied by 1000003, with int overflow wrapping. Including
    // every field keeps this consistent with equals.
    int h = 1000003;
    h ^= key.hashCode();
    h *= 1000003;
    h ^= (loggingParams == null) ? 0 : loggingParams.hashCode();
    h *= 1000003;
    h ^= notificationFlags;
    h *= 1000003;
    // The long is folded into an int by XORing its high and low halves. For 0x100000002, the high
    // half 1 XOR low half 2 gives 3.
    h ^= (int) ((expirationMillis >>> 32) ^ expirationMillis);
    return h;
  }

}
