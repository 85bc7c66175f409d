/*
 * Declares a message class with five public int fields, a shared DEFAULT_INSTANCE and a lazily
 * created PARSER, all handed out by the overridden a(int, Object) according to a request number.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.au.proto.TransitCardCategory;

public final class TabAttentionItem extends bk<TabAttentionItem, TabAttentionItemBuilder>
    implements dh {
  /**
   * Volatile, so a parser published by one thread is fully visible to other threads that read it
   * without the lock.
   */
  private static volatile dp<TabAttentionItem> PARSER;
  public static final TabAttentionItem DEFAULT_INSTANCE = new TabAttentionItem();

  public int tabId;

  public int window;

  public int threshold;

  public int count;

  public int type;

  private TabAttentionItem() { }

  /**
   * Dispatches on i - 1. Values 1 to 7 return, in order: the byte 1, null, a du built from
   * DEFAULT_INSTANCE and the objects array, a new item, a new builder, DEFAULT_INSTANCE and the
   * shared parser. Any other i throws UnsupportedOperationException.
   */
  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The verifiers for TransitCardCategory and TabKind sit at positions 2 and 6 of this
        // array.
        Object[] objects =
          {"", "", TransitCardCategory.getVerifier(), "", "", "", TabKind.getVerifier()}
        ;
        TabAttentionItem in = DEFAULT_INSTANCE;
        return new du(in, "", objects);
      case 3:
        return new TabAttentionItem();
      case 4:
        return new TabAttentionItemBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked locking: the unlocked read skips synchronization once PARSER is set, and
        // the second read under the lock ensures only one parser is ever created.
        dp<TabAttentionItem> parser = PARSER;
        if (parser == null) {
          synchronized (TabAttentionItem.class) {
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

  static {
    // Runs after DEFAULT_INSTANCE is initialized, because static initializers execute in textual
    // order.
    bk.ag_2.put(TabAttentionItem.class, DEFAULT_INSTANCE);
  }
}
