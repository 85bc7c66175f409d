/*
 * Holds ParameterEntry values in parameters and answers the inherited a(int, Object) request codes
 * 1 to 7, building the du from DEFAULT_INSTANCE and ParameterEntry.class and caching one bm in
 * PARSER.
 */
package com.google.maps.proto;

public final class ParameterSyncList extends com.google.ag.bk<ParameterSyncList, ParameterSyncListBuilder>
  implements com.google.ag.dh {
  private ParameterSyncList() {
    // Set for every instance, including DEFAULT_INSTANCE, from the shared dt.b.
    parameters = (com.google.ag.ce) com.google.ag.dt.b;
  }

  public com.google.ag.ce<ParameterEntry> parameters;

  @Override
  protected final Object a(int type, Object obj) {
    Object result = null;
    if (type == 0) {
      throw null;
    }
    switch (type -1) {
      case 0:
        // A constant Byte 1, with no per-instance state kept.
        return Byte.valueOf((byte) 1);
      case 1:
        return result;
      case 2:
        Object[] fieldInfo = {"", ParameterEntry.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new ParameterSyncList();
      case 4:
        return new ParameterSyncListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ParameterSyncList.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ParameterSyncList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  public static final ParameterSyncList DEFAULT_INSTANCE = new ParameterSyncList();
  private static volatile com.google.ag.dp<ParameterSyncList> PARSER;

  static
  {
    // Runs once at class initialization, after DEFAULT_INSTANCE exists, keyed by
    // ParameterSyncList.class.
    com.google.ag.bk.ag_2.put(ParameterSyncList.class, DEFAULT_INSTANCE);
  }
}
