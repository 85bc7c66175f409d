/*
 * Holds FeatureEntry values in features and dispatches the inherited a(int, Object) request codes:
 * 1 gives Byte 1, 2 gives null, 3 a du, 4 and 5 new objects, 6 the default, 7 the bm.
 */
package com.google.maps.proto;

public final class FeatureSyncList extends com.google.ag.bk<FeatureSyncList, FeatureSyncListBuilder>
  implements com.google.ag.dh {
  private FeatureSyncList() {
    features = (com.google.ag.ce) com.google.ag.dt.b;
  }

  public com.google.ag.ce<FeatureEntry> features;

  @Override
  protected final Object a(int type, Object obj) {
    Object result = null;
    if (type == 0) {
      throw null;
    }
    // Example: a(5, null) lands on case 4 and returns a new FeatureSyncListBuilder, while a(0, x)
    // throws NullPointerException before reaching here.
    switch (type -1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return result;
      case 2:
        Object[] fieldInfo = {"", FeatureEntry.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new FeatureSyncList();
      case 4:
        return new FeatureSyncListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        // Only one bm is ever stored: the second read under the class lock stops a racing thread
        // from replacing the first.
        if (result == null) {
          synchronized (FeatureSyncList.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<FeatureSyncList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  public static final FeatureSyncList DEFAULT_INSTANCE = new FeatureSyncList();
  private static volatile com.google.ag.dp<FeatureSyncList> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(FeatureSyncList.class, DEFAULT_INSTANCE);
  }
}
