/*
 * Describes one fix as a message type: a mode, speed, source string, timestamp, moving flag and
 * three nested values, a TransitTrackingConfig, a LatLngPoint and a TransitSensorState. Its
 * default instance is registered in bk.ag_2 at class load, and the dispatch method a returns
 * instances, builders and a shared parser by code.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

/**
 * Auto-generated proto.
 */
public final class TransitFix extends bk<TransitFix,
    TransitFixBuilder> implements dh {
  public static final TransitFix defaultInstance;

  static {
    TransitFix instance = new TransitFix();
    defaultInstance = instance;
    bk.ag_2.put(TransitFix.class, instance);
  }

  public int mode;
  public float speed;
  public String source;
  public TransitTrackingConfig config;
  public LatLngPoint latLng;
  public long timestampMillis;
  public TransitSensorState sensorState;
  public boolean moving;

  private TransitFix() {
    // source is the only field given a value here; the three nested references stay null and the
    // numbers stay 0 or false until set.
    this.source = "";
  }

  @Override
  protected final Object a(int i, Object obj) {
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects =
              {"", "", "", "", "", "", "",
                  ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitFix();
        case 4:
          return new TransitFixBuilder();
        case 5:
          return defaultInstance;
        case 6:
          // Only a thread that still finds parser null while holding the class lock creates one,
          // so every caller ends up with the same parser.
          dp<TransitFix> localParser = parser;
          if (localParser == null) {
            synchronized (TransitFix.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitFix> newParser = new bm<>(defaultInstance);
                localParser = newParser;
                parser = newParser;
              }
            }
          }
          return localParser;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  private static volatile dp<TransitFix> parser;

}
