/*
 * Holds the seven providers used around TaxiProviderViewModel. Any null provider is rejected at
 * construction with an error naming its argument position. The constructor only stores the
 * providers and never calls get on them.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import f.provide.Inject;
import f.provide.Provider;

public final class TaxiProviderViewModelFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<DefaultBase> curvularProvider;
    public final Provider<TaxiCalloutManager> taxiStateProvider;
    /**
     * Holds the DirectionsActivityDeps provider, passed fifth; the TaxiProductViewModelFactory
     * provider is stored in itemFactoryProvider.
     */
    public final Provider<DirectionsActivityDeps> productFactoryProvider;
    public final Provider<TaxiProductViewModelFactory> itemFactoryProvider;
    public final Provider<TaxiSectionFactory> sectionFactoryProvider;
    public final Provider<ViewBinder> bindingProvider;

    /**
     * Error indices follow the parameter order: a null ViewBinder provider reports 3, and a null
     * TaxiSectionFactory provider reports 7.
     */
    @Inject
    public TaxiProviderViewModelFactory(Provider<Activity> provider, Provider<DefaultBase> provider2, Provider<ViewBinder> provider3, Provider<TaxiCalloutManager> provider4, Provider<DirectionsActivityDeps> provider5, Provider<TaxiProductViewModelFactory> provider6, Provider<TaxiSectionFactory> provider7) {
        this.activityProvider = checkNotNull(provider, 1);
        this.curvularProvider = checkNotNull(provider2, 2);
        this.bindingProvider = checkNotNull(provider3, 3);
        this.taxiStateProvider = checkNotNull(provider4, 4);
        this.productFactoryProvider = checkNotNull(provider5, 5);
        this.itemFactoryProvider = checkNotNull(provider6, 6);
        this.sectionFactoryProvider = checkNotNull(provider7, 7);
    }

    /**
     * Passes a non-null argument straight back; null throws NullPointerException with the given
     * index.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
