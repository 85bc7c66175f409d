package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.SearchDelegate;
import com.google.common.base.Supplier;

/**
 * Returns a new SearchDelegate on every get(), built from the host's a.l value and the screen
 * state manager passed at construction.
 */
final class CarStateSupplier implements Supplier {
  private final CarAppHost host;
  private final ScreenStateManager carState;

  @Override
  public final Object get() {
    // The host is read as the SDK type j_2 to reach its field a.
    com.google.android.apps.auto.sdk.j_2 gimme = host;
    ScreenStateManager appContext = carState;
    return new SearchDelegate(gimme.a.l, appContext);
  }

  CarStateSupplier(CarAppHost host, ScreenStateManager carState) {
    this.host = host;
    this.carState = carState;
  }
}
