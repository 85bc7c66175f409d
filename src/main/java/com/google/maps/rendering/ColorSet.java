/*
 * Keeps three public bz fields and answers a one-based operation index in a(). The indices give
 * back a constant byte, a du built over DEFAULT_INSTANCE, a new ColorSet, a new ColorSetBuilder,
 * the shared default, or a parser that is created once. During class setup, the static block puts
 * DEFAULT_INSTANCE into bk.ag_2 under ColorSet.class.
 */
package com.google.maps.rendering;

public final class ColorSet extends
    com.google.ag.bk<ColorSet, ColorSetBuilder>
    implements com.google.ag.dh {
  private ColorSet() {
    // labels, names and values all begin as the same bs.b reference, and DEFAULT_INSTANCE has them
    // too.
    labels = com.google.ag.bs.b;
    names = com.google.ag.bs.b;
    values = com.google.ag.bs.b;
  }

  private static volatile com.google.ag.dp<ColorSet> PARSER;
  public static final ColorSet DEFAULT_INSTANCE = new ColorSet();

  public com.google.ag.bz labels;


  public com.google.ag.bz names;


  public com.google.ag.bz values;

  // The runtime selects the operation by a one-based index; zero is invalid.
  @Override
  protected final Object a(int method, Object arg) {
    if (method == 0) {
      throw null;
    }
    // Index 1 lands on case 0 because of the minus one. Index 7 lands on case 6, while 8 or any
    // negative value reaches the UnsupportedOperationException.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        Object[] objects = new Object[] {
          "",
          "",
          "",
        };
        String info =
            "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new ColorSet();
      }
      case 4: {
        return new ColorSetBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<ColorSet> parser = PARSER;
        // Once PARSER is set, the volatile read lets callers skip the lock. The second read inside
        // the lock stops two racing threads from each building a bm.
        if (parser == null) {
          synchronized (ColorSet.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    // DEFAULT_INSTANCE is declared above this block, so it is already assigned when the put runs.
    com.google.ag.bk.ag_2.put(ColorSet.class, DEFAULT_INSTANCE);
  }
}
