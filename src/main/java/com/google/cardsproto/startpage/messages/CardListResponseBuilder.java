/*
 * Builder seeded with CardListResponse.DEFAULT_INSTANCE; CardListResponse.a() creates a new one
 * for request number 5.
 */
package com.google.cardsproto.startpage.messages;

public final class CardListResponseBuilder extends com.google.ag.bl<CardListResponse, CardListResponseBuilder> implements com.google.ag.dh {
    CardListResponseBuilder() {
        super(CardListResponse.DEFAULT_INSTANCE);
    }
}
