/*
 * Carries a value, a Trip geometry and a kind, and serves the same seven a(int, Object) request
 * codes as the list types, with CorpusKind's verifier placed in its field description.
 */
package com.google.maps.proto;

public final class AddressEntry extends com.google.ag.bk<AddressEntry, AddressEntryBuilder>
  implements com.google.ag.dh {
  private AddressEntry() {
  }

  public int value;

  public Trip geometry;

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
        // getVerifier returns CorpusKindVerifier.INSTANCE, which accepts only 0, 1 and 2; the du
        // receives it next to the other field entries.
        Object[] fieldInfo = {"", "", CorpusKind.getVerifier(), ""};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new AddressEntry();
      case 4:
        return new AddressEntryBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked: the volatile PARSER is read without the lock first, so only the first
        // caller that finds it null builds the bm.
        result = PARSER;
        if (result == null) {
          synchronized (AddressEntry.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<AddressEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  public static final AddressEntry DEFAULT_INSTANCE = new AddressEntry();
  private static volatile com.google.ag.dp<AddressEntry> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(AddressEntry.class, DEFAULT_INSTANCE);
  }
}
