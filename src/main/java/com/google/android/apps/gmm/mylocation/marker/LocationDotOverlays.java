/*
 * The public constructor builds a ConeIconProvider from the mode, satellite flag, cone level and
 * server parameters. The private constructor asks that provider for the indicator drawable and
 * description and builds the dot overlay from them. A second arrow overlay is made only when the
 * stored SHOW_DIRECTION_ARROW setting is true; otherwise arrow stays null and callers must handle
 * that. Nothing here makes either overlay visible.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.mylocation.state.LocationFix;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.maps.R;

/**
 * Creates the overlays for the direction indicator around the blue dot.
 */
public final class LocationDotOverlays {
  /**
   * volatile, so a write from one thread is seen by readers on other threads.
   */
  public volatile boolean visible = true;

  public final EventBus eventBus;

  public final MapContext mapContext;

  public final DotOverlay dot;

  @f.a.a_2
  public DotOverlay arrow;

  public final ConeIconProvider coneProvider;

  /**
   * Chosen once at construction, so later changes to coneProvider's fields update neither this
   * value nor the dot.
   */
  public int iconResId;

  public LocationDotOverlays(EventBus eventBus, MapContext mapContext,
                             boolean satellite, int coneLevel, LocationFix mode,
                             ServerParameters serverParams, PreferenceStore settings) {
    this(eventBus, mapContext, settings,
         new ConeIconProvider(mapContext, satellite, coneLevel, mode, serverParams));
  }

  private LocationDotOverlays(EventBus eventBus, MapContext mapContext, PreferenceStore settings,
                              ConeIconProvider coneProvider) {
    this.eventBus = eventBus;
    this.mapContext = mapContext;
    this.coneProvider = coneProvider;
    // The icon is fetched before the description. Both read the same throttle, so they match
    // unless the server parameters change in between.
    iconResId = coneProvider.getDirectionIcon();
    ConeIconProvider iconProvider = coneProvider;
    String coneDescription = iconProvider.getDirectionDescription();
    int coneIconRes = iconResId;
    LocationIconProvider overlayFactory = iconProvider.mapContext.layerFactory;
    dot = new DotOverlay(overlayFactory.mapDataService, coneDescription,
                         overlayFactory.getIcon(coneIconRes), 6, (byte) 0);
    // A null settings store, or an unset key, leaves arrow null because the default is false.
    if ((settings != null) && (settings.getBoolean(SettingKey.SHOW_DIRECTION_ARROW, false))) {
      ConeIconProvider factory = coneProvider;
      int arrowId;
      // Same choice as the arrow branch of getDirectionIcon, but made regardless of burstAllowed,
      // so an arrow can sit alongside a cone dot.
      if (factory.mode == LocationFix.DEFAULT_BLUE_DOT) {
        arrowId = R.drawable.new_direction_pointer;
      } else {
        arrowId = R.drawable.travel_mode_direction_pointer;
      }
      MapContext context = factory.mapContext;
      int resId = arrowId;
      LocationIconProvider arrowLayer = context.layerFactory;
      // The description is fixed text here rather than taken from getDirectionDescription.
      arrow = new DotOverlay(arrowLayer.mapDataService, "Direction arrow around the blue dot",
                             arrowLayer.getIcon(resId), 6, (byte) 0);
    }
  }
}
