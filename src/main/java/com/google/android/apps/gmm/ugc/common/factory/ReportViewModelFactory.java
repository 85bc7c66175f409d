/*
 * Keeps injected providers of a ResourceStore and a CityExpertManager. The constructor refuses a
 * null provider through checkNotNull, whose exception message names the argument by its position.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReportViewModelFactory {
    public final Provider<ResourceStore> resourceProvider;
    public final Provider<CityExpertManager> helperProvider;

    @Inject
    public ReportViewModelFactory(Provider<ResourceStore> resourceProvider,
                           Provider<CityExpertManager> helperProvider) {
        // Indexes 1 and 2 follow the constructor's parameter order, so a message ending in index 2
        // points at helperProvider.
        this.resourceProvider = checkNotNull(resourceProvider, 1);
        this.helperProvider = checkNotNull(helperProvider, 2);
    }

    // Rejects a null factory argument, reporting its position.
    public static <T> T checkNotNull(T arg, int i) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        } else {
            return arg;
        }
    }
}
