/*
 * Fills an event builder from one entry of the timer's map. It sets field k to the state's
 * logValue minus one and field s to hasNavBar, setting bits 0x100 and 0x200 of e.
 */
package com.google.android.apps.gmm.base.snapshot;

import com.google.android.apps.gmm.util.logging.api.EventCallback;

import java.util.Map;

public final class OrientationEventWriter implements EventCallback  {
    private final Map.Entry<OrientationState, Long> entry;

    public OrientationEventWriter(Map.Entry<OrientationState, Long> entry) {
        super();
        this.entry = entry;
    }

    @Override
    public void populate(com.google.common.logging.b.o builder) {
        int logValue = this.entry.getKey().logValue;
        builder.G();
        com.google.common.logging.b.l event = (com.google.common.logging.b.l) builder.b_3;
        // A logValue of 0 throws NullPointerException before any field is written, so this path
        // never stores k = -1.
        if (logValue == 0) {
            throw new NullPointerException();
        }
        event.e |= 0x100;
        int storedValue = logValue - 1;
        if (logValue == 0) {
            throw null;
        }
        event.k = storedValue;
        boolean hasNav = this.entry.getKey().hasNavBar;
        builder.G();
        com.google.common.logging.b.l navEvent = (com.google.common.logging.b.l) builder.b_3;
        navEvent.e |= 0x200;
        navEvent.s = hasNav;
    }
}
