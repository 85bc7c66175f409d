/*
 * Reports a single enabled flag fixed at construction; isEnabled() always returns that value boxed
 * as a Boolean, never null.
 */
package com.google.android.apps.gmm.search.placecards.actionbutton;

import com.google.android.apps.gmm.search.placecards.api.PlaceCardToggle;

public final class ActionButtonsFlagSupplier implements PlaceCardToggle {

  private final boolean enabled;

  public ActionButtonsFlagSupplier(boolean enableEverything) {
    this.enabled = enableEverything;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }
}
