/*
 * Single no-argument callback, onAction, returned by CardContext.getActionListener and passed to
 * CardModel.bindCard.
 */
package com.google.android.apps.gmm.cardui.cards;

public interface CardActionListener {
    void onAction();
}
