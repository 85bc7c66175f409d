/*
 * Background Runnable from PersonalPlacesSettings.setEnabled that, when run, passes the captured
 * flag to the owner's PlacesEditor through setEnabledFlag.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class SetEnabledTask implements Runnable {
  private final PersonalPlacesSettings owner;
  private final boolean enabled;

  @Override
  public final void run() {
    PersonalPlacesSettings owner = this.owner;
    boolean enabled = this.enabled;
    owner.listener.setEnabledFlag(enabled);
  }

  SetEnabledTask(PersonalPlacesSettings owner,
      boolean enable) {
    this.owner = owner;
    this.enabled = enable;
  }
}
