/*
 * Background Runnable from PersonalPlacesSettings.setPersonalizationEnabled; when run it hands the
 * captured flag to the owner's PlacesEditor through setOptionFlag, whether or not the preference
 * was written.
 */
package com.google.android.apps.gmm.personalplaces.sync;

final class SetPersonalizationTask implements Runnable {
  private final PersonalPlacesSettings owner;
  private final boolean enabled;

  @Override
  public final void run() {
    PersonalPlacesSettings owner = this.owner;
    boolean enabled = this.enabled;
    owner.listener.setOptionFlag(enabled);
  }

  SetPersonalizationTask(PersonalPlacesSettings owner,
      boolean enable) {
    this.owner = owner;
    this.enabled = enable;
  }
}
