/*
 * Holds a list of Leg values in contacts and answers the inherited a(int, Object) request codes 1
 * to 7 with constants, a du, new instances, the default instance or a lazily cached bm.
 */
package com.google.maps.proto;

public final class ContactSyncList extends com.google.ag.bk<ContactSyncList, ContactSyncListBuilder>
  implements com.google.ag.dh {
  private ContactSyncList() {
    // Every instance, DEFAULT_INSTANCE included, starts contacts from the shared dt.b value.
    contacts = (com.google.ag.ce) com.google.ag.dt.b;
  }

  public com.google.ag.ce<Leg> contacts;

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
        // result is still null at this point, so code 2 returns null whatever obj holds.
        return result;
      case 2:
        Object[] fieldInfo = {"", Leg.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", fieldInfo);
      case 3:
        return new ContactSyncList();
      case 4:
        return new ContactSyncListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        result = PARSER;
        if (result == null) {
          synchronized (ContactSyncList.class) {
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<ContactSyncList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
   * Must stay above the static block, which would otherwise register null.
   */
  public static final ContactSyncList DEFAULT_INSTANCE = new ContactSyncList();
  private static volatile com.google.ag.dp<ContactSyncList> PARSER;

  static
  {
    com.google.ag.bk.ag_2.put(ContactSyncList.class, DEFAULT_INSTANCE);
  }
}
