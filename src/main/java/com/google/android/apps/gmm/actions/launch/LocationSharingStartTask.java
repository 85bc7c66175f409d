/*
 * Forwards the sharer id, activity id and duration to openSharing when run. sharerGgid and
 * durationSeconds may be null because the factory's parameters are @Nullable, and the duration
 * stays a string, unparsed here.
 */
package com.google.android.apps.gmm.actions.launch;

final class LocationSharingStartTask implements Runnable {

  private final LocationSharingActionFactory owner;
  private final String sharerGgid;
  private final String activityId;
  private final String durationSeconds;

  LocationSharingStartTask(
      LocationSharingActionFactory locationSharingActionFactory,
      String sharerGgid,
      String activityId,
      String durationSeconds) {
    owner = locationSharingActionFactory;
    this.sharerGgid = sharerGgid;
    this.activityId = activityId;
    this.durationSeconds = durationSeconds;
  }

  @Override
  public void run() {
    owner.locationSharingProvider.get().openSharing(sharerGgid, activityId, durationSeconds);
  }
}
