/*
 * Opens the location-sharing view chosen by whether a sharer id was given.
 */
package com.google.android.apps.gmm.actions.launch;

final class LocationSharingSelectTask implements Runnable {

  private final LocationSharingActionFactory owner;
  private final String sharerGgid;

  LocationSharingSelectTask(LocationSharingActionFactory locationSharingActionFactory,
      String sharerGgid) {
    owner = locationSharingActionFactory;
    this.sharerGgid = sharerGgid;
  }

  @Override
  public void run() {
    // A null sharer id, allowed by the factory's @Nullable parameter, opens the full sharing list
    // instead of one sharer.
    if (sharerGgid == null) {
      owner.locationSharingProvider.get().openSharingList();
    } else {
      owner.locationSharingProvider.get().openSharingFor(sharerGgid);
    }
  }
}
