/*
 * Carries a value, a PlaceEntry geometry and a kind, answering request codes 1 to 7 of a(int,
 * Object) with constants, a du, new objects, the default or a cached bm.
 */
package com.google.maps.proto;

public final class FeatureEntry extends com.google.ag.bk<FeatureEntry, FeatureEntryBuilder>
  implements com.google.ag.dh {
  private FeatureEntry() {
  }

  public int value;

  public PlaceEntry geometry;

  public int kind;

  @Override
  protected final Object a(int type, Object obj) {
    Object result = null;
    if (type == 0) {
      throw null;
    }
    switch (type -1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return result;
      case 2:
        // FeatureKind.getVerifier gives FeatureKindVerifier.INSTANCE, so the du is built with a
        // check that accepts 0, 1 and 2 only.
        Object[] fieldInfo = {"", "", FeatureKind.getVerifier(), ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new FeatureEntry();
      case 4:
        return new FeatureEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (FeatureEntry.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<FeatureEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Built before the static block runs, so the put into bk.ag_2 stores a real instance.
   */
  public static final FeatureEntry DEFAULT_INSTANCE = new FeatureEntry();
  private static volatile com.google.ag.dp<FeatureEntry> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(FeatureEntry.class, DEFAULT_INSTANCE);
  }
}
