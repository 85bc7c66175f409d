/*
 * Holds what StepUpdateTask needs to build car events: static tables from maneuver types and
 * distance units to the car's integer codes, the listener and executor the tasks use, a distance
 * formatter provider and a banner supplier. It also renders turn icons to PNG bytes and keeps the
 * last result, reusing it while the same icon is asked for with the same options. The cache fields
 * are read and written only inside synchronized methods, so concurrent tasks share them under this
 * object's monitor.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import android.annotation.TargetApi;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Build;

import com.google.android.apps.auto.sdk.a.a.a_2;
import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.DistanceUnits;
import com.google.android.libraries.time.Clock;
import com.google.common.a.cv;
import com.google.common.base.Supplier;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.kc;
import com.google.common.util.a.ct;
import com.google.maps.routing2.ManeuverType;

import dagger.Lazy;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Converts navigation state into turn events for the car and renders turn icon images,
 * caching the last rendered image.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TurnIconRenderer {

  /**
   * Looked up by the rounded distance's units when StepUpdateTask fills in the turn event's unit
   * code.
   */
  public static final ev<DistanceUnits, Integer> distanceUnits;

  /**
   * Looked up by maneuver type. TURN is absent, so StepUpdateTask derives its code from turn
   * severity, and MANEUVER_UNKNOWN maps to 0, which the event's range check rejects.
   */
  public static final ev<ManeuverType, Integer> turnCodes;
  static {
    turnCodes = kc.a(new ex<ManeuverType, Integer>()
        .a(ManeuverType.DEPART, 1)
        .a(ManeuverType.NAME_CHANGE, 2)
        .a(ManeuverType.STRAIGHT, 14)
        .a(ManeuverType.UTURN, 6)
        .a(ManeuverType.ON_RAMP, 7)
        .a(ManeuverType.OFF_RAMP, 8)
        .a(ManeuverType.FORK, 9)
        .a(ManeuverType.MERGE, 10)
        .a(ManeuverType.FERRY, 16)
        .a(ManeuverType.FERRY_TRAIN, 17)
        .a(ManeuverType.ROUNDABOUT_ENTER, 11)
        .a(ManeuverType.ROUNDABOUT_EXIT, 12)
        .a(ManeuverType.ROUNDABOUT_ENTER_AND_EXIT, 13)
        .a(ManeuverType.DESTINATION, 19)
        .a(ManeuverType.MANEUVER_UNKNOWN, 0)
        .a());
    distanceUnits = kc.a(new ex<DistanceUnits, Integer>()
        .a(DistanceUnits.METERS, 1)
        .a(DistanceUnits.KILOMETERS, 2)
        .a(DistanceUnits.KILOMETERS_P1, 3)
        .a(DistanceUnits.MILES, 4)
        .a(DistanceUnits.MILES_P1, 5)
        .a(DistanceUnits.YARDS, 7)
        .a(DistanceUnits.FEET, 6)
        .a());
  }

  public final NavigationListener callbacks;
  public final Executor executor;
  /**
   * Bytes of the last rendered icon, valid for the lastRoute and imageOptions stored with them.
   */
  private byte[] cachedImage;
  private a_2 imageOptions;
  private TurnIcon lastRoute;
  public final Lazy<DistanceFormatter> settingsProvider;

  public final Supplier<BannerFactory> turnImageSource;

  /**
   * @param executor executor used to process navigation updates
   */
  public TurnIconRenderer(NavigationListener callbacks,
                          Application application,
                          Lazy<DistanceFormatter> distanceUtilLazy,
                          Lazy<ResourceStore> resourceStoreLazy,
                          Clock clock,
                          Executor executor) {
    this.callbacks = callbacks;
    if (distanceUtilLazy == null) {
      throw new NullPointerException();
    }
    this.settingsProvider = distanceUtilLazy;
    // Tasks queued by ServiceEvent run through this wrapped executor.
    this.executor = new ct(executor);
    this.turnImageSource
      = cv.a(new ControllerFactory(application, distanceUtilLazy, resourceStoreLazy, clock));
  }

  /**
   * True when the icon equals the cached one and either no options were stored or the fields c, b
   * and a all match; options.e is not compared.
   */
  private synchronized boolean matchesCachedIcon(
    TurnIcon route, a_2 options) {
      boolean result = Objects.equals(route, lastRoute);
      return result && (this.imageOptions == null
        || (options.c == this.imageOptions.c
          && options.b == this.imageOptions.b
          && options.a == this.imageOptions.a));
  }


  synchronized byte[] renderTurnIcon(RouteStep step, a_2 options) {
    TurnIcon route = TurnIcons.getTurnIconOrDefault(step);

    byte[] result;
    // A cache hit needs both stored bytes and a matching icon with matching options; callers then
    // get the same array instance each time.
    if (cachedImage != null && matchesCachedIcon(route, options)) {
      result = cachedImage;
    } else {
      lastRoute = route;
      imageOptions = options;
      Bitmap.Config iconFormat;
      // Example: a value of 16 selects RGB_565, while values other than 8, 16 and 32 throw before
      // the cached bytes are replaced.
      switch (options.a) {
        case 8:
          iconFormat = Bitmap.Config.ALPHA_8;
          break;
        case 16:
          iconFormat = Bitmap.Config.RGB_565;
          break;
        case 32:
          iconFormat = Bitmap.Config.ARGB_8888;
          break;
        default:
          throw new IllegalArgumentException("Unexpected bit depth: " + options.a);
        }

      // The icon is drawn using options.c and options.b as its size arguments and compressed as
      // PNG, and the new bytes become the cache.
      cachedImage = TurnIcons.renderTurnIconBytes(
              step, -1, options.c, options.b, iconFormat, Bitmap.CompressFormat.PNG);
      result = cachedImage;
    }

    return result;
  }

}
