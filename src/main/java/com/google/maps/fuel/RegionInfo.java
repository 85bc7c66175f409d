/*
 * Declares a message type with a string code and three int fields, priority, minLevel and
 * maxLevel, with its numbered operations served by a.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class RegionInfo extends bk<RegionInfo, RegionInfoBuilder>
  implements dh {
  public String code = "";
  public int priority;
  public int minLevel;
  public int maxLevel;

  private RegionInfo() {}

  // Answers the message runtime's requests, selected by op.
  @Override
  protected final Object a(int op, Object schema) {
    // For example, op 4 reaches case 3 and returns a new instance through the private constructor.
    switch (op - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] schema2 = {"", "", "", ""};
        return new du(DEFAULT_INSTANCE, "", schema2);
      case 3:
        return new RegionInfo();
      case 4:
        return new RegionInfoBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<RegionInfo> type = PARSER;
        if (type == null) {
          synchronized (RegionInfo.class) {
            type = PARSER;
            if (type == null) {
              type = new bm<RegionInfo>(DEFAULT_INSTANCE);
              PARSER = type;
            }
          }
        }
        return type;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<RegionInfo> PARSER;
  /**
   * Set once in the static block below; the same object is returned by op 6 and stored in ag_2
   * under RegionInfo.class.
   */
  public static final RegionInfo DEFAULT_INSTANCE;
  static {
    RegionInfo instance = new RegionInfo();
    DEFAULT_INSTANCE = instance;
    ag_2.put(RegionInfo.class, instance);
  }
}
