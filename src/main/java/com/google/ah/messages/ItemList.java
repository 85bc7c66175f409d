/*
 * Defines a message holding a repeated list of Item, reached through the numbered operations of
 * dispatch method a. Its schema array includes Item.class, the element type of items, and cases 0
 * and 1 report a constant initialization state with nothing memoized.
 */
package com.google.ah.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
  private static volatile dp<ItemList> PARSER;
  public static final ItemList DEFAULT_INSTANCE = new ItemList();
  static {
    bk.ag_2.put(ItemList.class, DEFAULT_INSTANCE);
  }

  public ce<Item> items;

  private ItemList() {
    // Every new instance starts with the same dt.b object; the cast through raw ce assigns it to
    // the typed field.
    this.items = (ce<Item>) (ce) dt.b;
  }

  // Dispatches the generated-message operation selected by methodToInvoke.
  @Override // com.google.ag.bk
  protected final Object a(int methodToInvoke, Object arg0) {
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objects = new Object[2];
        objects[0] = "";
        objects[1] = Item.class;
        return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ItemList();
      case 4:
        return new ItemListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        dp<ItemList> parser = PARSER;
        if (parser != null) {
          return parser;
        }
        // The class-level lock pairs with the volatile PARSER so at most one bm is created and
        // published.
        synchronized (ItemList.class) {
          dp<ItemList> parser2 = PARSER;
          if (parser2 != null) {
            return parser2;
          }
          bm newParser = new bm(DEFAULT_INSTANCE);
          PARSER = newParser;
          return newParser;
        }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
