/*
 * Wraps a ce list of Item records and answers the numbered dispatch method a with the byte 1,
 * null, a du descriptor whose array names Item.class, a new list, a new builder, the default, or a
 * cached parser. Class initialisation builds and registers the default before DEFAULT_INSTANCE is
 * read.
 */
package com.google.maps.transit.items;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
   public static final ItemList defaultInstance;
   private static volatile dp<ItemList> parser;
   public ce<Item> items;

   static {
      ItemList instance = new ItemList();
      defaultInstance = instance;
      bk.ag_2.put(ItemList.class, instance);
   }

   private ItemList() {
      // Each new list starts with the one object held in the static field dt.b, and the cast
      // through raw ce is what lets it be stored as ce<Item>.
      ce<Item> empty = (ce<Item>) (ce) dt.b;
      this.items = empty;
   }

   // Answers the base class's request for the given operation index.
   @Override
   protected final Object a(int method, Object arg) {
      int index = method - 1;
      Object result;
      if (method != 0) {
         switch(index) {
         case 0:
            result = (byte)1;
            break;
         case 1:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"", Item.class};
            ItemList instance = defaultInstance;
            result = new du(instance, "", objects);
            break;
         case 3:
            result = new ItemList();
            break;
         case 4:
            ItemListBuilder builder = new ItemListBuilder();
            result = builder;
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = parser;
            if (result == null) {
               synchronized(ItemList.class) {
                  result = parser;
                  if (result == null) {
                     bm newParser = new bm<>(defaultInstance);
                     result = newParser;
                     parser = newParser;
                  }
               }
            }
            break;
         default:
            throw new UnsupportedOperationException();
         }

         return result;
      } else {
         throw null;
      }
   }

    /** The default instance under the other name that callers use. */
    public static final ItemList DEFAULT_INSTANCE = defaultInstance;
}
