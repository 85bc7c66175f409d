/*
 * Builder type for CardItem, seeded by its package-private constructor with
 * CardItem.DEFAULT_INSTANCE.
 */
package com.google.protos.startpage.api;

public final class CardItemBuilder extends com.google.ag.bl<CardItem, CardItemBuilder> implements com.google.ag.dh {
    CardItemBuilder() {
        super(CardItem.DEFAULT_INSTANCE);
    }
}
