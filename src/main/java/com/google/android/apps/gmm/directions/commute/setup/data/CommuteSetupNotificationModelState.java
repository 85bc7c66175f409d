/*
 * Mutable state record with three public fields. Its shared DEFAULT_INSTANCE is registered in the
 * ag_2 map when the class initializes. The base class drives it through a(int, Object), which maps
 * a method number to a result: a constant byte, null, a du built from DEFAULT_INSTANCE, a new
 * empty instance, a new builder, the default instance, or a lazily created shared parser.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.android.apps.gmm.directions.commute.setup.model.ThrottlerState;

/**
 * Contains all the state necessary to fully describe the commute setup notification.
 */
public final class CommuteSetupNotificationModelState extends bk<
    CommuteSetupNotificationModelState, CommuteSetupNotificationModelStateBuilder>
    implements dh {
  /**
   * Bit field of set fields; the builder's setOrigin sets bit 1 when origin is assigned.
   */
  public int mode;
  public int index;
  public ThrottlerState origin;

  /**
   * Because the constructor is private, new instances come only from static setup and from case 3
   * of a.
   */
  private CommuteSetupNotificationModelState() {}

  public static final CommuteSetupNotificationModelState DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new CommuteSetupNotificationModelState();
    ag_2.put(CommuteSetupNotificationModelState.class, DEFAULT_INSTANCE);
  }
  private static volatile dp<CommuteSetupNotificationModelState> PARSER;

  @Override
  protected final Object a(int method, Object arg0) {
    Object result = null;
    // Method numbers start at one.
    int methodIndex = method - 1;
    // Method 0 is rejected before the switch, and throwing null raises a NullPointerException.
    if (method == 0) {
      throw null;
    }
    // Because methodIndex is method - 1, method 1 reaches case 0 and method 7 reaches case 6;
    // method 8 or above, and any negative method, falls to default.
    switch (methodIndex) {
      case 0:
        result = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info = "";
          result = new du(DEFAULT_INSTANCE, info, objects);
          break;
        }
      case 3:
        result = new CommuteSetupNotificationModelState();
        break;
      case 4:
        result = new CommuteSetupNotificationModelStateBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // The volatile PARSER is read once without the lock and read again under the class lock,
        // so a single bm is stored even when threads race.
        dp<CommuteSetupNotificationModelState> p = PARSER;
        if (p == null) {
          synchronized (CommuteSetupNotificationModelState.class) {
            p = PARSER;
            if (p == null) {
              PARSER = p = new bm<>(DEFAULT_INSTANCE);
            }
          }
        }
        result = p;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
