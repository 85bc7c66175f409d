/*
 * Builder for Ticket, seeded from Ticket.defaultInstance; Ticket's case 4 creates it.
 */
package com.google.maps.fuel;

public final class TicketBuilder extends com.google.ag.bl<Ticket, TicketBuilder> implements com.google.ag.dh {
    TicketBuilder() {
        super(Ticket.defaultInstance);
    }
}
