/*
 * Holds one boolean enabled and a bitField int, around a static default instance. a returns a
 * fresh instance, a ToggleOptionBuilder2, a two-entry field table, that default instance, or a
 * parser created once under the class lock. The initialization check always gives 1.
 */
package com.google.au.proto;

public final class ToggleOption2 extends com.google.ag.bk<ToggleOption2, ToggleOptionBuilder2> implements com.google.ag.dh {
  public int bitField;
  public boolean enabled;

  private ToggleOption2() {}

  public static final ToggleOption2 defaultInstance = new ToggleOption2();

  static {
    com.google.ag.bk.ag_2.put(ToggleOption2.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<ToggleOption2> parser;

  // Returns the initialization state, field info, new instance, builder, default instance or parser, by operation index.
  @Override
  protected final Object a(int h, Object o2) {
    Object obj = null;
    int i = h - 1;
    if (h == 0) {
      throw null;
    }
    switch (i) {
      case 0:
        // No initialization byte is kept, so every instance reports 1 and case 1 stores nothing.
        obj = (byte)1;
        break;
      case 1:
        break;
      case 2:
        Object[] arrayOfObject = { "", "" };
        obj = new com.google.ag.du(defaultInstance, "", arrayOfObject);
        break;
      case 3:
        obj = new ToggleOption2();
        break;
      case 4:
        obj = new ToggleOptionBuilder2();
        break;
      case 5:
        obj = defaultInstance;
        break;
      case 6:
        obj = parser;
        // A null read means no parser yet. The synchronized block makes only one thread create and
        // assign it.
        if (obj == null)
        {
          synchronized (ToggleOption2.class)
          {
            obj = parser;
            if (obj == null)
            {
              com.google.ag.bm bm = new com.google.ag.bm<ToggleOption2>(defaultInstance);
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
}
