/*
 * Guava Ticker that reads Android's elapsed-realtime nanosecond clock, which keeps counting
 * through deep sleep.
 */
package com.google.android.libraries.social.sendkit.config;

import android.os.SystemClock;

import com.google.common.base.Ticker;

public final class SystemTicker extends Ticker {
    /**
     * Creates an instance.
     */
    public SystemTicker() {

    }

    @Override
    public long read() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
