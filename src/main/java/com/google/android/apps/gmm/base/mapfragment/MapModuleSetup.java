/*
 * Creates one instance each of the default, traffic and satellite layer strategies as static
 * constants when the class loads. It passes them to en.a in two groups: default with satellite,
 * then traffic alone.
 */
package com.google.android.apps.gmm.base.mapfragment;

import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.en;

import dagger.Lazy;

import javax.inject.Inject;

public class MapModuleSetup {
  private static final LayerStrategy defaultStrategy = new DefaultLayerStrategy();
  private static final LayerStrategy trafficStrategy = new TrafficLayerStrategy();
  private static final LayerStrategy satelliteStrategy = new SatelliteLayerStrategy();
  static {
    // The built collections are not kept.
    en.a(defaultStrategy, satelliteStrategy);
    en.a(trafficStrategy);
  }

  @Inject
  public MapModuleSetup(
      Lazy<EventBus> eventBus,
      Lazy<MapEventDispatcher> mapEventDispatcher) {
  }
}
