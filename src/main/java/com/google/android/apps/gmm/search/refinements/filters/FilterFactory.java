/*
 * Holds seven injected providers for filter models, the filter-set provider and server parameters,
 * and rejects a null one at construction. The first six match the provider parameters of
 * FilterController's constructor in type and order.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A factory for creating filter controllers.
 */
public final class FilterFactory {

  public final Provider<CuisineFilter> cuisineProvider;
  public final Provider<PriceLevelFilter> timeFrameProvider;
  public final Provider<HotelPriceFilter> numberPickerProvider;
  public final Provider<SortFilter> dateProvider;
  public final Provider<FilterSetProvider> listProvider;
  public final Provider<DateFilter> rangeProvider;
  public final Provider<ServerParameters> networkProvider;

  @Inject
  public FilterFactory(
      Provider<CuisineFilter> cuisineProvider,
      Provider<PriceLevelFilter> timeFrameProvider,
      Provider<HotelPriceFilter> numberPickerProvider,
      Provider<SortFilter> dateProvider,
      Provider<FilterSetProvider> listProvider,
      Provider<DateFilter> rangeProvider,
      Provider<ServerParameters> networkProvider) {
    // Each provider is checked in parameter order, so the index in the error message (1 to 7)
    // tells which argument was null.
    this.cuisineProvider = checkNotNull(cuisineProvider, 1);
    this.timeFrameProvider = checkNotNull(timeFrameProvider ,2);
    this.numberPickerProvider = checkNotNull(numberPickerProvider, 3);
    this.dateProvider = checkNotNull(dateProvider, 4);
    this.listProvider = checkNotNull(listProvider, 5);
    this.rangeProvider = checkNotNull(rangeProvider, 6);
    this.networkProvider = checkNotNull(networkProvider, 7);
  }


  /**
   * Returns the argument unchanged so the check can sit inside an assignment. On null it throws
   * NullPointerException naming the given index; for example, checkNotNull(null, 4) reports index
   * 4.
   */
  static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + index);
    }
    return argument;
  }
}
