/*
 * Fills the fields of a RefinementsFilterFragment passed to a(Object), taking loggers, the map, an
 * executor and view helpers from the ActivityComponentImpl it holds and from that component's
 * appComponent and parentComponent. A null from a non-nullable source throws NullPointerException.
 * It then builds a FiltersPresenter from thirteen filter providers. Each of these is a
 * SwitchingProvider9 that points back at this injector and has its own case index, 0 to 12. The
 * filter providers are cached in this injector's volatile fields. The layout and network-config
 * providers are cached on the shared activity and app components, so once they are set, later
 * injections reuse the same provider objects.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.refinements.filters.FilterGroup;
import com.google.android.apps.gmm.search.refinements.filters.FiltersPresenter;
import com.google.android.apps.gmm.search.refinements.filters.RefinementsFilterFragment;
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
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.ViewBinder;
import java.util.concurrent.Executor;

/**
 * Each provider field starts null and is filled the first time a(Object) runs, so constructing the
 * injector creates no providers.
 */
final class FilterFragmentInjector implements dagger.a.b_2 {
  /**
   * The thirteen provider fields map, in declaration order, to SwitchingProvider9 cases 0 (this
   * field) through 12 (filterRatingProvider); renumbering a case there means changing the index
   * passed below.
   */
  private volatile f.b.b_2<FilterGroup> filterGroupProvider;

  private volatile f.b.b_2<FilterFactory> filterLayoutProvider;

  private volatile f.b.b_2<SortFilter> filterSizeProvider;

  private volatile f.b.b_2<HotelPriceFilter> filterOptionProvider;

  private volatile f.b.b_2<HotelPriceFilter2> filterStyleProvider;

  private volatile f.b.b_2<PriceLevelFilter> filterToggleProvider;

  private volatile f.b.b_2<StarRatingFilter> filterColorProvider;

  private volatile f.b.b_2<HotelClassFilter> filterItemProvider;

  private volatile f.b.b_2<CuisineFilter> searchFilterProvider;

  private volatile f.b.b_2<OpenNowFilter> filterTextProvider;

  private volatile f.b.b_2<VisitHistoryFilter> filterDateProvider;

  private volatile f.b.b_2<FilterSetProvider> filterSectionProvider;

  private volatile f.b.b_2<ScalableAttributeFilter> filterRatingProvider;

  /**
   * Supplies every dependency this injector reads and holds the shared provider caches it writes;
   * SwitchingProvider9 also reaches the component through this field.
   */
  public final ActivityComponentImpl app;

