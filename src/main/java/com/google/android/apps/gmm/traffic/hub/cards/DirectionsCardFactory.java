/*
 * Holds an injected OverlayManager provider and rejects a null one at construction, with a message
 * that gives the argument index.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DirectionsCardFactory {
    public final Provider<OverlayManager> provider;

    @Inject
    public DirectionsCardFactory(Provider<OverlayManager> provider) {
        this.provider = checkNotNull(provider, 1);
    }

    /**
     * Returns the argument unchanged, or throws NullPointerException naming index i.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
