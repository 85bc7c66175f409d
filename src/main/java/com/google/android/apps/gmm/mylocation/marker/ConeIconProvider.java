/*
 * Chooses the drawable and spoken description for the direction indicator drawn around the
 * location dot. Four static tables, one for each pairing of dot mode and satellite map, give a
 * drawable for each cone level. The constructor files them in a two-level EnumMap, first by
 * LocationFix and then by SatelliteMode, and records the current mode, map type and level.
 * getDirectionIcon and getDirectionDescription both read the throttle from the server location
 * parameters on every call. When burstAllowed is set they pick a cone, otherwise a plain pointer
 * arrow, so icon and text stay matched while those parameters are unchanged.
 */
package com.google.android.apps.gmm.mylocation.marker;

import com.google.android.apps.gmm.mylocation.state.LocationFix;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.au.proto.Throttle;

import java.util.EnumMap;

/**
 * Defines style and content for the direction cone around the My Location
 * blue dot.
 */
public final class ConeIconProvider {
  /**
   * Cone level keys run from 3 down to -1, and a higher level gives a narrower cone: 3 gives the
   * 60 drawable and 1 gives the 120. Levels 0 and -1 share the 150 drawable. Key -1 must stay in
   * every table because getDirectionIcon falls back to it.
   */
  private static final ev<Integer, Integer> defaultCones =
      new ex<Integer, Integer>()
          .a(3, Integer.valueOf(R.drawable.blue_cone_60))
          .a(2, Integer.valueOf(R.drawable.blue_cone_90))
          .a(1, Integer.valueOf(R.drawable.blue_cone_120))
          .a(0, Integer.valueOf(R.drawable.blue_cone_150))
          .a(-1, Integer.valueOf(R.drawable.blue_cone_150))
          .a();

  /**
   * Same levels as defaultCones but with the satellite variants, picked when mapType is SATELLITE.
   */
  private static final ev<Integer, Integer> defaultSatelliteCones =
      new ex<Integer, Integer>()
          .a(3, Integer.valueOf(R.drawable.blue_cone_60_satellite))
          .a(2, Integer.valueOf(R.drawable.blue_cone_90_satellite))
          .a(1, Integer.valueOf(R.drawable.blue_cone_120_satellite))
          .a(0, Integer.valueOf(R.drawable.blue_cone_150_satellite))
          .a(-1, Integer.valueOf(R.drawable.blue_cone_150_satellite))
          .a();

  /**
   * Tables for LocationFix.TRAVEL_MODE_DOT, mirroring the default tables level for level.
   */
  private static final ev<Integer, Integer> travelModeCones =
      new ex<Integer, Integer>()
          .a(3, Integer.valueOf(R.drawable.travel_mode_blue_cone_60))
          .a(2, Integer.valueOf(R.drawable.travel_mode_blue_cone_90))
          .a(1, Integer.valueOf(R.drawable.travel_mode_blue_cone_120))
          .a(0, Integer.valueOf(R.drawable.travel_mode_blue_cone_150))
          .a(-1, Integer.valueOf(R.drawable.travel_mode_blue_cone_150))
          .a();

  private static final ev<Integer, Integer> travelModeSatelliteCones =
      new ex<Integer, Integer>()
          .a(3, Integer.valueOf(R.drawable.travel_mode_blue_cone_60_satellite))
          .a(2, Integer.valueOf(R.drawable.travel_mode_blue_cone_90_satellite))
          .a(1, Integer.valueOf(R.drawable.travel_mode_blue_cone_120_satellite))
          .a(0, Integer.valueOf(R.drawable.travel_mode_blue_cone_150_satellite))
          .a(-1, Integer.valueOf(R.drawable.travel_mode_blue_cone_150_satellite))
          .a();

  /**
   * Filled for DEFAULT_BLUE_DOT and TRAVEL_MODE_DOT only, so the cone path of getDirectionIcon
   * needs mode to be one of those two.
   */
  private final EnumMap<LocationFix, EnumMap<SatelliteMode, ev<Integer, Integer>>> iconMaps;

  public LocationFix mode;

  public SatelliteMode mapType;

  /**
   * -1 is both the default and the fallback key. mode, mapType and coneLevel are public and are
   * read afresh by every getDirectionIcon call, so changing them changes the next result.
   */
  public int coneLevel = -1;

  public final MapContext mapContext;

  private final ServerParameters netConfig;

  ConeIconProvider(MapContext mapContext, boolean satellite, int coneLevel,
                   LocationFix mode, ServerParameters serverParameters) {
    EnumMap<LocationFix, EnumMap<SatelliteMode, ev<Integer, Integer>>> iconMapsByMode =
        new EnumMap<LocationFix, EnumMap<SatelliteMode, ev<Integer, Integer>>>(LocationFix.class);
    EnumMap<SatelliteMode, ev<Integer, Integer>> defaultMap =
        new EnumMap<SatelliteMode, ev<Integer, Integer>>(SatelliteMode.class);
    defaultMap.put(SatelliteMode.NONE, defaultCones);
    defaultMap.put(SatelliteMode.SATELLITE, defaultSatelliteCones);
    EnumMap<SatelliteMode, ev<Integer, Integer>>travelModeMap =
        new EnumMap<SatelliteMode, ev<Integer, Integer>>(SatelliteMode.class);
    travelModeMap.put(SatelliteMode.NONE, travelModeCones);
    travelModeMap.put(SatelliteMode.SATELLITE, travelModeSatelliteCones);
    iconMapsByMode.put(LocationFix.DEFAULT_BLUE_DOT, defaultMap);
    iconMapsByMode.put(LocationFix.TRAVEL_MODE_DOT, travelModeMap);
    iconMaps = iconMapsByMode;
    this.mapContext = mapContext;
    // The boolean becomes the SatelliteMode key used as the second lookup level.
    mapType = (satellite ? SatelliteMode.SATELLITE : SatelliteMode.NONE);
    this.mode = mode;
    netConfig = serverParameters;
    this.coneLevel = coneLevel;
  }

  final int getDirectionIcon() {
    Throttle throttle = netConfig.getLocationParameters().throttle;
    // A null throttle is read as Throttle.DEFAULT_INSTANCE, so that instance's burstAllowed
    // decides.
    if ((throttle == null ? Throttle.DEFAULT_INSTANCE : throttle).burstAllowed) {
      ev<Integer, Integer> cones = iconMaps.get(mode).get(mapType);
      // A level with no entry, such as 5 or -3, falls through to the key -1 drawable, which is the
      // widest cone.
      if (cones.containsKey(Integer.valueOf(coneLevel))) {
        return cones.get(Integer.valueOf(coneLevel)).intValue();
      }
      return cones.get(Integer.valueOf(-1)).intValue();
    } else {
      // The arrow path ignores mapType and coneLevel, and only mode picks between the two
      // pointers.
      if (mode == LocationFix.DEFAULT_BLUE_DOT) {
        return R.drawable.new_direction_pointer;
      }
      return R.drawable.travel_mode_direction_pointer;
    }
  }

  final String getDirectionDescription() {
    Throttle throttle = netConfig.getLocationParameters().throttle;
    // Same throttle test as getDirectionIcon, so this text matches whichever icon that method
    // returned.
    if ((throttle == null ? Throttle.DEFAULT_INSTANCE : throttle).burstAllowed) {
      return "Direction cone around the blue dot";
    } else {
      return "Direction arrow around the blue dot";
    }
  }
}
