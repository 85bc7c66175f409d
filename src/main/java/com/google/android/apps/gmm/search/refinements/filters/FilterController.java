/*
 * Chooses one filter model for a refinement type and ties it to a shared refinements model and a
 * callback. The constructor picks a provider by type number, then seeds the chosen model from the
 * refinement. Later, commit writes the model's selection back into that same refinement object and
 * hands it to the callbacks, while clear only notifies them. A type with no matching case leaves
 * the model null, so commit and getModel then throw NullPointerException.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DisplayStyle;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.TimeFrameFilter;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Controller for a view holding a single filter model.
 */
public final class FilterController implements FilterItem {

  /**
   * The model reads this at construction, and commit mutates it in place before passing the same
   * object to the callbacks.
   */
  private final RefinementsModel refinement;
  private final FilterCallbacks callbacks;
  @Nullable private SingleChoiceFilter model;
  private final Boolean enabled;

  public FilterController(Provider<CuisineFilter> cuisineFilterProvider,
      Provider<PriceLevelFilter> priceLevelFilterProvider,
      Provider<HotelPriceFilter> hotelPriceFilterProvider,
      Provider<SortFilter> sortFilterProvider,
      Provider<FilterSetProvider> filterSetModelProvider,
      Provider<DateFilter> dateFilterProvider,
      RefinementsModel refinement,
      int refinementType,
      FilterCallbacks callbacks) {
    this.refinement = refinement;
    this.callbacks = callbacks;
    this.enabled = true;
    // The cases are refinement type numbers.
    switch (refinementType) {
      case 5:
        this.model = cuisineFilterProvider.get();
        break;

      case 1:
        this.model = priceLevelFilterProvider.get();
        break;

      case 7:
        this.model = hotelPriceFilterProvider.get();
        break;

      case 17:
        this.model = sortFilterProvider.get();
        break;

      case 23:
        // Case 23 builds the time frame filter by hand from the activity held by the filter-set
        // provider, and checkNotNull throws NullPointerException if that activity is null. Because
        // enabled was set to true above, the one-argument constructor runs, which gives the pill
        // style and no action.
        FilterSetProvider provider = filterSetModelProvider.get();
        if (enabled) {
          this.model = new TimeFrameFilter(
              FilterSetProvider.checkNotNull(provider.activityProvider.get(), 1));
        } else {
          this.model =
              new TimeFrameFilter(
                  FilterSetProvider.checkNotNull(provider.activityProvider.get(), 1),
                  this::commit,
                  FilterSetProvider.checkNotNull(DisplayStyle.LIST, 3));
        }
        break;

      case 20:
        this.model = dateFilterProvider.get();
        break;
    }

    // Seeds the model's selection from the refinement now, so its title and active state match the
    // current refinements before any user change.
    if (this.model != null) {
      this.model.applyRefinement(refinement);
    }
  }

  @Override
  public DefaultInstanceHolder commit() {
    if (model == null) {
      throw new NullPointerException();
    }
    // The model writes its selection into the refinement first, so the callback receives the
    // already-updated model.
    model.commitSelection(refinement);
    callbacks.applyRefinement(refinement);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder clear() {
    // Neither the model nor the refinement is touched here.
    callbacks.clearSelection();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  @Override
  public SingleChoiceFilter getModel() {
    if (model == null) {
      throw new NullPointerException();
    }
    return model;
  }
}
