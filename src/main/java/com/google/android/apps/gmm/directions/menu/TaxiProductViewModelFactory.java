/*
 * Holds the nine providers from which a TaxiProductViewModel's collaborators are drawn. Each
 * provider is checked at construction, so a null one fails immediately rather than at first use.
 * The constructor only stores the providers and never calls get on them.
 */
package com.google.android.apps.gmm.directions.menu;

import android.app.Activity;

import com.google.android.apps.gmm.ad.icons.AdsConfig;
import com.google.android.apps.gmm.ad.icons.loader.AdImageLoader;
import com.google.android.apps.gmm.directions.futures.ResponseCache;
import com.google.android.apps.gmm.directions.futures.StoredKeyProvider;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import f.provide.Inject;
import f.provide.Provider;

public final class TaxiProductViewModelFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<DefaultBase> curvularProvider;
    public final Provider<AdImageLoader> imageLoaderProvider;
    public final Provider<dagger.b_2<NavigationUiController>> navigationProvider;
    public final Provider<StoredKeyProvider> preferencesProvider;
    public final Provider<TaxiCalloutManager> taxiStateProvider;
    public final Provider<AdsConfig> imageUrlProvider;
    public final Provider<ResponseCache> routeDataProvider;
    public final Provider<ViewBinder> bindingProvider;

    /**
     * The index in each error message follows the parameter order, not the field order. For
     * example, a null ViewBinder provider reports index 3 even though bindingProvider is declared
     * last.
     */
    @Inject
    public TaxiProductViewModelFactory(Provider<Activity> provider, Provider<DefaultBase> provider2, Provider<ViewBinder> provider3, Provider<AdImageLoader> provider4, Provider<dagger.b_2<NavigationUiController>> provider5, Provider<StoredKeyProvider> provider6, Provider<TaxiCalloutManager> provider7, Provider<AdsConfig> provider8, Provider<ResponseCache> provider9) {
        this.activityProvider = checkNotNull(provider, 1);
        this.curvularProvider = checkNotNull(provider2, 2);
        this.bindingProvider = checkNotNull(provider3, 3);
        this.imageLoaderProvider = checkNotNull(provider4, 4);
        this.navigationProvider = checkNotNull(provider5, 5);
        this.preferencesProvider = checkNotNull(provider6, 6);
        this.taxiStateProvider = checkNotNull(provider7, 7);
        this.imageUrlProvider = checkNotNull(provider8, 8);
        this.routeDataProvider = checkNotNull(provider9, 9);
    }

    /**
     * Returns its argument unchanged when non-null, so each check and assignment fit in one
     * statement. A null argument throws NullPointerException carrying the given index, 1 to 9
     * here.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
    }
}
