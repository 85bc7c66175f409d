package com.google.android.apps.gmm.place.detail;

import dagger.Lazy;

/** Holds a lazy provider for the placesheet modules. */
public final class PlaceSheetModulesProvider {

  /**
   * Lazy, so PlaceSheetModules and everything it holds are built only on first get().
   */
  public final Lazy<PlaceSheetModules> moduleProvider;

  @f.b.a_2
  public PlaceSheetModulesProvider(Lazy<PlaceSheetModules> moduleProvider) {
    this.moduleProvider = moduleProvider;
  }
}
