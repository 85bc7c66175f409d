/*
 * Background Runnable from PersonalPlacesSettings.setDurationLimit that passes the captured limit
 * to the owner's PlacesEditor via setIntValue when run.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class SetLimitTask implements Runnable {
  private final PersonalPlacesSettings owner;
  private final int limit;

  @Override
  public final void run() {
    PersonalPlacesSettings owner = this.owner;
    int limit = this.limit;

    owner.listener.setIntValue(limit);
  }

  SetLimitTask(PersonalPlacesSettings owner, int limit) {
    this.owner = owner;
    this.limit = limit;
  }
}
