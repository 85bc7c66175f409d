/*
 * Shows labeled places through the PersonalPlacesStore that the owning factory's Lazy provides
 * when run.
 */
package com.google.android.apps.gmm.actions.launch;

final class PersonalPlacesActionTask implements Runnable {

  @Override
  public void run() {
    owner.personalPlacesProvider.get().showLabeledPlaces();
  }

  PersonalPlacesActionTask(PersonalPlacesActionFactory owner) {
    this.owner = owner;
  }

  private final PersonalPlacesActionFactory owner;
}
