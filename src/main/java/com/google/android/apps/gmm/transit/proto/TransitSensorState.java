/*
 * Records a sensor type, an availability flag and an accuracy as a message type; the class creates
 * one default instance, puts it into bk.ag_2 under its class at load time, and the dispatch method
 * a returns it, new instances, builders or a shared parser for codes 1 to 7.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * Auto-generated proto.
 */
public final class TransitSensorState extends bk<TransitSensorState,
    TransitSensorStateBuilder> implements dh {
  public static final TransitSensorState defaultInstance;

  static {
    TransitSensorState instance = new TransitSensorState();
    defaultInstance = instance;
    bk.ag_2.put(TransitSensorState.class, instance);
  }

  public int sensorType;
  public boolean available;
  public int accuracy;

  /**
   * Nothing is set here, so sensorType and accuracy start at 0 and available at false, including
   * in the default instance.
   */
  private TransitSensorState() {
  }

  @Override
  protected final Object a(int i, Object obj) {
    // a(1, obj) always returns the byte 1 for this type, whatever obj is, and a(2, obj) returns
    // null without reading obj.
    int methodIndex = i - 1;
    if (i != 0) {
      switch (methodIndex) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] objects = {"", "", ""};
          return new du(defaultInstance, "", objects);
        case 3:
          return new TransitSensorState();
        case 4:
          return new TransitSensorStateBuilder();
        case 5:
          return defaultInstance;
        case 6:
          dp<TransitSensorState> localParser = parser;
          if (localParser == null) {
            synchronized (TransitSensorState.class) {
              localParser = parser;
              if (localParser == null) {
                bm<TransitSensorState> newParser = new bm<>(defaultInstance);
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

  private static volatile dp<TransitSensorState> parser;

}
