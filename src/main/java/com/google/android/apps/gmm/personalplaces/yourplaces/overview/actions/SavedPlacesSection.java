/*
 * Saved-places section that picks its primary row from two fields, loading and retryAction. When
 * loading is false and a retry action is set, it shows a RetrySyncItem that runs that action;
 * otherwise it shows a SavedPlacesEmptyState. The last known location is read once from the
 * LocationProvider at construction and then kept.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.maps.R;

public final class SavedPlacesSection extends CardSection {

  public final OverviewItemFactory dataSource;
  @f.a.a_2
  public final LocationFix locationSource;
  @f.a.a_2
  public PlaceOverviewItem pendingItem = null;
  public boolean loading = false;
  @f.a.a_2
  public Runnable retryAction = null;

  @f.b.a_2
  public SavedPlacesSection(
      BaseFragmentActivity activity,
      LocationProvider locationProvider,
      OverviewItemFactory dataSource) {
    super(activity);
    this.locationSource = locationProvider.getLastLocation();
    this.dataSource = dataSource;
  }

  @Override
  public final Boolean isLoading() {
    // True only while loading is false and no retry action is set, so setting retryAction clears
    // this flag.
    return !loading && retryAction == null;
  }

  @Override
  public final PlaceItem getPrimaryItem() {
    // For example, with loading false and retryAction set, this gives the retry row with no icon
    // and an enabled flag of false. With loading true, it gives the empty-state row even when a
    // retry action is set.
    return !loading && retryAction != null
        ? new RetrySyncItem(
            activity,
            activity.getString(R.string.SAVED_PLACES_RETRY_SYNC_HEADLINE_TEXT),
            null,
            false,
            this.retryAction)
        : new SavedPlacesEmptyState(this);
  }
}
