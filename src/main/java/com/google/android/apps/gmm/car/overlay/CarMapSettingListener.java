/*
 * Night mode listener that CarMapController.attachTo registers with its executor; on each event it
 * reads the DayNightState and switches the map renderer between night and day styling.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class CarMapSettingListener
  implements com.google.android.libraries.i.b.f_2
{
  private final CarMapController owner;
  
  CarMapSettingListener(CarMapController controller)
  {
    owner = controller;
  }
  
  @Override
  public final void a(com.google.android.libraries.i.b.b_2 event)
  {
    CarMapController controller = owner;
    // Checks it runs on the UI thread before the renderer is touched.
    ThreadType.UI_THREAD.checkOnThread(true);
    DayNightState state = (DayNightState) event.b();
    // An event without a state aborts with NullPointerException and leaves the renderer as it was.
    if (state == null) {
      throw new NullPointerException();
    }
    MapController map = (MapController) controller.carMapComponent.getMapProvider().a();
    boolean isNight = state.isNight;
    map.mapSurface.a().getRenderer().setNightMode(isNight);
  }
}
