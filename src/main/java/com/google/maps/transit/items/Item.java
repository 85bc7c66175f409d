/*
 * Holds two ints and two strings, and answers the numbered dispatch method a with the byte 1,
 * null, a du descriptor, a new Item, a new ItemBuilder, the default instance, or a parser made
 * once and cached. The static block creates the default and registers it in bk.ag_2 under
 * Item.class before any builder can read it.
 */
package com.google.maps.transit.items;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item extends bk<Item, ItemBuilder> implements dh {
   public static final Item defaultInstance;
   private static volatile dp<Item> parser;
   public int count;
   public int offset;
   public String title = "";
   public String url = "";

   static {
      Item instance = new Item();
      defaultInstance = instance;
      bk.ag_2.put(Item.class, instance);
   }

   private Item() {
   }

   // Answers the base class's request for the given operation index.
   @Override
   protected final Object a(int method, Object arg) {
      // Numbers are one-based: method 7 becomes index 6 and returns the parser, and any negative
      // number or one above 7 reaches the default branch.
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
            Object[] objects = new Object[]{"", "", "", ""};
            Item instance = defaultInstance;
            result = new du(instance, "", objects);
            break;
         case 3:
            result = new Item();
            break;
         case 4:
            ItemBuilder builder = new ItemBuilder();
            result = builder;
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = parser;
            if (result == null) {
               // This is checked again under the class lock so that two racing threads store only
               // one bm.
               synchronized(Item.class) {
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
}
