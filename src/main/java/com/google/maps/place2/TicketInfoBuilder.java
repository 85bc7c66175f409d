/*
 * Package-private builder seeded with TicketInfo.DEFAULT_INSTANCE through the bl constructor.
 */
package com.google.maps.place2;

public final class TicketInfoBuilder extends com.google.ag.bl<TicketInfo, TicketInfoBuilder> implements com.google.ag.dh {
    TicketInfoBuilder() {
        super(TicketInfo.DEFAULT_INSTANCE);
    }
}
