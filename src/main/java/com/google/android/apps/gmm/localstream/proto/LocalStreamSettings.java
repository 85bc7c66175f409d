/*
 * Holds five booleans and a maxItems count. The constructor turns on enableSearch, enableLocation
 * and enableNotifications, and leaves enableRefresh, showHeader and maxItems at false, false and
 * 0. DEFAULT_INSTANCE and every instance from method 4 go through that constructor, so they share
 * these starting values. Its a hook, keyed on method minus one, always gives byte 1 for method 1
 * and null for 2, and builds a du with a six-element array for 3. It creates a new instance or
 * builder for 4 and 5, returns DEFAULT_INSTANCE for 6 and a PARSER made once for 7, and throws
 * otherwise.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LocalStreamSettings
    extends bk<LocalStreamSettings, LocalStreamSettingsBuilder>
    implements dh {

  public static final LocalStreamSettings DEFAULT_INSTANCE = new LocalStreamSettings();

  private static volatile dp<LocalStreamSettings> PARSER;

  public boolean enableLocation;

  public boolean enableNotifications;

  public boolean enableRefresh;

  public boolean enableSearch;

  public boolean showHeader;

  public int maxItems;

  /**
   * Three flags start true here, unlike Java's false default, so an untouched instance has them
   * on.
   */
  private LocalStreamSettings() {
    enableSearch = true;
    enableLocation = true;
    enableNotifications = true;
  }

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] mObject = new Object[6];
        mObject[0] = "";
        mObject[1] = "";
        mObject[2] = "";
        mObject[3] = "";
        mObject[4] = "";
        mObject[5] = "";
        String internalParams = "";
        return new du(DEFAULT_INSTANCE, internalParams, mObject);
      case 3:
        return new LocalStreamSettings();
      case 4:
        return new LocalStreamSettingsBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking on the volatile PARSER: the re-read inside the lock stops a
        // second bm being made when two threads race.
        dp<LocalStreamSettings> parser = PARSER;
        if (parser == null) {
          synchronized (LocalStreamSettings.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    bk.ag_2.put(LocalStreamSettings.class, DEFAULT_INSTANCE);
  }
}
