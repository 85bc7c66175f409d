/*
 * Pushes day/night changes into the car UI. The night flag of each new DayNightState goes to the
 * base component and to the main layout, and then the layout's header is refreshed.
 */
package com.google.android.apps.gmm.car;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.reactive.observable.ObservableValue;
import com.google.android.libraries.reactive.observable.ValueObserver;

final class CarDisplayListener implements ValueObserver<DayNightState> {

  private final CarMainController carService;

  CarDisplayListener(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final void onChanged(ObservableValue<DayNightState> value) {
    // Requires the UI thread; a null state throws NullPointerException before anything is updated.
    ThreadType.UI_THREAD.checkOnThread(true);
    DayNightState dayNightState = value.getValue();
    if (dayNightState == null) {
      throw new NullPointerException();
    }
    boolean isNight = dayNightState.isNight;
    this.carService.baseComponent.setNightMode(isNight);
    MainLayout layout = this.carService.mainLayout;
    // Set before updateHeader so the refresh runs with the new value.
    layout.isNightMode = isNight;
    layout.updateHeader();
  }
}
