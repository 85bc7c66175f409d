/*
 * Collects supplier objects for route drawing: four route style sets, two traffic style tables,
 * stamp styles and style bitmaps. Each field is a cu made by cv.a around its own loader, and all
 * but bitmaps yield a cc future. Callers read a field and ask its supplier for the value.
 */
package com.google.android.apps.gmm.map.polyline;

import android.content.res.Resources;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.route.extensions.StyleBitmap;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.util.a.cc;

import javax.inject.Inject;

public class StyleProvider {
  public final cu<cc<RouteStyleSet>> walkingStyles;
  public final cu<cc<RouteStyleSet>> dimmedWalkingStyles;
  public final cu<cc<RouteStyleSet>> alternateStyles;
  public final cu<cc<RouteStyleSet>> deactivatedStyles;

  public final cu<cc<TrafficStyleTable>> styleTables;
  public final cu<cc<TrafficStyleTable>> dimmedStyleTables;

  public final cu<cc<PolylineStyleGenerator>> stampStyles;
  public final cu<StyleBitmap> bitmaps;

  /**
   * Holds the injected night mode manager for callers; the constructor does nothing else with it.
   */
  public final NightModeManager mainThread;

  @Inject
  public StyleProvider(MapController mapController, Resources resources,
                       NightModeManager nightModeManager) {
    mainThread = nightModeManager;

    // Fetched once and shared by the four route style suppliers; the two table loaders and the
    // stamp and bitmap suppliers receive the map controller instead.
    LabelBitmapFactory styleFactory =
        mapController.mapRendererProvider.get().get().getLabelBitmapFactory();
    // WalkingStyleSupplier builds the normal, dimmed and deactivated walking markers and bundles
    // them into one style set.
    walkingStyles = cv.a(new WalkingStyleSupplier(resources, styleFactory));
    dimmedWalkingStyles = cv.a(new PolylineStylesSupplier(resources, styleFactory));
    alternateStyles = cv.a(new FreeflowStyleSupplier(styleFactory));
    deactivatedStyles = cv.a(new FreeflowColorSupplier(styleFactory));

    styleTables = cv.a(new FreeflowAsyncLoader(mapController));
    dimmedStyleTables = cv.a(new FreeflowColorAsyncLoader(mapController));

    stampStyles = cv.a(new LazyRouteSupplier(mapController));
    bitmaps = cv.a(new TrafficModelSupplier(mapController));
  }
}
