/*
 * Holds injected providers for the section components and the item model factory, rejecting a null
 * provider at construction with a NullPointerException that names its one-based argument index.
 */
package com.google.android.apps.gmm.explore.cards;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreModelProviders {
    public final Provider<ItemModelFactory> itemFactoryProvider;
    public final Provider<ExploreViewComponents> sectionProvider;

    @Inject
    public ExploreModelProviders(Provider<ExploreViewComponents> provider, Provider<ItemModelFactory> provider2) {
        this.sectionProvider = checkNotNullArgument(provider, 1);
        this.itemFactoryProvider = checkNotNullArgument(provider2, 2);
    }

    /**
     * Returns its argument unchanged so it can wrap an assignment; the index appears only in the
     * exception message.
     */
    public static <T> T checkNotNullArgument(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
