/*
 * Carries the application component and the car component into CarComponentImpl's constructor,
 * which copies both fields as they are.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.base.appgraph.api.ApplicationComponent;
import com.google.android.apps.gmm.car.component.CarAppComponent;

public final class CarComponentBuilder2 {
  public ApplicationComponent appComponent;
  public CarAppComponent carComponent;

  CarComponentBuilder2() {
  }
}
