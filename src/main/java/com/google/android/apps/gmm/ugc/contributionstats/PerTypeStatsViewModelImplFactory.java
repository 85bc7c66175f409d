/*
 * Holds injected providers of the context, resource store and executor that
 * PerTypeStatsViewModelImpl's constructor needs, and rejects any null provider when the factory is
 * built.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultBase;

public final class PerTypeStatsViewModelImplFactory {
    public final javax.inject.Provider<DefaultBase> contextProvider;
    public final javax.inject.Provider<ExecutorProvider> executorProvider;
    public final javax.inject.Provider<ResourceStore> resourceManagerProvider;

    @javax.inject.Inject
    public PerTypeStatsViewModelImplFactory(javax.inject.Provider<DefaultBase> contextProvider, javax.inject.Provider<ResourceStore> resourceManagerProvider, javax.inject.Provider<ExecutorProvider> executorProvider) {
        // Each index matches the constructor parameter's position, so the error message identifies
        // which argument was null.
        this.contextProvider = checkNotNull(contextProvider, 1);
        this.resourceManagerProvider = checkNotNull(resourceManagerProvider, 2);
        this.executorProvider = checkNotNull(executorProvider, 3);
    }

    /**
     * Returns the reference unchanged when it is non-null. Otherwise it throws
     * NullPointerException with the given index at the end of the message, for example index 2 for
     * a null resource store provider.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        StringBuilder sb = new StringBuilder(93);
        sb.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
        sb.append(argumentIndex);
        throw new NullPointerException(sb.toString());
    }
}
