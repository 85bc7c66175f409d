/*
 * Builder seeded with CardHeaderOptions.DEFAULT_INSTANCE; package-private and made by
 * CardHeaderOptions.a() for request 5.
 */
package com.google.cardsproto.startpage.messages;

public final class CardHeaderOptionsBuilder extends com.google.ag.bl<CardHeaderOptions, CardHeaderOptionsBuilder> implements com.google.ag.dh {
    CardHeaderOptionsBuilder() {
        super(CardHeaderOptions.DEFAULT_INSTANCE);
    }
}
