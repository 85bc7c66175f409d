/*
 * Holds injected providers for the overlay factory, map controller and event logger, the inputs a
 * CategoricalController takes, and rejects null providers at construction. The providers are
 * stored but not called here, so each dependency is fetched only when a caller asks its provider.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.session.OverlayControllerFactory;
import javax.inject.Inject;
import javax.inject.Provider;

public final class CategoricalControllerFactory  {
    public final Provider<OverlayControllerFactory> searchHandleProvider;
    public final Provider<MapController> mapViewProvider;
    public final Provider<EventLogger> ue3EncoderProvider;

    @Inject
    public CategoricalControllerFactory(
            Provider<OverlayControllerFactory> searchHandleProvider,
            Provider<MapController> mapViewProvider,
            Provider<EventLogger> ue3EncoderProvider) {
        this.searchHandleProvider = checkNotNull(searchHandleProvider, 1);
        this.mapViewProvider = checkNotNull(mapViewProvider, 2);
        this.ue3EncoderProvider = checkNotNull(ue3EncoderProvider, 3);
    }

    /**
     * Returns t unchanged when it is non-null. Otherwise it throws NullPointerException whose
     * message ends with i, the 1-based position of the argument; for example, a null
     * mapViewProvider reports index 2.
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
