/*
 * Returned by ClientLogEvent for method 5; it passes ClientLogEvent.DEFAULT_INSTANCE to its
 * superclass constructor.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class ClientLogEventBuilder extends com.google.common.logging.b.o implements dh {
    ClientLogEventBuilder() {
        super(ClientLogEvent.DEFAULT_INSTANCE);
    }
}
