/*
 * Builder whose package-private constructor passes CardListLayoutStyle.DEFAULT_INSTANCE to bl, so
 * only code in this package can create one.
 */
package com.google.protos.messages;

public final class CardListLayoutStyleBuilder extends com.google.ag.bl<CardListLayoutStyle, CardListLayoutStyleBuilder> implements com.google.ag.dh {
    CardListLayoutStyleBuilder() {
        super(CardListLayoutStyle.DEFAULT_INSTANCE);
    }
}
