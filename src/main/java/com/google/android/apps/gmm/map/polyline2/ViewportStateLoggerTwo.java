/*
 * Writes the first-viewport state v.a into a logging message: it prepares the builder, ORs
 * 0x100000 into e and stores the state minus one in n. TileCacheMetrics.onViewportChanged uses it
 * when no gesture started before the viewport changed.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.util.logging.api.EventCallback;

final class ViewportStateLoggerTwo implements EventCallback {
    @Override
    public final void populate(com.google.common.logging.b.o builder) {
        int viewportState = com.google.common.logging.b.v.a;
        builder.G();
        com.google.common.logging.b.l message = (com.google.common.logging.b.l) builder.b_3;
        if (viewportState == 0) {
            throw new NullPointerException();
        }
        message.e |= 0x100000;
        // Stored zero-based, so a state of 1 is written as 0. A state of 0 throws before anything
        // is stored.
        int stateIndex = viewportState - 1;
        if (viewportState == 0) {
            throw null;
        }
        message.n = stateIndex;
    }
}
