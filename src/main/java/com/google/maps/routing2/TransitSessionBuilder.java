/*
 * Starts a bl for routing2.TransitSession from its DEFAULT_INSTANCE; TransitSession.a creates one
 * for request 5.
 */
package com.google.maps.routing2;

public final class TransitSessionBuilder extends com.google.ag.bl<TransitSession, TransitSessionBuilder> implements com.google.ag.dh {
    TransitSessionBuilder() {
        super(TransitSession.DEFAULT_INSTANCE);
    }
}
