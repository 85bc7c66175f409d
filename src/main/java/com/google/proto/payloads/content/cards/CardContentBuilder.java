/*
 * Builder for CardContent; its constructor hands CardContent.DEFAULT_INSTANCE to the superclass
 * and is visible only within the package.
 */
package com.google.proto.payloads.content.cards;

public final class CardContentBuilder extends com.google.ag.bl<CardContent, CardContentBuilder> implements com.google.ag.dh {
    CardContentBuilder() {
        super(CardContent.DEFAULT_INSTANCE);
    }
}
