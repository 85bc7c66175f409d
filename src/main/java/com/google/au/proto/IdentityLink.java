/*
 * Holds an int kind and revision plus a nested AccountRef identity, null until set, and answers
 * numbered operations through a. Like ContextSignals it keeps a per-instance byte initState that
 * starts at 2, is reported by operation 0 and replaced by operation 1. The static block creates
 * and registers the default instance before DEFAULT_INSTANCE copies it, since static initializers
 * run in textual order.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IdentityLink
 extends bk<IdentityLink, IdentityLinkBuilder>
 implements dh {

  private IdentityLink() {}
  public int kind;
  public AccountRef identity;
  public int revision;

  // Generated-message operations, selected by index.
  @Override
  protected final Object a(
     int method, Object arg) {
    int op = method - 1;
    if (method != 0) {
      switch (op) {
        case 0:
          return initState;
        case 1:
          // Only whether arg is null matters: any non-null arg stores 1, null stores 0, and the
          // call itself returns null.
          initState = arg != null ? (byte) 1 : (byte) 0;
          return null;
        case 2:
          return new du(defaultInstance,
           "",
           new Object[] {"", "", ""});
        case 3:
          return new IdentityLink();
        case 4:
          return new IdentityLinkBuilder();
        case 5:
          return defaultInstance;
        case 6:
          Object result = parser;
          if (result == null) {
            synchronized (IdentityLink.class) {
              result = parser;
              if (result == null) {
                result =
                 (parser = new bm<IdentityLink>(defaultInstance));
              }
            }
          }
          return result;
        default:
          throw new UnsupportedOperationException();
      }
    } else {
      throw null;
    }
  }

  public static final IdentityLink defaultInstance;
  static {
    defaultInstance = new IdentityLink();
    bk.ag_2.put(IdentityLink.class, defaultInstance);
  }

  private static volatile dp<IdentityLink> parser;
  private byte initState = 2;

    /** The default instance under the other name that callers use. */
    public static final IdentityLink DEFAULT_INSTANCE = defaultInstance;
}
