/*
 * Injectable holder that gives MenuBinder the shared ViewDependencies, which it passes on to each
 * menu item's click listener.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import javax.inject.Inject;

/** Dependencies for the location history menu. */
public final class MenuDependencies {

  public final ViewDependencies dependencies;

  @Inject
  public MenuDependencies(ViewDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
