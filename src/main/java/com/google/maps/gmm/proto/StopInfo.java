/*
 * Defines a message type with the strings stopId_ and stopName_, an int sequence_, a
 * UserActionEvent location_, bitField0_ and an initialization byte. Its dispatch method a answers
 * a one-based operation number with the byte, an update of it, a du over a six-entry array that
 * includes ModeKind's verifier, a new StopInfo or StopInfoBuilder, the default instance, or a
 * parser made once under lock. The static block registers the default instance at class load.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class StopInfo extends com.google.ag.bk<StopInfo, StopInfoBuilder> implements dh {

  public static final StopInfo DEFAULT_INSTANCE;
  private static volatile dp<StopInfo> PARSER;
  public String stopId_ = "";
  public int bitField0_;
  public int sequence_;
  public String stopName_ = "";
  public UserActionEvent location_;
  /**
   * 2 marks that case 1 has not run; after that it holds 1 or 0.
   */
  private byte memoizedIsInitialized = 2;

  static {
    StopInfo defaultInstance = new StopInfo();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(StopInfo.class, defaultInstance);
  }

  private StopInfo() {
  }

  // Message dispatch: the operation index selects what is returned.
  @Override
  protected final Object a(int i, Object obj) {
    int zero = 0;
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
          // ModeKind's verifier accepts the inputs ModeKind.forNumber maps to non-zero, so 2
          // passes and 7 fails.
          Object[] objects = {"", "", "", ModeKind.getVerifier(), "", ""};
          StopInfo defaultInstance = DEFAULT_INSTANCE;
          result = new du(defaultInstance,
              "",
              objects);
          break;
        }
      case 3:
        result = new StopInfo();
        break;
      case 4:
        result = new StopInfoBuilder();
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      case 6:
        // Double-checked: a second read under the class lock stops two threads from storing
        // different parsers.
        result = PARSER;
        if (result == null) {
          synchronized (StopInfo.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

}
