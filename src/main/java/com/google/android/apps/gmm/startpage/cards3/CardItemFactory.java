/*
 * Holds an injected provider of a lazy CardFragmentFactory and exposes it publicly. It fails fast
 * with a NullPointerException naming argument index 1 if the injector passes null.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardItemFactory {
    public final Provider<Lazy<CardFragmentFactory>> cardProvider;

    @Inject
    public CardItemFactory(Provider<Lazy<CardFragmentFactory>> cardProvider) {
        super();
        this.cardProvider = CardItemFactory.checkNotNull(cardProvider, 1);
    }

    /**
     * Generic pass-through that returns its argument, so the null check can wrap the assignment in
     * the constructor.
     */
    static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }

        return value;
    }
}
