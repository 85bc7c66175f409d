/*
 * Holds one cc list, items_, initialized to the shared ct.b, in a bk subclass with a static
 * default instance passed to ag_2. a(int, Object) maps the code minus one to a constant byte 1,
 * null, a du over a single-entry array, a new TransitTagList or TransitTagListBuilder,
 * DEFAULT_INSTANCE, or the parser built once under the class lock.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bk;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitTagList extends bk<TransitTagList, TransitTagListBuilder> implements dh {
  
  private static volatile dp<TransitTagList> PARSER;
  
  public static final TransitTagList DEFAULT_INSTANCE;
  static {
    TransitTagList transittaglist = new TransitTagList();
    DEFAULT_INSTANCE = transittaglist;
    ag_2.put(TransitTagList.class, transittaglist);
  }
  
  /**
   * Declared after the static block, but as an instance field initializer it still runs inside the
   * constructor called there, so DEFAULT_INSTANCE.items_ is ct.b too.
   */
  public cc items_ = ct.b;

  private TransitTagList() {}

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    int operation = methodToInvoke - 1;
    if (methodToInvoke == 0) {
      throw null;
    }
    
    switch (operation) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new du(DEFAULT_INSTANCE, "", new Object[]{""});
      case 3:
        return new TransitTagList();
      case 4:
        return new TransitTagListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The shared parser is created lazily on first use.
        Object parser = PARSER;
        if (parser == null) {
          synchronized (TransitTagList.class) {
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm created = new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = created;
              PARSER = created;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

}
