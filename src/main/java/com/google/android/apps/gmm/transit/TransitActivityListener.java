/*
 * MapsActivityListener that ignores data-added, data-removed and result callbacks. For each
 * activity update, it queues an ActivityDispatchTask carrying the instant given at construction on
 * the dependencies' executor. The update's contents are not read; only the arrival of an update
 * triggers scheduling.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.MapsActivityListener;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

/**
 * Listens for maps activity updates.
 */
final class TransitActivityListener implements MapsActivityListener {
  /**
   * Public so ActivityDispatchTask can reach timelineController.
   */
  public final TransitDependencies dependencies;
  private final org.b.a.u userInstant;

  TransitActivityListener(TransitDependencies dependencies, org.b.a.u userInstant) {
    this.dependencies = dependencies;
    this.userInstant = userInstant;
  }

  @Override
  public final void onActivityDataAdded(ActivityData activityData) {
    // No-op.
  }

  @Override
  public final void onActivityDataRemoved(ActivityData activityData) {
    // No-op.
  }

  @Override
  public final void onResultReceived(NavigationUpdate navigationUpdate) {
    // No-op.
  }

  @Override
  public final void onActivityUpdate(NavigationUpdate navigationUpdate, LocationQuery2 locationQuery) {
    // Forward activity updates to the timeline controller on the executor.
    this.dependencies.executor.execute(new ActivityDispatchTask(this, this.userInstant));
  }
}
