/*
 * Holds three injected providers and rejects any null one at construction by throwing a
 * NullPointerException that names its argument index. Each public field therefore holds a non-null
 * provider once construction succeeds.
 */
package com.google.android.apps.gmm.offline.backends;

import javax.inject.Inject;
import javax.inject.Provider;

public final class OfflineBackendFactory {
    public final Provider<ChartCache> primaryProvider;
    public final Provider<com.google.android.apps.gmm.offline.holder.ManagerHolder> secondaryProvider;
    public final Provider<com.google.android.apps.gmm.offline.state.OfflineStateHolder> tertiaryProvider;

    @Inject
    public OfflineBackendFactory(Provider<ChartCache> primary,
                                 Provider<com.google.android.apps.gmm.offline.holder.ManagerHolder> secondary,
                                 Provider<com.google.android.apps.gmm.offline.state.OfflineStateHolder> tertiary) {
        // Indexes 1 to 3 follow the constructor's argument order, so the exception message shows
        // which provider was null.
        this.primaryProvider = checkNotNull(primary, 1);
        this.secondaryProvider = checkNotNull(secondary, 2);
        this.tertiaryProvider = checkNotNull(tertiary, 3);
    }

    /**
     * Returns the reference unchanged when it is non-null, so the check can sit inline in a field
     * assignment.
     */
    public static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index).toString());
        }
        return reference;
    }
}
