/*
 * Holds a revision, a ContentRecord detail that starts null, and an int state. The private
 * constructor leaves a as the way new instances are made, and a answers operations 1 to 7 without
 * reading arg.
 */
package com.google.maps.fuel;

import com.google.au.proto.ContentRecord;

public final class OptInStatus
      extends
          com.google.ag.bk<OptInStatus, OptInStatusBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<OptInStatus> PARSER;
  public static final OptInStatus DEFAULT_INSTANCE = new OptInStatus();

  public int revision;

  public ContentRecord statusDetail;

  public int state;

  static {
    // Registers DEFAULT_INSTANCE after its assignment, since static initializers run in source
    // order; the defaultInstance alias at the bottom is set later still.
    com.google.ag.bk.ag_2
          .put(OptInStatus.class, DEFAULT_INSTANCE);
  }

  private OptInStatus() {
    
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException for 0; other unmatched numbers throw
      // UnsupportedOperationException.
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        // Operation 3 includes OptInState's verifier, which accepts only 0 through 3.
        Object[] objects = {"", "", OptInState.internalGetVerifier(), ""};
        OptInStatus defaultInstance = OptInStatus.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new OptInStatus();
        break;
      }
      case 4: {
        result = new OptInStatusBuilder();
        break;
      }
      case 5: {
        result = OptInStatus.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (OptInStatus.class) {
            // A second read under the lock keeps racing first callers from each storing their own
            // bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<OptInStatus> parser = new com.google.ag.bm<>(OptInStatus.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }

    /** The default instance under the other name that callers use. */
    public static final OptInStatus defaultInstance = DEFAULT_INSTANCE;
}
