/*
 * Wires up the car map's focus toggle, compass and location tracker from the view binder, lazy map
 * controller, car API and event bus. The compass controller is set to display mode 2 and active,
 * and a compass view already attached gets the same values and refreshes. The location tracker is
 * a LocationOverlay that shares this compass state and recenters through a CameraRecenter, and it
 * resets the focus toggle whenever it is shown. The focus toggle's holder is subscribed on the
 * toggle's bus for NavigationModeState events delivered on the UI thread.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.mapinteraction.camera.CameraRecenter;
import com.google.android.apps.gmm.car.mapinteraction.view.FocusToggleHolder;
import com.google.android.apps.gmm.car.mapinteraction.view.FocusToggleItem;
import com.google.android.apps.gmm.car.mapinteraction.view.FocusToggleStateBinding;
import com.google.android.apps.gmm.car.mapinteraction.model.FocusToggleModel;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.ui.CompassButtonController;
import com.google.android.apps.gmm.map.ui.CompassButtonView;
import com.google.android.apps.gmm.mylocation.LocationTracker;
import com.google.android.apps.gmm.navigation.ui.modes.state.NavigationModeState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import dagger.Lazy;

/**
 * Sets up the compass and the my-location tracker of the car map and registers the focus toggle
 * for navigation mode events.
 */
public final class MapInteractionController {

  @RuntimeMarker
  public dg<FocusToggleModel> compassBinding;
  public final FocusToggleItem interactionState;
  public final Lazy<MapController> mapProvider;
  public final dh viewBinder;
  public final boolean isTablet;
  public final LocationTracker locationTracker;
  public final CompassButtonController compassState = new CompassButtonController();

  public MapInteractionController(dh binder2, Lazy<MapController> mapProvider,
      CarApi carApi, EventBus eventBus) {
    // isTablet has to be assigned before the focus toggle, which takes it as an argument.
    this.isTablet = carApi.isTablet();
    this.interactionState = new FocusToggleItem(eventBus, isTablet);
    this.viewBinder = binder2;
    this.mapProvider = mapProvider;
    CompassButtonController compass = compassState;
    // Controller and view get the same values so an already attached view matches; when no view is
    // attached yet, only the controller holds them.
    compass.displayMode = 2;
    compass.active = true;
    CompassButtonView compassView = compass.view;
    if (compassView != null) {
      compassView.displayMode = 2;
      compassView.active = true;
      compassView.updateState();
    }
    // LocationOverlay keeps this controller and reads interactionState only when shown;
    // interactionState is already assigned by this point.
    this.locationTracker =
        new LocationOverlay(
            this, compassState, new CameraRecenter(mapProvider));
    FocusToggleItem item = this.interactionState;
    EventBus itemBus = item.eventBus;
    FocusToggleHolder holder = item.holder;
    fn builder = new gf<>();
    builder.a(NavigationModeState.class,
        new FocusToggleStateBinding(NavigationModeState.class, holder, ThreadType.UI_THREAD));
    // The holder is registered with a single binding, NavigationModeState on the UI thread.
    itemBus.register(holder, (ge) builder.a());
  }
}
