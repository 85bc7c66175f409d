/*
 * Writes the connected SDK service's state into a client log event builder. When no service is
 * present it clears bit 25 of bitField0 and zeroes sequenceNumber. When the service's a field is 1
 * or 2 it sets that bit and stores a category constant minus one; any other value leaves the
 * builder untouched. Each write goes through copyOnWrite first, so the builder's instance can be
 * changed without altering an event already built from it.
 */
package com.google.android.apps.gmm.car.logging;

import com.google.android.apps.auto.sdk.a.a_2;
import com.google.android.apps.gmm.util.logging.api.EventCallback;
import com.google.common.logging.directions.ClientLogEvent;
import com.google.common.logging.b.o;
import com.google.common.logging.directions.EventCategory;

public final class CarLogWriter implements EventCallback {
    private final a_2 sdkService;

    public CarLogWriter(a_2 sdkService) {
        this.sdkService = sdkService;
    }

    @Override
    public final void populate(o builder) {
        a_2 service = sdkService;
        if (service != null) {
            // Chooses the category: 1 selects VALUE_3 and 2 selects VALUE_2.
            int extInfo = service.a;
            if (extInfo == 1) {
                int category = EventCategory.VALUE_3;
                // Needed before touching builder.instance, so the mutation lands on the builder's
                // own copy.
                builder.copyOnWrite();
                ClientLogEvent event = (ClientLogEvent) builder.instance;
                // A zero category is rejected before any field is written.
                if (category == 0) {
                    throw new NullPointerException();
                }
                // Bit 25 of bitField0 and sequenceNumber are set together here and cleared
                // together below.
                event.bitField0 |= 1 << 25;
                // The stored value is the category minus one; for example a category of 5 would
                // store 4.
                int value = category - 1;
                if (category == 0) {
                    throw null;
                }
                event.sequenceNumber = value;
            } else if (extInfo == 2) {
                int category = EventCategory.VALUE_2;
                builder.copyOnWrite();
                ClientLogEvent event = (ClientLogEvent) builder.instance;
                if (category == 0) {
                    throw new NullPointerException();
                }
                event.bitField0 |= 1 << 25;
                int value = category - 1;
                if (category == 0) {
                    throw null;
                }
                event.sequenceNumber = value;
            }
        } else {
            // No service: both the bit and the value are reset, so an earlier setting does not
            // carry over.
            builder.copyOnWrite();
            ClientLogEvent event = (ClientLogEvent) builder.instance;
            event.bitField0 &= ~(1 << 25);
            event.sequenceNumber = 0;
        }
    }
}
