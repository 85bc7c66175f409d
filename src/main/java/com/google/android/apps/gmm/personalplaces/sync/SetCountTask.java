/*
 * Background Runnable from PersonalPlacesSettings.setMaxResults that passes the captured count to
 * the owner's PlacesEditor via setIntOption when run.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class SetCountTask implements Runnable {
  private final PersonalPlacesSettings owner;
  private final int count;

  @Override
  public final void run() {
    PersonalPlacesSettings owner = this.owner;
    int count = this.count;
    owner.listener.setIntOption(count);
  }

  SetCountTask(PersonalPlacesSettings owner, int count) {
    this.owner = owner;
    this.count = count;
  }
}
