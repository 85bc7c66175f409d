/*
 * Holds one record of four public fields and answers the numbered requests passed to a, handing
 * out the shared defaultInstance, fresh instances, new ContactActionBuilder objects and a lazily
 * created bm. The class initializer builds defaultInstance and registers it in bk.ag_2 under
 * ContactAction.class, so every request that returns or wraps the default depends on that block
 * having run first.
 */
package com.google.common.logging;

import com.google.ag.dp;
import com.google.ag.du;

public final class ContactAction extends
    com.google.ag.bk<ContactAction, ContactActionBuilder> implements com.google.ag.dh {
  private ContactAction() {
    // label starts as the empty string rather than null, while kind, position and selected keep
    // the Java defaults 0, 0 and false.
    label = "";
  }
  public int kind;
  public int position;
  public boolean selected;
  public String label;
  @Override
  protected final Object a(
      int method, Object arg0) {
    // Operation index 0 is not a valid request.
    if (method == 0) {
      throw null;
    }
    switch (method) {
      case 1: return (byte) 1;
      case 2: return null;
      case 3: {
        Object[] objects=new Object[] {
          "",
          "",
          "",
          "",
        };
        String info="";
        return new du(
          defaultInstance, info, objects);
        }
      case 4: return new ContactAction();
      case 5: return new ContactActionBuilder();
      case 6: return defaultInstance;
      case 7: {
        // The volatile PARSER is read once outside the lock and again inside it, so concurrent
        // first calls build a single bm and later calls skip synchronization.
        dp<ContactAction> parsertemp=PARSER;
        if (parsertemp == null) {
          synchronized (ContactAction.class) {
            parsertemp=PARSER;
            if (parsertemp == null) {
              parsertemp =
                  new com.google.ag.bm<>(defaultInstance);
              PARSER = parsertemp;
            }
          }
        }
        return parsertemp;
      }
    }
    // Any request number other than 0 through 7, negative ones included, ends here.
    throw new UnsupportedOperationException();
  }
  public static final ContactAction defaultInstance;
  static {
    ContactAction instance=new ContactAction();
    defaultInstance = instance;
    com.google.ag.bk.ag_2.put(ContactAction.class, instance);
  }
  private static volatile dp<ContactAction> PARSER;
}
