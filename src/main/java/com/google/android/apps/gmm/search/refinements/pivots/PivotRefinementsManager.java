/*
 * Turns the serialized refinements held in refinementsResponse into pivot view models and keeps
 * the list that getPivots returns. updateVisibleRefinements calls buildRefinements. That method
 * parses each refinement and decides from its visibility and data whether it becomes a pivot. It
 * then attaches the current pivotListener and marks the pivot selected. Value-selector pivots take
 * their state from a filter chosen by getFilterForType. Both refinementsResponse and pivotListener
 * are read during the build, so they must be set before updateVisibleRefinements to take effect.
 */
package com.google.android.apps.gmm.search.refinements.pivots;

import android.content.res.Resources;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.search.refinements.filters.api.SingleChoiceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.CuisineFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.DateFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.FilterSetProvider;
import com.google.android.apps.gmm.search.refinements.filters.hotel.HotelPriceFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.PriceLevelFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.SortFilter;
import com.google.android.apps.gmm.search.refinements.filters.hotel.TimeFrameFilter;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.c.eh;
import com.google.common.c.eo;
import com.google.maps.fuel.RefinementVisibility;
import com.google.maps.fuel.SearchRefinement;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the refinements model into a pivot view model.
 */
public class PivotRefinementsManager implements PivotListViewModel {

  /**
   * getFilterForType hands out these three injected filters: this one for type 5, openNowFilter
   * for type 1 and reviewFilter for type 17, each only while its server switch is on.
   */
  private final CuisineFilter attributeFilter;
  private final PriceLevelFilter openNowFilter;
  private final SortFilter reviewFilter;
  /**
   * Resolved only when a type 23 refinement is looked up; each such lookup builds a new
   * TimeFrameFilter.
   */
  private final Lazy<FilterSetProvider> filterProvider;
  private final Resources resources;
  private final EventLogger eventLogger;
  private final ServerParameters networkConfig;
  /**
   * Copied into each pivot when it is built, so pivots built earlier keep the listener that was
   * set at that time.
   */
  @f.a.a_2
  public PivotListener pivotListener;
  /**
   * Source model for updateVisibleRefinements, and the state source for value-selector filters in
   * buildRefinements even when that method is passed another model.
   */
  public RefinementsModel refinementsResponse = new RefinementsModel();
  /**
   * Rebuilt in place by updateVisibleRefinements; getPivots returns this same instance, so a
   * caller holding it sees each rebuild.
   */
  public List<RefinementPivotViewModel> visibleRefinements = new ArrayList<>();

  @f.b.a_2
  public PivotRefinementsManager(CuisineFilter attributeFilter, PriceLevelFilter openNowFilter,
      HotelPriceFilter hotelPriceFilter, SortFilter reviewFilter,
      Lazy<FilterSetProvider> filterProvider, DateFilter dateFilter,
      EventLogger eventLogger, Resources resources, ServerParameters networkConfig) {
    this.attributeFilter = attributeFilter;
    this.openNowFilter = openNowFilter;
    this.reviewFilter = reviewFilter;
    this.filterProvider = filterProvider;
    this.resources = resources;
    this.eventLogger = eventLogger;
    this.networkConfig = networkConfig;
  }

  /**
   * Rebuilds the visible list and moves selected SHOW_ONLY_WHEN_APPLIED pivots to the front,
   * keeping the order within both groups. Example: built pivots [A always-show, B
   * only-when-applied and selected, C always-show] become [B, A, C].
   */
  public final void updateVisibleRefinements() {
    visibleRefinements.clear();
    List<RefinementPivotViewModel> allRefinements = buildRefinements(refinementsResponse);
    List<RefinementPivotViewModel> appliedRefinements = new ArrayList<>();
    for (RefinementPivotViewModel pivot : allRefinements) {
      // A visibility number with no matching enum value is treated as ALWAYS_SHOW, here and at
      // each check in buildRefinements.
      RefinementVisibility visibility = RefinementVisibility.forNumber(pivot.pivotData.visibility);
      if (visibility == null) {
        visibility = RefinementVisibility.ALWAYS_SHOW;
      }
      if (visibility.equals(RefinementVisibility.SHOW_ONLY_WHEN_APPLIED)
          && Boolean.valueOf(pivot.selected).booleanValue()) {
        appliedRefinements.add(pivot);
      } else {
        visibleRefinements.add(pivot);
      }
    }
    // Add applied refinements at the front of the list
    visibleRefinements.addAll(0, appliedRefinements);
  }

  @Override
  public final List<RefinementPivotViewModel> getPivots() {
    return visibleRefinements;
  }

