/*
 * Injectable holder of four Providers, each null-checked in the constructor and exposed as a
 * public final field, so callers can fetch a store, logger, manager and list key builder on
 * demand.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListKeyBuilder;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import javax.inject.Inject;
import javax.inject.Provider;

public final class DeleteDialogFactory {

    public final Provider<PersonalPlacesStore> repositoryProvider;

    public final Provider<AnalyticsLogger> eventBusProvider;

    public final Provider<PersonalPlacesManager> actionProvider;

    public final Provider<ListKeyBuilder> constellationProvider;

    @Inject
    public DeleteDialogFactory(
        Provider<PersonalPlacesStore> repositoryProvider,
        Provider<AnalyticsLogger> eventBusProvider,
        Provider<PersonalPlacesManager> actionProvider,
        Provider<ListKeyBuilder> constellationProvider
    ) {
        // The indexes 1 to 4 follow the parameter order, so the exception message names the
        // position of the null provider.
        this.repositoryProvider = checkNotNull(repositoryProvider, 1);
        this.eventBusProvider = checkNotNull(eventBusProvider, 2);
        this.actionProvider = checkNotNull(actionProvider, 3);
        this.constellationProvider = checkNotNull(constellationProvider, 4);
    }

    /**
     * Returns arg unchanged when non-null; otherwise throws NullPointerException whose message
     * ends with index, so index 3 points at actionProvider.
     */
    static <T> T checkNotNull(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(
                new StringBuilder(93)
                .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                .append(index)
                .toString());
        }
        return arg;
    }
}
