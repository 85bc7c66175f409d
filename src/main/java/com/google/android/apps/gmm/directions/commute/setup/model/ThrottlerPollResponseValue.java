/*
 * Immutable holder of a poll's outcome: whether the notification is allowed, and the
 * SerializedProto wrapping the new throttler state. It provides value-based toString, equals and
 * hashCode.
 */
package com.google.android.apps.gmm.directions.commute.setup.model;

/**
 * Value class extending {@link ThrottlerPollResponse}
 */
final class ThrottlerPollResponseValue extends ThrottlerPollResponse {

  private final boolean notificationAllowed;

  private final SerializedProto throttlerPollResponseProtoWrapper;

  ThrottlerPollResponseValue(
      boolean notificationAllowed,
      SerializedProto throttlerPollResponseProtoWrapper) {
    this.notificationAllowed = notificationAllowed;
    // The wrapper must be non-null, because equals and hashCode call methods on it.
    this.throttlerPollResponseProtoWrapper = throttlerPollResponseProtoWrapper;
  }

  @Override
  public final boolean isNotificationAllowed() {
    return notificationAllowed;
  }

  @Override
  public final SerializedProto getThrottlerPollResponseProtoWrapper() {
    return throttlerPollResponseProtoWrapper;
  }

  @Override
  public final String toString() {
    return "ThrottlerPollResponse{"
        + "notificationAllowed=" + notificationAllowed + ", "
        + "throttlerPollResponseProtoWrapper=" + throttlerPollResponseProtoWrapper
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ThrottlerPollResponse through its accessors, so another subclass
    // holding the same values is also equal.
    if (o instanceof ThrottlerPollResponse) {
      ThrottlerPollResponse that = (ThrottlerPollResponse) o;
      return (this.notificationAllowed == that.isNotificationAllowed())
          && (this.throttlerPollResponseProtoWrapper.equals(that.getThrottlerPollResponseProtoWrapper()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields using the multiplier 1000003. The boolean maps to 1231 or 1237, the same
    // values Boolean.hashCode returns, so equal responses give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= notificationAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= throttlerPollResponseProtoWrapper.hashCode();
    return h$;
  }

}
