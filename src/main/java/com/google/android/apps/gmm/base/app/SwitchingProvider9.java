/*
 * Builds the search-refinement filters that FilterFragmentInjector hands to FiltersPresenter, one
 * type per case index from 0 to 12, fixed at construction. Each a() call constructs a new filter
 * object. The sub-providers some filters take (DefaultBase, Application, Clock) are cached on the
 * activity or app component and reused. Dependencies are reached through the injector's app field
 * and its appComponent and parentComponent. A null from a non-nullable source throws
 * NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.res.Resources;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.hotels.datepicker.state.DatePickerState;
import com.google.android.apps.gmm.search.refinements.filters.FilterGroup;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterFactory;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelClassFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter2;
import com.google.android.apps.gmm.search.refinements.filters.hotel.OpenNowFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.ScalableAttributeFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.StarRatingFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.VisitHistoryFilter;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

final class SwitchingProvider9<T> implements f.b.b_2<T> {
  /**
   * Back-reference used only to reach the activity component through its app field.
   */
  private final FilterFragmentInjector component;

  /**
   * Must agree with the index FilterFragmentInjector passes for each provider field; for example,
   * 3 yields a HotelPriceFilter, which that injector stores as filterOptionProvider.
   */
  private final int caseIndex;

  @Override
  public final T a() {
    switch (this.caseIndex) {
      case 0: {
        ActivityComponentImpl app = this.component.app;
        // FilterGroup takes a provider rather than a DefaultBase instance. That provider is cached
        // on the activity component and created once with case 22 of SwitchingProvider27.
        f.b.b_2<DefaultBase> defaultBaseProvider = app.defaultBaseProvider;
        if (defaultBaseProvider == null) {
          defaultBaseProvider = new SwitchingProvider27<>(app, 22);
          app.defaultBaseProvider = (f.b.b_2) defaultBaseProvider;
        }
        return (T) new FilterGroup(defaultBaseProvider);
      }
      case 1: {
        FilterFragmentInjector injector = this.component;
        AppComponentImpl appComponent = injector.app.appComponent;
        // The application and clock providers are cached on the app component as cases 0 and 1 of
        // SwitchingProvider32. The date-picker state provider is fetched from a component method
        // on each call.
        f.b.b_2 applicationProvider = appComponent.applicationProvider;
        if (applicationProvider == null) {
          applicationProvider = new SwitchingProvider32<Application>(appComponent, 0);
          appComponent.applicationProvider = (f.b.b_2) applicationProvider;
        }
        f.b.b_2<DatePickerState> datePickerStateProvider = injector.app.datePickerStateProvider();
        AppComponentImpl clockComponent = injector.app.appComponent;
        f.b.b_2<Clock> clockProvider = clockComponent.clockProvider;
        if (clockProvider == null) {
          clockProvider = new SwitchingProvider32<>(clockComponent, 1);
          clockComponent.clockProvider = (f.b.b_2) clockProvider;
        }
        return (T) new FilterFactory(applicationProvider, datePickerStateProvider, clockProvider);
      }
      case 2: {
        Resources resources = this.component.app.appComponent.parentComponent.resources();
        if (resources == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        // Sort, hotel-price and visit-history filters each receive a fresh DefaultBase, not the
        // cached provider that FilterGroup gets.
        return (T) new SortFilter(resources, new DefaultBase());
      }
      case 3: {
        FilterFragmentInjector injector = this.component;
        Resources resources = injector.app.appComponent.parentComponent.resources();
        if (resources == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        DefaultBase defaultBase = new DefaultBase();
        // Resources is checked before the event logger, so when both are missing the failure is
        // reported for Resources.
        EventLogger eventLogger = injector.app.appComponent.parentComponent.eventLogger();
        if (eventLogger == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new HotelPriceFilter(resources, defaultBase, eventLogger);
      }
      case 4: {
        Resources resources = this.component.app.appComponent.parentComponent.resources();
        if (resources == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new HotelPriceFilter2(resources);
      }
      case 5: {
        Resources resources = this.component.app.appComponent.parentComponent.resources();
        if (resources == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new PriceLevelFilter(resources);
      }
      case 6: {
        Resources resources = this.component.app.appComponent.parentComponent.resources();
        if (resources == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new StarRatingFilter(resources);
      }
      case 7: {
        Resources resources = this.component.app.appComponent.parentComponent.resources();
        if (resources == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new HotelClassFilter(resources);
      }
      case 8: {
        ActivityComponentImpl app = this.component.app;
        // The activity field is passed without a null check, unlike the event logger.
        android.support.v7.app.p activity = app.activity;
        EventLogger eventLogger = app.appComponent.parentComponent.eventLogger();
        if (eventLogger == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new CuisineFilter(activity, eventLogger);
      }
      case 9: {
        // Reads application() from the parent component directly instead of reusing the cached
        // application provider from case 1.
        Application application = this.component.app.appComponent.parentComponent.application();
        if (application == null)
          throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
        return (T) new OpenNowFilter(application);
      }
      case 10: {
        android.support.v7.app.p activity = this.component.app.activity;
        return (T) new VisitHistoryFilter(activity, new DefaultBase());
      }
      case 11: {
        // The activity provider is passed as stored on the component, with no lazy creation here.
        f.b.b_2 activityProvider = this.component.app.activityProvider;
        return (T) new FilterSetProvider(activityProvider);
      }
      case 12:
        // The only filter built with no dependencies.
        return (T) new ScalableAttributeFilter();
    } 
    // Reached only for an index outside 0 to 12; the index becomes the AssertionError's message.
    throw new AssertionError(this.caseIndex);
  }

  SwitchingProvider9(FilterFragmentInjector filterFragmentInjector, int index) {
    this.component = filterFragmentInjector;
    this.caseIndex = index;
  }
}
