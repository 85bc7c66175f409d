/*
 * Holds mutable per-request measurements: nullable boxed timestamps, four atomic byte counters, a
 * listeners holder and a RequestState that starts at INITIALIZED. toSnapshot copies part of this
 * into a TimingsSnapshotImpl.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.common.util.a.cx;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class RequestTimings {
    /**
     * 2000 ms, from TimeUnit.SECONDS.toMillis(2).
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(2);
    /**
     * Each timestamp stays null until set; being boxed, an unset time can be told apart from zero.
     */
    public Long networkStackReadyStartTime;
    public Long networkStackReadySatisfiedTime;
    public Long connectivityStartTime;
    public Long connectivitySatisfiedTime;
    public Long zwiebackCookieStartTime;
    public Long zwiebackCookieSatisfiedTime;
    public Long lastByteWrittenTime;
    public Long firstByteWrittenTime;
    public Long authStartTime;
    public Long authSatisfiedTime;
    public Long apiTokenStartTime;
    public Long apiTokenSatisfiedTime;
    public Long responseEndTime;
    public Long startTime;
    public Long firstByteReadTime;
    public Long clientParametersStartTime;
    public Long clientParametersSatisfiedTime;
    public Long locationStartTime;
    public Long locationSatisfiedTime;
    /**
     * AtomicLong, so several threads can add to the counts without extra locking.
     */
    public final AtomicLong bytesSent = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();
    public final AtomicLong uncompressedBytesSent = new AtomicLong();
    public final AtomicLong uncompressedBytesReceived = new AtomicLong();
    public final cx<TimingsSnapshot> listeners = new cx<>();
    public RequestState state = RequestState.INITIALIZED;

    RequestTimings() {}

    /**
     * Only startTime, responseEndTime, the byte written and read times, the four counters and
     * state are copied; every other slot is passed null. Each counter is read separately, so the
     * four values are not taken as one atomic view.
     */
    public final TimingsSnapshot toSnapshot() {
        return new TimingsSnapshotImpl(startTime, responseEndTime, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, firstByteWrittenTime, lastByteWrittenTime, bytesSent.get(),
                bytesReceived.get(), uncompressedBytesSent.get(), uncompressedBytesReceived.get(), firstByteReadTime,
                state);
    }
}
