/*
 * A single leg of a route: an Interval distance, an int index, a label and an ordered list of
 * RouteInstruction entries. RouteDetail holds these in legs, and each leg owns its instructions,
 * which gives the nesting from detail to leg to instruction.
 */
package com.google.maps.fuel;

import com.google.maps.entity.Interval;

public final class RouteLeg extends com.google.ag.bk<RouteLeg, RouteLegBuilder> implements com.google.ag.dh {
  private static volatile com.google.ag.dp<RouteLeg> PARSER;
  public static final RouteLeg DEFAULT_INSTANCE = new RouteLeg();
  public Interval distance;
  public int index;
  public String label;
  public com.google.ag.ce<RouteInstruction> instructions;

  static {
    com.google.ag.bk.ag_2.put(RouteLeg.class, DEFAULT_INSTANCE);
  }

  private RouteLeg() {
    label = "";
    // distance stays null and index stays 0, while instructions starts at the shared
    // com.google.ag.dt.b value through a raw-type cast.
    instructions = (com.google.ag.ce<RouteInstruction>) (com.google.ag.ce) com.google.ag.dt.b;
  }

  // Lite runtime hook: answers the operation selected by the given code.
  @Override
  protected final Object a(int method, Object arg) {
    int operation = method - 1;
    if (method == 0) {
      throw null;
    }
    switch (operation) {
      case 0: return (byte) 1;
      case 1: return null;
      // RouteInstruction.class here matches the element type of instructions.
      case 2: return new com.google.ag.du(DEFAULT_INSTANCE, "", new java.lang.Object[] { "", "", "", RouteInstruction.class, "" });
      case 3: return new RouteLeg();
      case 4: return new RouteLegBuilder();
      case 5: return DEFAULT_INSTANCE;
      case 6:
        com.google.ag.dp<RouteLeg> parser = PARSER;
        if (parser == null) {
          synchronized (RouteLeg.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default: throw new UnsupportedOperationException();
    }
  }

}