  @Override
  public final void a(Object instance) {
    // The cast runs before any field is set, so an argument of another type fails with
    // ClassCastException and leaves nothing half-injected.
    RefinementsFilterFragment refinementsFilterFragment = (RefinementsFilterFragment) instance;
    EventLogger eventLogger = this.app.appComponent.parentComponent.eventLogger();
    // Injection stops at the first missing dependency, and fields assigned before the throw stay
    // set on the fragment.
    if (eventLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    refinementsFilterFragment.eventLogger = eventLogger;
    MapController map = this.app.mapComponent().getMap();
    if (map == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (map == null)
      throw new NullPointerException(); 
    // The map is always wrapped in a present Optional, so optionalMap is never absent after this
    // injection.
    refinementsFilterFragment.optionalMap = com.google.common.base.Optional.of(map);
    Executor executor = this.app.appComponent.parentComponent.executor();
    if (executor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
    refinementsFilterFragment.executor = executor;
    ActivityComponentImpl activityComponentImpl = this.app;
    // The layout provider is cached on the activity component, not here, so it is shared with the
    // onboarding and shortcut injectors that read layoutProvider3; whichever runs first creates it
    // with case 87 of SwitchingProvider27.
    f.b.b_2 layoutProvider = activityComponentImpl.layoutProvider3;
    if (layoutProvider == null) {
      layoutProvider = new SwitchingProvider27<>(activityComponentImpl, 87);
      activityComponentImpl.layoutProvider3 = (f.b.b_2) layoutProvider;
    } 
    refinementsFilterFragment.lazyLayout = dagger.internal.a_2.a(layoutProvider);
    refinementsFilterFragment.binder = this.app.getViewBinder();
    AnalyticsLogger analyticsLogger = this.app.appComponent.parentComponent.analyticsLogger();
    if (analyticsLogger == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    } 
    // The AnalyticsLogger ends up in the field named eventManager.
    refinementsFilterFragment.eventManager = analyticsLogger;
    // A new ViewBinder is made on every injection, unlike binder above, which comes from
    // getViewBinder().
    refinementsFilterFragment.viewFactory = new ViewBinder();
    // Each filter provider is created lazily on first injection and then reused.
    f.b.b_2<FilterGroup> filterGroup = this.filterGroupProvider;
    if (filterGroup == null) {
      // The second argument selects the SwitchingProvider9 case; that provider casts its result to
      // T without checking, so a wrong index only fails later where the value is used.
      filterGroup = new SwitchingProvider9<>(this, 0);
      this.filterGroupProvider = filterGroup;
    } 
    f.b.b_2<FilterFactory> filterLayout = this.filterLayoutProvider;
    if (filterLayout == null) {
      filterLayout = new SwitchingProvider9<>(this, 1);
      this.filterLayoutProvider = filterLayout;
    } 
    f.b.b_2<SortFilter> filterSize = this.filterSizeProvider;
    if (filterSize == null) {
      filterSize = new SwitchingProvider9<>(this, 2);
      this.filterSizeProvider = filterSize;
    } 
    f.b.b_2<HotelPriceFilter> filterOption = this.filterOptionProvider;
    if (filterOption == null) {
      filterOption = new SwitchingProvider9<>(this, 3);
      this.filterOptionProvider = filterOption;
    } 
    f.b.b_2<HotelPriceFilter2> filterStyle = this.filterStyleProvider;
    if (filterStyle == null) {
      filterStyle = new SwitchingProvider9<>(this, 4);
      this.filterStyleProvider = filterStyle;
    } 
    f.b.b_2<PriceLevelFilter> filterToggle = this.filterToggleProvider;
    if (filterToggle == null) {
      filterToggle = new SwitchingProvider9<>(this, 5);
      this.filterToggleProvider = filterToggle;
    } 
    f.b.b_2<StarRatingFilter> filterColor = this.filterColorProvider;
    if (filterColor == null) {
      filterColor = new SwitchingProvider9<>(this, 6);
      this.filterColorProvider = filterColor;
    } 
    f.b.b_2<HotelClassFilter> filterItem = this.filterItemProvider;
    if (filterItem == null) {
      filterItem = new SwitchingProvider9<>(this, 7);
      this.filterItemProvider = filterItem;
    } 
    f.b.b_2<CuisineFilter> searchFilter = this.searchFilterProvider;
    if (searchFilter == null) {
      searchFilter = new SwitchingProvider9<>(this, 8);
      this.searchFilterProvider = searchFilter;
    } 
    f.b.b_2<OpenNowFilter> filterText = this.filterTextProvider;
    if (filterText == null) {
      filterText = new SwitchingProvider9<>(this, 9);
      this.filterTextProvider = filterText;
    } 
    f.b.b_2<VisitHistoryFilter> filterDate = this.filterDateProvider;
    if (filterDate == null) {
      filterDate = new SwitchingProvider9<>(this, 10);
      this.filterDateProvider = filterDate;
    } 
    f.b.b_2<FilterSetProvider> filterSection = this.filterSectionProvider;
    if (filterSection == null) {
      filterSection = new SwitchingProvider9<>(this, 11);
      this.filterSectionProvider = filterSection;
    } 
    f.b.b_2<ScalableAttributeFilter> filterRating = this.filterRatingProvider;
    if (filterRating == null) {
      filterRating = new SwitchingProvider9<>(this, 12);
      this.filterRatingProvider = filterRating;
    } 
    ActivityComponentImpl component = this.app;
    // activityProvider is read as it stands, with no lazy creation here.
    f.b.b_2 provider = component.activityProvider;
    AppComponentImpl appComponent = component.appComponent;
    f.b.b_2 networkConfigProvider = appComponent.networkConfigProvider2;
    if (networkConfigProvider == null) {
      // Created on first need with case 72 of SwitchingProvider32 and stored on the app component,
      // so every injector that reads networkConfigProvider2 shares it.
      networkConfigProvider = new SwitchingProvider32<ServerParameters>(appComponent, 72);
      appComponent.networkConfigProvider2 = (f.b.b_2) networkConfigProvider;
    } 
    // The thirteen filter providers go in the order of SwitchingProvider9 cases 0 to 12, followed
    // by the activity provider and then the network-config provider.
    refinementsFilterFragment.presenter = new FiltersPresenter(filterGroup, filterLayout, filterSize, filterOption, filterStyle, filterToggle, filterColor, filterItem, searchFilter, filterText, filterDate, filterSection, filterRating, provider, networkConfigProvider);
  }

  FilterFragmentInjector(ActivityComponentImpl activityComponentImpl) {
    this.app = activityComponentImpl;
  }
}
