/*
 * Holds an IconListRequest and two ints, and answers a(method, arg) by code with a fixed
 * initialization byte. Code 3 builds a du over the default instance and a list that includes
 * ActionType's verifier, which accepts only 0, 1 and 2. Codes 4 to 7 give a fresh update, a fresh
 * builder, the shared default, and a bm built once into PARSER.
 */
package com.google.maps.fuel;

import com.google.au.proto.IconListRequest;

public final class TrafficLayerUpdate extends com.google.ag.bk<TrafficLayerUpdate, TrafficLayerUpdateBuilder> implements com.google.ag.dh {
  public static final TrafficLayerUpdate DEFAULT_INSTANCE = new TrafficLayerUpdate();

  public IconListRequest lane;
  public int count;
  public int version;

  private TrafficLayerUpdate() {}

  // Dispatches the generated message operations by method code.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    switch (method - 1) {
      case 0:
        // Always the constant 1, and code 2 below ignores arg.
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
            "",
            "",
            ActionType.getVerifier(),
            "",
        };
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new TrafficLayerUpdate();
      }
      case 4: {
        return new TrafficLayerUpdateBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<TrafficLayerUpdate> parser = PARSER;
        if (parser == null) {
          synchronized (TrafficLayerUpdate.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<TrafficLayerUpdate>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  private static volatile com.google.ag.dp<TrafficLayerUpdate> PARSER;

  static {
    // This block runs after DEFAULT_INSTANCE is assigned and before the defaultInstance alias
    // below, so that alias copies the same non-null reference.
    com.google.ag.bk.ag_2.put(TrafficLayerUpdate.class, DEFAULT_INSTANCE);
  }

    /** The default instance under the other name that callers use. */
    public static final TrafficLayerUpdate defaultInstance = DEFAULT_INSTANCE;
}
