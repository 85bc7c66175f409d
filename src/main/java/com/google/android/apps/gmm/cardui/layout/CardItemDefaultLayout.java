/*
 * Provides a CardItemLayout whose width comes from CardLayout.screenThirdWidth.
 */
package com.google.android.apps.gmm.cardui.layout;

class CardItemDefaultLayout
        extends CardItemLayout {
    public CardItemDefaultLayout() {
        super(CardLayout.screenThirdWidth);
    }
}
