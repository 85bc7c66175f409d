/*
 * Defines a message type with a UserActionEvent location_, a ViewBounds schedule_ and a bitField0_
 * int. Its single method a dispatches on an operation number to report or record the
 * initialization byte, build a du from the default instance, make a fresh DepartureInfo or
 * DepartureInfoBuilder, or hand back the default instance or the parser. The static block creates
 * the default instance and registers it in ag_2 before anything else can ask for it.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.entity.ViewBounds;

public final class DepartureInfo extends com.google.ag.bk<DepartureInfo, DepartureInfoBuilder> implements dh {

  public static final DepartureInfo DEFAULT_INSTANCE;
  private static volatile dp<DepartureInfo> PARSER;
  public UserActionEvent location_;
  public ViewBounds schedule_;
  public int bitField0_;
  /**
   * 2 until a(2, obj) runs; then 1 if obj was non-null, otherwise 0.
   */
  private byte memoizedIsInitialized = 2;

  static {
    DepartureInfo defaultInstance = new DepartureInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(DepartureInfo.class, defaultInstance);
  }

  private DepartureInfo() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    int zero = 0;
    // Operation numbers are one-based: i = 3 becomes index 2 and builds the du, while i = 0 throws
    // NullPointerException through throw null.
    int index = i - 1;
    if (i == 0) {
      throw null;
    }
    Object result;
    switch (index) {
      case 0:
        result = memoizedIsInitialized;
        break;
      case 1:
        memoizedIsInitialized = obj != null ? (byte) 1 : (byte) zero;
        result = null;
        break;
      case 2:
        {
          Object[] objects = {"", "", ""};
          DepartureInfo defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance, "", objects);
          break;
        }
      case 3:
        result = new DepartureInfo();
        break;
      case 4:
        result = new DepartureInfoBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Lazy, double-checked creation: the unlocked read serves the common case, and the locked
        // re-read stops a second parser when two threads arrive together.
        result = PARSER;
        if (result == null) {
          synchronized (DepartureInfo.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      // Any i above 7, or below 0, lands here.
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

}
