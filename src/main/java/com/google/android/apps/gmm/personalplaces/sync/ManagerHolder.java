package com.google.android.apps.gmm.personalplaces.sync;

/**
 * Holds a reference to the manager.
 */
final class ManagerHolder {

  /**
   * The PersonalPlacesManager instance wrapped by this holder.
   */
  public final PersonalPlacesManager2 manager;

  /**
   * The manager reference is fixed at construction and never replaced.
   */
  ManagerHolder(PersonalPlacesManager2 manager) {
    this.manager = manager;
  }

}
