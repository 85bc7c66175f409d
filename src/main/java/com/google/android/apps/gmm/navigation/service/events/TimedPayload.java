/*
 * Immutable pairing of a payload with a long timestamp; a null payload throws NullPointerException
 * at construction.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.ag.q;

/**
 * Pairs a payload with a timestamp.
 */
public final class TimedPayload {

    public final q payload;
    public final long timestamp;

    public TimedPayload(q payload, long timestamp) {
        if (payload == null) {
            throw new NullPointerException();
        }
        this.payload = payload;
        this.timestamp = timestamp;
    }

}
