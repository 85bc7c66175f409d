/*
 * Supplies a new SavedPlacesAdapter on every call to a(). Each adapter combines this supplier's
 * own dependencies with the car services, car state and UE logger read from the CarDrawerAdapter
 * at that moment. The three Lazy dependencies are resolved only inside a(), so nothing behind them
 * is fetched when the supplier is built.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.a.cu;
import dagger.Lazy;

final class CarSearchSupplier implements cu {
    private final AccountManager2 accountManager2;
    private final CarDrawerAdapter carDrawerAdapter;
    private final Context context;
    private final Lazy personalPlacesStoreLazy;
    private final Lazy personalPlacesManagerLazy;
    private final Lazy locationProviderLazy;
    private final SearchStateListener searchStateListener;
    private final AnalyticsLogger analyticsLogger;

    /**
     * The Lazy parameters are raw, so only the casts in a() check their types. They must arrive in
     * the order store, manager, location provider; otherwise a() throws ClassCastException.
     */
    CarSearchSupplier(CarDrawerAdapter carDrawerAdapter, Context context, AccountManager2 accountManager2, Lazy lazy, Lazy lazy2, Lazy lazy3, SearchStateListener searchStateListener, AnalyticsLogger analyticsLogger) {
        this.carDrawerAdapter = carDrawerAdapter;
        this.context = context;
        this.accountManager2 = accountManager2;
        this.personalPlacesStoreLazy = lazy;
        this.personalPlacesManagerLazy = lazy2;
        this.locationProviderLazy = lazy3;
        this.searchStateListener = searchStateListener;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final Object a() {
        CarDrawerAdapter carDrawerAdapter = this.carDrawerAdapter;
        // The account is read from accountManager2 on each call, so every adapter gets whichever
        // account is current at that time.
        return new SavedPlacesAdapter(this.context, this.accountManager2.getAccount(), (PersonalPlacesStore2) this.personalPlacesStoreLazy.get(), (PersonalPlacesManager) this.personalPlacesManagerLazy.get(), (LocationProvider) this.locationProviderLazy.get(), carDrawerAdapter.carServices, carDrawerAdapter.carState, this.searchStateListener, carDrawerAdapter.ueLogger, this.analyticsLogger);
    }
}
