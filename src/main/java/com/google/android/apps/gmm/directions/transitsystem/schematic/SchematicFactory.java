/*
 * Takes injected providers for the transit data source, step item factory, state holder,
 * notification manager and history store. Any null provider is rejected when the object is built.
 * Each provider is kept in a public field so callers can draw instances from it later.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitDataSource;
import com.google.android.apps.gmm.notification.api.NotificationManager3;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SchematicFactory {

    public final Provider<TransitDataSource> transitControllerProvider;
    public final Provider<TransitStepItemFactory> viewFactoryProvider;
    public final Provider<TransitStateHolder> stateHolderProvider;
    public final Provider<NotificationManager3> notificationPreferencesProvider;
    public final Provider<DirectionsHistoryStore> variantRegistryProvider;

    @Inject
    public SchematicFactory(Provider<TransitDataSource> transitControllerProvider,
            Provider<TransitStepItemFactory> viewFactoryProvider,
            Provider<TransitStateHolder> stateHolderProvider,
            Provider<NotificationManager3> notificationPreferencesProvider,
            Provider<DirectionsHistoryStore> variantRegistryProvider) {
        // Indices one to five follow the constructor's parameter order and appear in the exception
        // message to show which provider was null.
        this.transitControllerProvider = checkNotNullArgument(transitControllerProvider, 1);
        this.viewFactoryProvider = checkNotNullArgument(viewFactoryProvider, 2);
        this.stateHolderProvider = checkNotNullArgument(stateHolderProvider, 3);
        this.notificationPreferencesProvider =
                checkNotNullArgument(notificationPreferencesProvider, 4);
        this.variantRegistryProvider = checkNotNullArgument(variantRegistryProvider, 5);
    }

    /**
     * Returns its argument unchanged so it can be used inline in assignments. A null argument
     * throws NullPointerException carrying the index; for example, a null stateHolderProvider
     * reports index 3.
     */
    static <T> T checkNotNullArgument(T arg, int argNum) {
        if (arg == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked"
                    + " @Nullable. Argument index: " + argNum);
        }
        return arg;
    }
}
