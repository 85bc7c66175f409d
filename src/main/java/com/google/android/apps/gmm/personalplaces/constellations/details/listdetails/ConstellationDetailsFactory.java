/*
 * Holds injected providers for the host activity and the view binder, and refuses a null provider
 * at construction.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.ViewBinder;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConstellationDetailsFactory {
    public final Provider<ViewBinder> curvularProvider;
    public final Provider<BaseFragmentActivity> fragmentProvider;

    @Inject
    public ConstellationDetailsFactory(Provider<BaseFragmentActivity> provider, Provider<ViewBinder> provider2) {
        this.fragmentProvider = checkNotNull(provider, 1);
        this.curvularProvider = checkNotNull(provider2, 2);
    }

    /**
     * Returns the argument unchanged or throws NullPointerException with its 1-based index in the
     * message, so a missing view binder provider reports index 2.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
