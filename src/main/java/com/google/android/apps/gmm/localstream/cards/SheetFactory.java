/*
 * Injectable holder of a DefaultBase provider and an android.support.v4.app.s provider. Each is
 * checked non-null at construction and exposed as a public final field.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SheetFactory {
    public final Provider<DefaultBase> viewFactory;
    public final Provider<android.support.v4.app.s> fragmentManager;

    @Inject
    public SheetFactory(Provider<DefaultBase> viewFactory, Provider<android.support.v4.app.s> fragmentManager) {
        this.viewFactory = checkNotNull(viewFactory, 1);
        this.fragmentManager = checkNotNull(fragmentManager, 2);
    }

    /**
     * Returns a non-null reference unchanged. On null, index 1 means viewFactory and index 2 means
     * fragmentManager.
     */
    static <T> T checkNotNull(T reference, int i) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
