/*
 * Holds one ids list, with a static default instance registered under IdList.class. The method a
 * returns a fresh instance, an IdListBuilder, a one-entry field table, that default instance, or a
 * parser created lazily and shared. The initialization check always answers 1.
 */
package com.google.au.proto;

public final class IdList extends com.google.ag.bk<IdList, IdListBuilder> implements com.google.ag.dh {
  /**
   * Every instance begins with the same static object com.google.ag.ct.b, so new instances share
   * it until the field is reassigned.
   */
  public com.google.ag.cc ids = com.google.ag.ct.b;

  private IdList() {}

  public static final IdList defaultInstance = new IdList();

  static {
    com.google.ag.bk.ag_2.put(IdList.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<IdList> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    // Pre-set to null because case 1 breaks without assigning, and that null is what the method
    // returns.
    Object obj = null;
    int i = h - 1;
    if (h == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        obj = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        // One array entry here, against one field; the messages with more fields pass longer
        // arrays.
        Object[] arrayOfObject = { "" };
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new IdList();
        break;
      case 4:
        obj = new IdListBuilder();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        if (obj == null)
        {
          synchronized (IdList.class)
          {
            obj = parser;
            if (obj == null)
            {
              com.google.ag.bm bm = new com.google.ag.bm<IdList>(defaultInstance);
              obj = bm;
              parser = bm;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    } 
    return obj;
  }

    /** The default instance under the other name that callers use. */
    public static final IdList DEFAULT_INSTANCE = defaultInstance;
}
