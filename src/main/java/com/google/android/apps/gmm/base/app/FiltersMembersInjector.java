/*
 * Injects a FiltersFragment by setting its view binder and building its FilterFactory. The
 * FilterFactory gets six FilterProviderFactory providers plus the app component's shared network
 * configuration provider. The filter providers are created on the first injection and cached in
 * this object's volatile fields, so later injections through the same injector reuse them.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.search.refinements.filters.FilterFactory;
import com.google.android.apps.gmm.search.refinements.filters.FiltersFragment;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

final class FiltersMembersInjector implements dagger.a.b_2 {
    public final ActivityComponentImpl component;
    /**
     * The cached fields map to indexes as nameFilterProvider 0, priceFilterProvider 1,
     * sortFilterProvider 2, distanceFilterProvider 3, ratingFilterProvider 4 and
     * openNowFilterProvider 5.
     */
    private volatile f.b.b_2<PriceLevelFilter> priceFilterProvider;
    private volatile f.b.b_2<CuisineFilter> nameFilterProvider;
    private volatile f.b.b_2<FilterSetProvider> ratingFilterProvider;
    private volatile f.b.b_2<HotelPriceFilter> sortFilterProvider;
    private volatile f.b.b_2<SortFilter> distanceFilterProvider;
    private volatile f.b.b_2<DateFilter> openNowFilterProvider;

    FiltersMembersInjector(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void a(final Object instance) {
        final FiltersFragment filters = (FiltersFragment) instance;
        // The view binder is taken from the component directly, not through a provider.
        filters.viewBinder = component.getViewBinder();
        // Each filter provider is built only while its field is still null, then stored for reuse.
        f.b.b_2 cuisineFilter = this.nameFilterProvider;
        if (cuisineFilter == null) {
            cuisineFilter = new FilterProviderFactory<CuisineFilter>(this, 0);
            this.nameFilterProvider = cuisineFilter;
        }
        f.b.b_2 priceLevelFilter = this.priceFilterProvider;
        if (priceLevelFilter == null) {
            priceLevelFilter = new FilterProviderFactory<PriceLevelFilter>(this, 1);
            this.priceFilterProvider = priceLevelFilter;
        }
        f.b.b_2 hotelPriceFilter = this.sortFilterProvider;
        if (hotelPriceFilter == null) {
            hotelPriceFilter = new FilterProviderFactory<HotelPriceFilter>(this, 2);
            this.sortFilterProvider = hotelPriceFilter;
        }
        f.b.b_2 sortFilter = this.distanceFilterProvider;
        if (sortFilter == null) {
            sortFilter = new FilterProviderFactory<SortFilter>(this, 3);
            this.distanceFilterProvider = sortFilter;
        }
        f.b.b_2 filterSet = this.ratingFilterProvider;
        if (filterSet == null) {
            filterSet = new FilterProviderFactory<FilterSetProvider>(this, 4);
            this.ratingFilterProvider = filterSet;
        }
        f.b.b_2 dateFilter = this.openNowFilterProvider;
        if (dateFilter == null) {
            dateFilter = new FilterProviderFactory<DateFilter>(this, 5);
            this.openNowFilterProvider = dateFilter;
        }
        AppComponentImpl appComponent = this.component.appComponent;
        // Shared on the app component with the directions injectors, all of which build it with
        // SwitchingProvider32 index 72.
        f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider2;
        if (networkConfigProvider == null) {
            networkConfigProvider = new SwitchingProvider32<ServerParameters>(appComponent, 72);
            appComponent.networkConfigProvider2 = networkConfigProvider;
        }
        // FilterFactory takes its seven providers by position, in this order: cuisine, price
        // level, hotel price, sort, filter set, date, network config.
        filters.filterFactory = new FilterFactory(cuisineFilter, priceLevelFilter, hotelPriceFilter, sortFilter,
                filterSet, dateFilter, networkConfigProvider);
    }
}
