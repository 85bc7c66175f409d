/*
 * Search entry in the car UI stack: creating its screen asks the car host to show search and
 * returns null, its lifecycle methods do nothing, and it always reports STATE_IDLE.
 */
package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.base.CarContextHolder;
import com.google.android.apps.gmm.car.uikit.stack.CarListItem;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

public final class CarSearchUiHook implements CarListItem {

  private final CarContextHolder carHost;

  public CarSearchUiHook(CarContextHolder carHost) {
    // A null host fails at construction rather than when the item is opened.
    if (carHost == null) {
      throw new NullPointerException();
    }
    this.carHost = carHost;
  }

  // Hands over to the car host; this item supplies no screen of its own.
  @Override
  public final CarScreen createScreen() {
    carHost.showSearch();
    return null;
  }

  @Override
  public final void onStart() {
  }

  @Override
  public final void onResume() {
  }

  @Override
  public final void onStop() {
  }

  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }
}
