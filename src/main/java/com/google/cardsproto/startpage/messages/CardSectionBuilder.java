/*
 * Starts a CardSection builder from CardSection.DEFAULT_INSTANCE; only this package can construct
 * one.
 */
package com.google.cardsproto.startpage.messages;

public final class CardSectionBuilder extends com.google.ag.bl<CardSection, CardSectionBuilder> implements com.google.ag.dh {
    CardSectionBuilder() {
        super(CardSection.DEFAULT_INSTANCE);
    }
}
