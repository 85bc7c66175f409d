/*
 * Wraps a list of AddressEntry values and answers the inherited a(int, Object) requests: fixed
 * Byte and null results, a du built from DEFAULT_INSTANCE, fresh instances and builders, and a
 * shared bm made once under a lock.
 */
package com.google.maps.proto;

public final class AddressCorpusList extends com.google.ag.bk<AddressCorpusList, AddressCorpusListBuilder>
  implements com.google.ag.dh {
  private AddressCorpusList() {
    addresses = (com.google.ag.ce) com.google.ag.dt.b;
  }

  public com.google.ag.ce<AddressEntry> addresses;

  @Override
  protected final Object a(int type, Object obj) {
    Object result = null;
    if (type == 0) {
      throw null;
    }
    // Request codes shift down by one, so type 3 reaches case 2; type 0 already hit the throw null
    // above, and codes past 7 throw UnsupportedOperationException.
    switch (type -1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return result;
      case 2:
        Object[] fieldInfo = {"", AddressEntry.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new AddressCorpusList();
      case 4:
        return new AddressCorpusListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (AddressCorpusList.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<AddressCorpusList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        return result;
    }
    throw new UnsupportedOperationException();
  }

  public static final AddressCorpusList DEFAULT_INSTANCE = new AddressCorpusList();
  private static volatile com.google.ag.dp<AddressCorpusList> PARSER;

  static
  {
    // Static initializers run in source order, so DEFAULT_INSTANCE is already built when it is
    // stored in bk.ag_2 under this class.
    com.google.ag.bk.ag_2.put(AddressCorpusList.class, DEFAULT_INSTANCE);
  }
}
