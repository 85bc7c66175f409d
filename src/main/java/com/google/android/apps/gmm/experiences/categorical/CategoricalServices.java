/*
 * Holds injected providers for the experiences cache store and loader factory, the inputs a
 * CategoricalLoader takes. It throws NullPointerException at construction if either provider is
 * null.
 */
package com.google.android.apps.gmm.experiences.categorical;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CategoricalServices {
    public final Provider<ExperiencesCacheStore> storeProvider;
    public final Provider<ExperiencesLoaderFactory> modelProvider;

    @Inject
    public CategoricalServices(
            Provider<ExperiencesCacheStore> storeProvider,
            Provider<ExperiencesLoaderFactory> modelProvider) {
        this.storeProvider = checkNotNull(storeProvider, 1);
        this.modelProvider = checkNotNull(modelProvider, 2);
    }

    /**
     * Throws NullPointerException naming argument index i, where 1 is storeProvider and 2 is
     * modelProvider; otherwise it returns t.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                            + i);
        }
        return t;
    }
}
