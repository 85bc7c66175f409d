/*
 * Builder for CardAction seeded with CardAction.DEFAULT_INSTANCE; CardAction.a() makes one for
 * request 5.
 */
package com.google.cardsproto.startpage.messages;

public final class CardActionBuilder extends com.google.ag.bl<CardAction, CardActionBuilder> implements com.google.ag.dh {
    CardActionBuilder() {
        super(CardAction.DEFAULT_INSTANCE);
    }
}
