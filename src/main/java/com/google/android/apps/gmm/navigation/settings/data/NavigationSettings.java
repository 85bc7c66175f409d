/*
 * Navigation settings message built on the bk base class. A static block creates the default
 * instance and registers it in bk.ag_2 before anything can ask for it. The private constructor
 * turns on showLanes, showSpeed, autoZoom, showTraffic and avoidTolls; every other field starts as
 * false, zero or null. Method a dispatches on a 1-based operation code: it can return a flag byte,
 * message info, a new message, a new builder, the default instance, or a shared parser.
 * NavigationSettingsStore relies on these codes by casting the results of a(br.e) to a builder and
 * of a(br.d) to a parser.
 */
package com.google.android.apps.gmm.navigation.settings.data;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.android.apps.gmm.settings.proto.GeoLocation;

/**
 * Settings stored for navigation.
 */
public final class NavigationSettings extends bk<NavigationSettings, NavigationSettingsBuilder> implements dh {
  public static final NavigationSettings defaultInstance;

  /**
   * Volatile so the double-checked locking in a() publishes a fully built parser to other threads.
   */
  private static volatile dp<NavigationSettings> parser;
  /**
   * Bit 1 marks location as set (mergeLocation sets it); bit 2 marks appVersionCode as set (the
   * store sets and checks it).
   */
  public int presenceBits;

  public GeoLocation location;
  public boolean tracking;
  public boolean avoidHighways;
  public boolean avoidFerries;
  public boolean muteVoice;
  public boolean nightMode;
  public boolean showSatellite;
  public boolean keepScreenOn;
  public boolean useBluetooth;
  public boolean showCompass;
  public float zoomLevel;
  /**
   * Compared with the running app's version code to decide whether stored settings are still
   * valid.
   */
  public long appVersionCode;
  public boolean showLanes;
  public boolean showSpeed;
  public boolean autoZoom;
  public boolean showTraffic;
  public boolean avoidTolls;

  static {
    defaultInstance = new NavigationSettings();
    // Registering during class initialization makes the default instance available to the base
    // class lookup the first time the class is used.
    bk.ag_2.put(NavigationSettings.class, defaultInstance);
  }

  private NavigationSettings() {
    showLanes = true;
    showSpeed = true;
    autoZoom = true;
    showTraffic = true;
    avoidTolls = true;
  }

  @Override
  protected final Object a(int i, Object obj) {
    Object newMessageInfo = null;
    // Codes start at 1, so index 0 corresponds to i == 1.
    int index = i - 1;
    if (i == 0) {
      // throw null raises a NullPointerException for the invalid code 0.
      throw null;
    }
    switch (index) {
      case 0:
        newMessageInfo = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        Object[] objects =
            new Object[] {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            };
        NavigationSettings defaultInstance2 = defaultInstance;
        newMessageInfo = new du(defaultInstance2, "", objects);
        break;
      case 3:
        newMessageInfo = new NavigationSettings();
        break;
      case 4:
        newMessageInfo = new NavigationSettingsBuilder();
        break;
      case 5:
        newMessageInfo = defaultInstance;
        break;
      case 6:
        dp<NavigationSettings> responseMessage = parser;
        if (responseMessage == null) {
          // Double-checked locking: the second read inside the lock ensures that only one parser
          // is ever created, even when threads race.
          synchronized (NavigationSettings.class) {
            dp<NavigationSettings> responseMessage2 = parser;
            if (responseMessage2 == null) {
              bm<NavigationSettings> newParser = new bm<>(defaultInstance);
              parser = newParser;
              responseMessage2 = newParser;
            }
            responseMessage = responseMessage2;
          }
        }
        newMessageInfo = responseMessage;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return newMessageInfo;
  }
}
