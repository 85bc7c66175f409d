/*
 * Base for overview sections. It holds the activity, a mutable list of overview items, and an
 * optional Runnable that runs at most once, the first time the footer is requested after the
 * Runnable is set. The executed flag records that run and is also the value isOffline reports.
 * Subclasses override the loading state, summaries, primary item and progress where needed.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceHeader;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceSummary;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base section of overview items with an optional action that runs once from the footer.
 */
public abstract class CardSection implements PlaceSection {

  public final BaseFragmentActivity activity;
  public final List<PlaceOverviewItem> items;
  @f.a.a_2
  public Runnable action = null;
  public boolean executed;

  CardSection(BaseFragmentActivity activity) {
    this.activity = activity;
    items = new ArrayList<>();
  }

  /**
   * Returns true for an empty list. Otherwise it returns false as soon as one item's getRoutePoint
   * is null, so a list holding any BaseCard that keeps the default route point yields false.
   */
  public static boolean hasAllLatLngs(List<PlaceOverviewItem> items) {
    for (PlaceOverviewItem item : items) {
      if (item.getRoutePoint() == null) {
        return false;
      }
    }
    return true;
  }

  @Override
  public List<PlaceOverviewItem> getItems() {
    return items;
  }

  @Override
  public List<PlaceSummary> getSummaries() {
    return new ArrayList<>();
  }

  @Override
  public Boolean isLoading() {
    return (false);
  }

  @Override
  public PlaceHeader getHeader() {
    return new NoOpPlaceCardState();
  }

  @Override
  public final Boolean isEmpty() {
    return action != null;
  }

  @Override
  public final DefaultInstanceHolder getFooter() {
    // Requesting the footer is the trigger. executed is set before the unbind and the run, so a
    // footer request made during the run does nothing. The flag is never cleared, so a Runnable
    // assigned later is not run either.
    if (action != null && !executed) {
      executed = true;
      CurvularViews.unbind(this);
      action.run();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @f.a.a_2
  public ItemStyle getOverflowMenu() {
    return null;
  }

  @Override
  @f.a.a_2
  public BindingItemAnimator getProgress() {
    return null;
  }

  @Override
  public final Boolean isOffline() {
    return executed;
  }
}
