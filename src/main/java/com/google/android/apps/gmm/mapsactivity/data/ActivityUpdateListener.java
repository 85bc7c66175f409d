/*
 * Refreshes the owning TimelineController's store whenever an observed activity is updated. The
 * start, change and removal callbacks have empty bodies and do nothing.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityObserver;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class ActivityUpdateListener implements ActivityObserver {

  private final TimelineController owner;

  ActivityUpdateListener(TimelineController timelineController) {
    owner = timelineController;
  }

  @Override
  public final void onActivityUpdated(NavigationUpdate navigationUpdate, LocationQuery2 locationQuery2) {
    // Both arguments are ignored: any update reloads the whole store rather than applying the
    // change.
    owner.store.refresh();
  }

  @Override
  public final void onActivityStarted(NavigationUpdate navigationUpdate) {
  }

  @Override
  public final void onActivityChanged(ActivityData activityData) {
  }

  @Override
  public final void onActivityRemoved(ActivityData activityData) {
  }
}
