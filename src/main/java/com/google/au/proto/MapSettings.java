/*
 * Holds many boolean flags, several int settings, a nested ImageDimensions and a
 * DepartureTimeLimits, plus bitField0. Its constructor sets the nonzero defaults, and a(int,
 * Object) answers numbered requests with a fixed initialization byte of 1, a du built from
 * DEFAULT_INSTANCE, new instances and builders, the default instance and a PARSER made on first
 * use. The static block creates DEFAULT_INSTANCE, so it carries those defaults, and records it in
 * bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MapSettings extends bk<MapSettings, MapSettingsBuilder> implements dh {
  /**
   * Only the fields set here start nonzero; every other boolean starts false and both object
   * fields start null, so showSatellite is false while showBuildings is true.
   */
  private MapSettings() {
    this.showBuildings = true;
    this.showRoads = true;
    // zoomLevel, maxZoomLevel and minZoomLevel all start at 60, so a fresh instance has equal
    // current, maximum and minimum values.
    this.zoomLevel = 60;
    this.maxZoomLevel = 60;
    this.showPoi = true;
    this.showTransitLines = true;
    this.showAreas = true;
    this.minZoomLevel = 60;
    this.tileSize = 25;
    this.showAnimations = true;
    this.cacheSize = 50;
  }

  // Generated-message operations, selected by index starting at 1.
  @Override
  protected final Object a(int method, Object arg0) {
    int index = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (index) {
      case 0:
        // Reports 1 on every call and case 1 ignores its argument, since no initialization state
        // is kept.
        return (byte) 1;
      case 1:
        return null;
      case 2:
          {
            Object[] objects = new Object[] {
      "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
      "", "", "", "", "", "", "", "", "", "",
            };
            return new du(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new MapSettings();
      case 4:
        return new MapSettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        dp<MapSettings> parser = PARSER;
        if (parser == null) {
          synchronized (MapSettings.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new bm<MapSettings>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int bitField0;
  public boolean showSatellite;
  public boolean showIndoor;
  public boolean showLabels;
  public boolean useTransit;
  public boolean showTraffic;
  public boolean showIncidents;
  public boolean showHighways;
  public boolean showFerries;
  public boolean showTolls;
  public boolean showBicycle;
  public boolean showWalking;
  public boolean useCustomColors;
  public boolean showScale;
  /**
   * Starts null; the 420 by 240 defaults of ImageDimensions apply only once an instance is
   * assigned here.
   */
  public ImageDimensions dimensions;
  public boolean showCompass;
  public boolean showBuildings;
  public boolean showRoads;
  public int zoomLevel;
  public int maxZoomLevel;
  public com.google.au.client.proto.DepartureTimeLimits departureTimeLimits;
  public boolean showPoi;
  public boolean showTransitLines;
  public boolean showAreas;
  public int minZoomLevel;
  public int tileSize;
  public boolean showAnimations;
  public int cacheSize;

  // Implementation details
  public static final MapSettings DEFAULT_INSTANCE;
  static {
    MapSettings defaultInstance = new MapSettings();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(MapSettings.class, defaultInstance);
  }

  private static volatile dp<MapSettings> PARSER;
}
