/*
 * Declares a message class holding a repeated tabs field of TabAttentionItem, with a shared
 * DEFAULT_INSTANCE and a lazily created PARSER, served by a(int, Object) in the same pattern as
 * TabAttentionItem.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TabAttentionList extends bk<TabAttentionList, TabAttentionListBuilder> implements dh {
  private static volatile dp<TabAttentionList> PARSER;
  public static final TabAttentionList DEFAULT_INSTANCE = new TabAttentionList();

  /**
   * Starts as dt.b; TabAttentionListBuilder.addTabs replaces it with a growable copy before the
   * first add.
   */
  public ce<TabAttentionItem> tabs = (ce<TabAttentionItem>) (ce) dt.b;

  static {
    // Runs after the DEFAULT_INSTANCE initializer above, because static initializers run in
    // textual order; placed before it, this block would register null.
    bk.ag_2.put(TabAttentionList.class, DEFAULT_INSTANCE);
  }

  private TabAttentionList() {}

  /**
   * Values 1 to 7 of i map to the same seven results as in TabAttentionItem, except that this
   * objects array names TabAttentionItem.class; other values throw UnsupportedOperationException.
   */
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = {"", TabAttentionItem.class};
        TabAttentionList in = DEFAULT_INSTANCE;
        return new du(in, "", objects);
      case 3:
        return new TabAttentionList();
      case 4:
        return new TabAttentionListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // There is one parser per class, created under the class lock only while PARSER is still
        // null.
        dp<TabAttentionList> parser = PARSER;
        if (parser == null) {
          synchronized (TabAttentionList.class) {
            parser = PARSER;
            if (parser == null) {
              bm newParser = new bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
