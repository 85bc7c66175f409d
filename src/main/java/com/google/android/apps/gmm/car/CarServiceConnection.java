/*
 * Binds the car UI service into the controller. On connect, it stores the returned screen, wires
 * its prompt, panel and navigation callbacks, and reruns launch intent handling. Next, if the
 * activity is not yet created, it only flags navigation as pending. Otherwise it clears that flag
 * and, when car mode is enabled, fetches stopover routes at once.
 */
package com.google.android.apps.gmm.car;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.apps.gmm.car.screen.NavigationScreen;
import com.google.android.apps.gmm.car.stopover.StopoverController;

final class CarServiceConnection implements ServiceConnection {

  private final CarMainController carService;

  CarServiceConnection(CarMainController carService) {
    this.carService = carService;
  }

  @Override
  public final void onServiceConnected(ComponentName className, IBinder service) {
    if (service == null) {
      throw new NullPointerException();
    }
    // The binder must be a NavigationScreen; any other type throws ClassCastException.
    this.carService.carUiController = (NavigationScreen) service;
    this.carService.promptCallbacks.set(
        this.carService.carUiController.getPrompt());
    this.carService.placeCallbacks.set(
        this.carService.carUiController.getPanel());
    this.carService.navigationCallbacks.set(
        this.carService.carUiController.getNavigation());
    // Runs after the three callbacks are set, so they are in place when launch handling runs.
    this.carService.handleLaunchIntent();
    CarLifecycleController coordinator = this.carService.coordinator;
    // Before the activity exists, only the flag is set. Otherwise the flag is cleared, and routes
    // are fetched now if car mode is on.
    if (coordinator.activityState == LifecycleState.NOT_CREATED) {
      coordinator.navigationActive = true;
    } else {
      coordinator.navigationActive = false;
      CarAppState component = coordinator.component;
      if (component.isCarModeEnabled) {
        CarMainPresenter carActivity = component.carActivity;
        com.google.android.apps.gmm.directions.api.DirectionsDependencies stopoverDeps =
            new com.google.android.apps.gmm.directions.api.DirectionsDependencies(carActivity.context, carActivity.clock, carActivity.carApi,
                carActivity.channelRegistry);
        StopoverController.fetchRoutes(carActivity.context, carActivity.backgroundExecutor, carActivity.ioExecutor,
            carActivity.searchRequestFactory, carActivity.uiBinder, carActivity.settings, carActivity.carBaseAdapter, stopoverDeps);
      }
    }
  }

  @Override
  public final void onServiceDisconnected(ComponentName className) {
    // Only the screen reference is cleared; the three callback holders keep the values set on
    // connect.
    this.carService.carUiController = null;
  }
}
