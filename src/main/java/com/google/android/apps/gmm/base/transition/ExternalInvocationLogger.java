/*
 * Event callback that writes the activity's entry intent type into a log entry builder on behalf
 * of ExternalInvocationRunnable.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.util.logging.events.EventCallback;
import com.google.au.proto.ij;

final class ExternalInvocationLogger implements EventCallback {
    private final ExternalInvocationRunnable parent;

    ExternalInvocationLogger(ExternalInvocationRunnable externalInvocationRunnable) {
        this.parent = externalInvocationRunnable;
    }

    @Override
    public final void populate(com.google.common.logging.b.o builder) {
        ij entryIntentType = this.parent.activity.entryIntentType;
        builder.G();
        com.google.common.logging.b.l logEntry = (com.google.common.logging.b.l) builder.b_3;
        // The type is read again at populate time. If it is null, NullPointerException is thrown
        // after builder.G() has already run. Otherwise a bit is set in logEntry.e and the type's
        // ap value is stored in m_3.
        if (entryIntentType != null) {
            logEntry.e |= 32768;
            logEntry.m_3 = entryIntentType.ap;
            return;
        }
        throw new NullPointerException();
    }
}
