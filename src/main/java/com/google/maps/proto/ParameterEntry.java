/*
 * Carries an enabled flag, a kind, TrafficInfo details and a bitField int, and answers request
 * codes 1 to 7 of a(int, Object) like the other entry types.
 */
package com.google.maps.proto;

public final class ParameterEntry extends com.google.ag.bk<ParameterEntry, ParameterEntryBuilder>
  implements com.google.ag.dh {
  public int bitField;
  private ParameterEntry() {
  }

  public boolean enabled;

  public int kind;

  public TrafficInfo details;

  @Override
  protected final Object a(int type, Object obj) {
    Object result = null;
    if (type == 0) {
      throw null;
    }
    // Type 4 maps to case 3 and returns a fresh ParameterEntry with every field at its Java
    // default.
    switch (type -1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return result;
      case 2:
        // ParameterKind.getVerifier supplies ParameterKindVerifier.INSTANCE, which passes 0, 1 and
        // 2 only.
        Object[] fieldInfo = {"", "", ParameterKind.getVerifier(), "", ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new ParameterEntry();
      case 4:
        return new ParameterEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ParameterEntry.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ParameterEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
   * Declared before the static block so the bk.ag_2 entry for ParameterEntry.class is this
   * instance, not null.
   */
  public static final ParameterEntry DEFAULT_INSTANCE = new ParameterEntry();
  private static volatile com.google.ag.dp<ParameterEntry> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(ParameterEntry.class, DEFAULT_INSTANCE);
  }
}
