/*
 * Holds one fixed copy of a request's timings, byte counts and state. Every field is final and set
 * once by the constructor. The class is package-private, so only code in this package builds these
 * snapshots.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

import javax.annotation.Nullable;

/**
 * The timings of a request, copied out of its RequestTimings; a time that the request had not
 * reached is null.
 */
final class TimingsSnapshotImpl implements TimingsSnapshot {
  /**
   * Times are boxed Longs so that a missing stage can be null. Subtracting one from another
   * unboxes both and throws NullPointerException when either is null, so check both before working
   * out a gap.
   */
  @Nullable final Long startTime;
  @Nullable final Long responseEndTime;
  @Nullable final Long networkStackReadyStartTime;
  @Nullable final Long networkStackReadySatisfiedTime;
  /**
   * Most stages come as a start and satisfied pair, and the wait for a stage is satisfied minus
   * start. For example, authStartTime 1200 and authSatisfiedTime 1250 give a wait of 50 in the
   * clock's units.
   */
  @Nullable final Long connectivityStartTime;
  @Nullable final Long connectivitySatisfiedTime;
  @Nullable final Long zwiebackCookieStartTime;
  @Nullable final Long zwiebackCookieSatisfiedTime;
  @Nullable final Long authStartTime;
  @Nullable final Long authSatisfiedTime;
  @Nullable final Long apiTokenStartTime;
  @Nullable final Long apiTokenSatisfiedTime;
  @Nullable final Long clientParametersStartTime;
  @Nullable final Long clientParametersSatisfiedTime;
  @Nullable final Long locationStartTime;
  @Nullable final Long locationSatisfiedTime;
  @Nullable final Long firstByteWrittenTime;
  @Nullable final Long lastByteWrittenTime;
  /**
   * Byte counts are primitive longs, so unlike the times they are never null and cannot mark a
   * missing value.
   */
  final long bytesSent;
  final long bytesReceived;
  final long uncompressedBytesSent;
  final long uncompressedBytesReceived;
  @Nullable final Long firstByteReadTime;
  final RequestState state;

  /**
   * Takes twenty-four arguments in field order, nineteen of them Longs. Two arguments of the same
   * type swapped at a call site still compile, so keep the argument order matched to the field
   * order.
   */
  TimingsSnapshotImpl(
      @Nullable Long startTime,
      @Nullable Long responseEndTime,
      @Nullable Long networkStackReadyStartTime,
      @Nullable Long networkStackReadySatisfiedTime,
      @Nullable Long connectivityStartTime,
      @Nullable Long connectivitySatisfiedTime,
      @Nullable Long zwiebackCookieStartTime,
      @Nullable Long zwiebackCookieSatisfiedTime,
      @Nullable Long authStartTime,
      @Nullable Long authSatisfiedTime,
      @Nullable Long apiTokenStartTime,
      @Nullable Long apiTokenSatisfiedTime,
      @Nullable Long clientParametersStartTime,
      @Nullable Long clientParametersSatisfiedTime,
      @Nullable Long locationStartTime,
      @Nullable Long locationSatisfiedTime,
      @Nullable Long firstByteWrittenTime,
      @Nullable Long lastByteWrittenTime,
      long bytesSent,
      long bytesReceived,
      long uncompressedBytesSent,
      long uncompressedBytesReceived,
      @Nullable Long firstByteReadTime,
      RequestState state) {
    this.startTime = startTime;
    this.responseEndTime = responseEndTime;
    this.networkStackReadyStartTime = networkStackReadyStartTime;
    this.networkStackReadySatisfiedTime = networkStackReadySatisfiedTime;
    this.connectivityStartTime = connectivityStartTime;
    this.connectivitySatisfiedTime = connectivitySatisfiedTime;
    this.zwiebackCookieStartTime = zwiebackCookieStartTime;
    this.zwiebackCookieSatisfiedTime = zwiebackCookieSatisfiedTime;
    this.authStartTime = authStartTime;
    this.authSatisfiedTime = authSatisfiedTime;
    this.apiTokenStartTime = apiTokenStartTime;
    this.apiTokenSatisfiedTime = apiTokenSatisfiedTime;
    this.clientParametersStartTime = clientParametersStartTime;
    this.clientParametersSatisfiedTime = clientParametersSatisfiedTime;
    this.locationStartTime = locationStartTime;
    this.locationSatisfiedTime = locationSatisfiedTime;
    this.firstByteWrittenTime = firstByteWrittenTime;
    this.lastByteWrittenTime = lastByteWrittenTime;
    this.bytesSent = bytesSent;
    this.bytesReceived = bytesReceived;
    this.uncompressedBytesSent = uncompressedBytesSent;
    this.uncompressedBytesReceived = uncompressedBytesReceived;
    this.firstByteReadTime = firstByteReadTime;
    this.state = state;
  }
}
