/*
 * CardContentBinder preset to take its content gravity from CardListLayout.CARD_GRAVITY.
 */
package com.google.android.apps.gmm.cardui.layout;

class DefaultCardContentBinder
extends CardContentBinder {
    public DefaultCardContentBinder() {
        super(CardListLayout.CARD_GRAVITY);
    }
}
