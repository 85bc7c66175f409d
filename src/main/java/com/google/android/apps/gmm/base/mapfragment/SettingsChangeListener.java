/*
 * MapViewController subscribes this listener once during attachment, on its callback executor, and
 * removes it in destroy(). Each notification enforces the UI thread, reads the DayNightState from
 * the observable, throws on null, and passes isNight to the map view's setNightMode.
 */
package com.google.android.apps.gmm.base.mapfragment;

import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.i.b.b_2;

/**
 * Listener for daynight settings which updates the map nightmode when the
 * manager's state changes.
 */
final class SettingsChangeListener implements com.google.android.libraries.i.b.f_2<DayNightState> {
  private final MapViewController controller;

  SettingsChangeListener(MapViewController controller) {
    this.controller = controller;
  }

  @Override
  public void a(b_2<DayNightState> obs) {
    ThreadType.UI_THREAD.enforce(true);
    DayNightState state = obs.b();
    if (state == null) {
      throw new NullPointerException();
    }

    controller.mapProvider.get().mapRendererProvider.get().getMapView()
        .setNightMode(state.isNight);
  }
}
