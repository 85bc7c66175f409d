/*
 * Builds the location button model from the event bus, the location toggle and the car API's
 * tablet flag, then subscribes the model's holder on the model's own bus. The single binding
 * passed to register pairs TrackingModeHolder events with that holder through a
 * LocationStateBinding delivered on the UI thread. The binder is kept as given and eventBinding is
 * not assigned here.
 */
package com.google.android.apps.gmm.car.mapinteraction.controller;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.feature.api.LocationToggle;
import com.google.android.apps.gmm.car.mapinteraction.view.LocationButton;
import com.google.android.apps.gmm.car.mapinteraction.view.LocationButtonHolder;
import com.google.android.apps.gmm.car.mapinteraction.view.LocationStateBinding;
import com.google.android.apps.gmm.car.mapinteraction.model.IconToggleModel;
import com.google.android.apps.gmm.map.tracking.TrackingModeHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

/**
 * Holds the location button model and its view binding, and registers the model for tracking
 * mode events.
 */
public final class EventController {

  public final dh binder;
  @RuntimeMarker
  public dg<IconToggleModel> eventBinding;
  public final LocationButton eventModel;

  public EventController(
      dh binder2,
      CarApi carApi,
      EventBus eventBus,
      LocationToggle locationToggle) {
    this.binder = binder2;
    this.eventModel =
        new LocationButton(eventBus, locationToggle, carApi.isTablet());
    // The bus and holder are taken from the model after it is built, so registration uses whatever
    // bus and holder the model keeps rather than the constructor argument directly.
    LocationButton model = this.eventModel;
    EventBus modelBus = model.eventBus;
    LocationButtonHolder holder = model.holder;
    fn builder = new gf<>();
    builder.a(TrackingModeHolder.class,
        new LocationStateBinding(TrackingModeHolder.class, holder, ThreadType.UI_THREAD));
    // The holder is the subscriber object; the builder holds the one TrackingModeHolder binding
    // added just above.
    modelBus.register(holder, (ge) builder.a());
  }
}
