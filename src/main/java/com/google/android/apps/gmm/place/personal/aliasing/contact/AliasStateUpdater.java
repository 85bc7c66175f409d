package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.libraries.curvular.CurvularViews;

/**
 * Marks the option as selected when its nickname is not already in use, and refreshes it.
 */
final class AliasStateUpdater implements Runnable {

  private final PlaceTypeOption owner;
  private final boolean found;

  AliasStateUpdater(PlaceTypeOption owner, boolean aContext) {
    this.owner = owner;
    this.found = aContext;
  }

  @Override
  public final void run() {
    // An option is selected only when no stored alias uses its name, and only then is its view
    // refreshed.
    this.owner.selected = !this.found;
    if (this.owner.selected) {
      CurvularViews.unbind(this.owner);
    }
  }
}
