/*
 * Hands ServerImpression.DEFAULT_INSTANCE to the base constructor; ServerImpression's request 5
 * creates one.
 */
package com.google.mapsproto.place.messages;

public final class ServerImpressionBuilder extends com.google.ag.bl<ServerImpression, ServerImpressionBuilder> implements com.google.ag.dh {
    ServerImpressionBuilder() {
        super(ServerImpression.DEFAULT_INSTANCE);
    }
}
