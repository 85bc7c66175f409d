/*
 * Creates Runnables for two location-sharing entry points. One opens sharing for a sharer with an
 * activity id and a nullable duration. The other opens either the sharing list or a single sharer.
 * Both tasks use this factory's lazy ActivityDependencies, and creating a task does not resolve
 * it.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.externalinvocation.handlers.LocationSharingCallback;
import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class LocationSharingActionFactory implements LocationSharingCallback {

  public final Lazy<ActivityDependencies> locationSharingProvider;

  @Inject
  public LocationSharingActionFactory(Lazy<ActivityDependencies> locationSharingProvider) {
    this.locationSharingProvider = locationSharingProvider;
  }

  @Override
  public Runnable openLocationSharingWithSharer(
      @Nullable String sharerGgid, String activityId, @Nullable String durationSeconds) {
    return new LocationSharingStartTask(this, sharerGgid, activityId, durationSeconds);
  }

  @Override
  public Runnable openLocationSharing(@Nullable String sharerGgid) {
    return new LocationSharingSelectTask(this, sharerGgid);
  }
}
