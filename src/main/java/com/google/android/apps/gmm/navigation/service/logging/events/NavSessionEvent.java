/*
 * Log event that attaches one session value to the entry it populates, on top of whatever
 * BaseLogEvent.populate writes.
 */
package com.google.android.apps.gmm.navigation.service.logging.events;

import com.google.android.apps.gmm.ai.logging.BaseLogEvent;
import com.google.android.libraries.d.a_2;
import com.google.common.logging.proto.cr;
import com.google.common.logging.proto.cs;
import com.google.common.logging.proto.df;

public final class NavSessionEvent extends BaseLogEvent {
    private final df session;

    public NavSessionEvent(df session, a_2 clock) {
        super(clock);
        // A null session is rejected at construction with a NullPointerException whose message is
        // "session".
        if (session == null) {
            throw new NullPointerException(String.valueOf("session"));
        }
        this.session = session;
    }

    /**
     * Synchronized, so concurrent populate calls on one event do not interleave these writes.
     */
    @Override
    protected final synchronized void populate(cs builder) {
        super.populate(builder);
        df session = this.session;
        builder.G();
        cr entry = (cr) builder.b_3;
        if (session != null) {
            // Store the session and mark its presence bit.
            entry.m = session;
            entry.e |= 4096;
            return;
        }
        throw new NullPointerException();
    }
}
