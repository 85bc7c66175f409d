/*
 * Starts a StartPageCard builder from StartPageCard.DEFAULT_INSTANCE, constructible only inside
 * this package.
 */
package com.google.client.messages;

public final class StartPageCardBuilder extends com.google.ag.bl<StartPageCard, StartPageCardBuilder> implements com.google.ag.dh {
    StartPageCardBuilder() {
        super(StartPageCard.DEFAULT_INSTANCE);
    }
}
