/*
 * Lazy binding whose get returns a brand-new CardTypeRegistry on each call.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.cardui.cards.CardTypeRegistry;

import dagger.Lazy;

final class CardUiProvider implements Lazy {

    @Override
    public final Object get() {
        return new CardTypeRegistry();
    }

}
