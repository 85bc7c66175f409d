/*
 * Builds one search filter per providerIndex for FiltersMembersInjector, which creates one factory
 * per index and hands them all to FilterFactory. Each a() call constructs a new filter from the
 * activity, resources, event logger or clock, reached through the injector's activity and app
 * components. A null from a required component method throws NullPointerException. The indexes map
 * as 0 CuisineFilter, 1 PriceLevelFilter, 2 HotelPriceFilter, 3 SortFilter, 4 FilterSetProvider
 * and 5 DateFilter; any other value raises an AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;

import com.google.android.apps.gmm.base.fragments.api.HostActivity;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.time.Clock;

final class FilterProviderFactory<T> implements f.b.b_2<T> {
    /**
     * Fixed at construction; it decides which filter a() builds, so it must agree with T.
     */
    private final int providerIndex;
    private final FiltersMembersInjector filtersInjector;

    @Override
    public final T a() {
        switch (this.providerIndex) {
            case 0: {
                // The activity is passed as it is, with no null check, unlike in case 5.
                android.support.v7.app.p activity = this.filtersInjector.component.activity;
                EventLogger eventLogger = this.filtersInjector.component.appComponent.parentComponent.getEventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new CuisineFilter(activity, eventLogger);
            }
            case 1: {
                Resources resources = this.filtersInjector.component.appComponent.parentComponent.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new PriceLevelFilter(resources);
            }
            case 2: {
                Resources resources = this.filtersInjector.component.appComponent.parentComponent.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // HotelPriceFilter and SortFilter each get a freshly created ViewFactory rather
                // than a shared one.
                ViewFactory viewFactory = new ViewFactory();
                EventLogger eventLogger = this.filtersInjector.component.appComponent.parentComponent.getEventLogger();
                if (eventLogger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new HotelPriceFilter(resources, viewFactory, eventLogger);
            }
            case 3: {
                Resources resources = this.filtersInjector.component.appComponent.parentComponent.getResources();
                if (resources == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ViewFactory viewFactory = new ViewFactory();
                return (T) new SortFilter(resources, viewFactory);
            }
            case 4:
                // FilterSetProvider gets the activity provider itself, so the activity is resolved
                // later rather than now.
                return (T) new FilterSetProvider(this.filtersInjector.component.activityProvider);
            case 5: {
                // The cast runs before the null check, so an activity that is not a HostActivity
                // fails with ClassCastException.
                HostActivity activity = (HostActivity) this.filtersInjector.component.activity;
                if (activity == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                Clock clock = this.filtersInjector.component.appComponent.parentComponent.getClock();
                if (clock == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new DateFilter(activity, clock);
            }
            default:
                // The AssertionError carries the unknown index.
                throw new AssertionError(this.providerIndex);
        }
    }

    FilterProviderFactory(FiltersMembersInjector filtersInjector, final int providerIndex) {
        this.filtersInjector = filtersInjector;
        this.providerIndex = providerIndex;
    }
}