  /**
   * A pivot is built either for a non-value-selector with known visibility, a non-zero value.a()
   * and display text, or for a value selector whose type has an enabled filter. A built pivot is
   * then added only when selected, ALWAYS_SHOW, or a value selector with a filter. So
   * SHOW_ONLY_WHEN_APPLIED refinements appear only while selected, and UNKNOWN_VISIBILITY ones
   * never appear.
   */
  public final List<RefinementPivotViewModel> buildRefinements(RefinementsModel refinements) {
    List<RefinementPivotViewModel> models = new ArrayList<>();

    eh<SearchRefinement> filtersBuilder =
        new eo<>();
    // Each stored refinement is parsed against the SearchRefinement default instance and collected
    // before the loop below examines it.
    for (SerializableProto<SearchRefinement> serialized : refinements.filters) {
      SearchRefinement pivot = serialized.parseValue(
          (dp) SearchRefinement.DEFAULT_INSTANCE.a(br.d, null), SearchRefinement.DEFAULT_INSTANCE);
      filtersBuilder.b((SearchRefinement) pivot);
    }

    for (SearchRefinement item : filtersBuilder.a()) {
      // Null when the type has no filter or its server switch is off; for type 23 this is a fresh
      // TimeFrameFilter.
      final SingleChoiceFilter filter = getFilterForType(item.type);

      RefinementPivotViewModel pivot = null;
      EventLogger eventLogger = this.eventLogger;
      Resources resources = this.resources;

      RefinementVisibility visibility = RefinementVisibility.forNumber(item.visibility);
      if (visibility == null) {
        visibility = RefinementVisibility.ALWAYS_SHOW;
      }
      boolean hasResponse = false;
      if (!visibility.equals(RefinementVisibility.SHOW_AS_VALUE_SELECTOR)) {
        RefinementVisibility visibility1 = RefinementVisibility.forNumber(item.visibility);
        if (visibility1 == null) {
          visibility1 = RefinementVisibility.ALWAYS_SHOW;
        }
        if (!visibility1.equals(RefinementVisibility.UNKNOWN_VISIBILITY)
            && item.value.a() != 0
            && !item.displayText.isEmpty()) {
          hasResponse = true;
        }
      }

      boolean hasFilter = false;
      RefinementVisibility visibility2 = RefinementVisibility.forNumber(item.visibility);
      if (visibility2 == null) {
        visibility2 = RefinementVisibility.ALWAYS_SHOW;
      }
      if (visibility2.equals(RefinementVisibility.SHOW_AS_VALUE_SELECTOR)
          && filter != null) {
        hasFilter = true;
      }

      if (hasResponse || hasFilter) {
        pivot = new RefinementPivotViewModel(item, refinements, filter, eventLogger, resources);
      }

      if (pivot != null) {
        pivot.listener = pivotListener;

        // This model-based selection decides inclusion below, even when a filter later overrides
        // pivot.selected.
        boolean hasSelection = refinements.isSelected(item.type, item.value);

        pivot.selected = hasSelection;

        RefinementVisibility visibility3 = RefinementVisibility.forNumber(item.visibility);
        if (visibility3 == null) {
          visibility3 = RefinementVisibility.ALWAYS_SHOW;
        }
        if (visibility3.equals(RefinementVisibility.SHOW_AS_VALUE_SELECTOR)
            && getFilterForType(item.type) != null) {
          if (filter == null) {
            throw new NullPointerException();
          }

          // Value-selector pivots show the filter's own state: the filter is loaded from
          // refinementsResponse rather than the refinements argument, and isActive replaces the
          // model-based selection.
          filter.applyRefinement(refinementsResponse);
          pivot.selected = filter.isActive();
        }

        // Example: an unselected SHOW_ONLY_WHEN_APPLIED pivot reaches here with shouldAddPivot
        // false and matches neither branch, so it is dropped.
        boolean shouldAddPivot = hasSelection;
        if (!shouldAddPivot) {
          RefinementVisibility visibility4 = RefinementVisibility.forNumber(item.visibility);
          if (visibility4 == null) {
            visibility4 = RefinementVisibility.ALWAYS_SHOW;
          }
          if (visibility4.equals(RefinementVisibility.ALWAYS_SHOW)) {
            shouldAddPivot = true;
          } else if (visibility4.equals(RefinementVisibility.SHOW_AS_VALUE_SELECTOR)) {
            if (getFilterForType(item.type) != null) {
              shouldAddPivot = true;
            }
          }
        }

        if (shouldAddPivot) {
          models.add(pivot);
        }
      } else {
        item.toString();
      }
    }

    return models;
  }

  /**
   * Returns an instantiated filter for the refinement given the item type.
   */
  @f.a.a_2
  private final SingleChoiceFilter getFilterForType(int type) {
    // Codes 1, 5 and 17 return shared instances gated by search server parameters, code 23 builds
    // a new TimeFrameFilter each call, and any other code returns null.
    switch (type) {
      case 1:
        return networkConfig.getSearchParameters().openNowFilterEnabled ? openNowFilter : null;
      case 5:
        return networkConfig.getSearchParameters().attributeFilterEnabled ? attributeFilter : null;
      case 17:
        return this.networkConfig.getSearchParameters().reviewFilterEnabled ? this.reviewFilter : null;
      case 23:
        FilterSetProvider provider = this.filterProvider.get();
        return new TimeFrameFilter(FilterSetProvider.checkNotNull(provider.activityProvider.get(), 1));
      default:
        return null;
    }
  }
}
