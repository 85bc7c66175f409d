/*
 * Checks at construction that both its Activity and OverlayManager providers are non-null,
 * throwing NullPointerException with index 1 or 2 otherwise; it stores neither provider.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;

import f.provide.Inject;
import f.provide.Provider;

public final class TaxiSectionFactory {
    @Inject
    public TaxiSectionFactory(Provider<Activity> provider, Provider<OverlayManager> provider2) {
        checkNotNull(provider, 1);
        checkNotNull(provider2, 2);
    }

    private static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
