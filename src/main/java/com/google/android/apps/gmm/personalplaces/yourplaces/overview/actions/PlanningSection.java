/*
 * Section of planning-list summaries. items2 holds the PlaceSummary entries returned by
 * getSummaries, while the base items list is left for overview items. isLoading reports the loaded
 * flag. The primary item is a SharedTabEmptyState and the progress is an OverviewScrollListener,
 * each created on every call and bound to this section.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Section listing the user's planning lists.
 */
public final class PlanningSection extends CardSection {

  public final PlanningSectionFactory factory;
  public final List<PlaceSummary> items2;
  public boolean loaded = false;
  @f.a.a_2
  public Runnable retryAction = null;

  @f.b.a_2
  public PlanningSection(BaseFragmentActivity activity, PlanningSectionFactory factory) {
    super(activity);
    this.factory = factory;
    this.items2 = new ArrayList<>();
  }

  @Override
  public final List<PlaceSummary> getSummaries() {
    // Returns the live list rather than a copy, so changes made by callers show up in later calls.
    return items2;
  }

  @Override
  public final Boolean isLoading() {
    return loaded;
  }

  @Override
  public final PlaceItem getPrimaryItem() {
    return new SharedTabEmptyState(this);
  }

  @Override
  public final BindingItemAnimator getProgress() {
    return new OverviewScrollListener(this);
  }
}
