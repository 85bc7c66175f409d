/*
 * Holds version and kind ints and a regionName string that starts empty rather than null. The
 * private constructor means instances come from a, which answers operations 1 to 7 and never reads
 * arg.
 */
package com.google.maps.fuel;

public final class RegionInfo2
      extends
          com.google.ag.bk<RegionInfo2, RegionInfoBuilder2>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<RegionInfo2> PARSER;
  public static final RegionInfo2 DEFAULT_INSTANCE = new RegionInfo2();

  public int version;

  public int kind;

  public String regionName = "";

  static {
    // Must stay after DEFAULT_INSTANCE's declaration: static initializers run in order, so an
    // earlier block would register null.
    com.google.ag.bk.ag_2
          .put(RegionInfo2.class, DEFAULT_INSTANCE);
  }

  private RegionInfo2() {
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException for 0; negative or larger numbers reach the default
      // branch.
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
        // Operation 3 passes RegionType's verifier along with DEFAULT_INSTANCE.
        Object[] objects = {"", "", "", RegionType.internalGetVerifier()};
        RegionInfo2 defaultInstance = RegionInfo2.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new RegionInfo2();
        break;
      }
      case 4: {
        result = new RegionInfoBuilder2();
        break;
      }
      case 5: {
        result = RegionInfo2.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (RegionInfo2.class) {
            // Re-read inside the lock so only the first racing thread creates the bm.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<RegionInfo2> parser = new com.google.ag.bm<>(RegionInfo2.DEFAULT_INSTANCE);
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
    public static final RegionInfo2 defaultInstance = DEFAULT_INSTANCE;
}
