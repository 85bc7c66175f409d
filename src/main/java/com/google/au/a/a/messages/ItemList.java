/*
 * ItemList holds a ce of Detail in items and serves runtime requests through a(int, Object). Case
 * 2 places Detail.class in the array it passes to du alongside DEFAULT_INSTANCE. DEFAULT_INSTANCE
 * is made in the static block and put into ag_2 under ItemList.class, and ItemListBuilder starts
 * from it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
   public static final ItemList DEFAULT_INSTANCE;
   private static volatile dp<ItemList> parser;
   private byte memoizedInitialized;
   public ce<Detail> items;

   private ItemList() {
      this.memoizedInitialized = 2;
      // items starts as the shared dt.b, cast through raw ce to ce<Detail>, so each fresh ItemList
      // begins with that same reference.
      this.items = (ce<Detail>) (ce) dt.b;
   }

   // Runtime operations: memoized init state, message info, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object o) {
      if (method == 0) {
         throw null;
      }
      switch(method - 1) {
      case 0:
         return this.memoizedInitialized;
      case 1:
         this.memoizedInitialized = (byte)(o == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"", Detail.class};
         return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ItemList();
      case 4:
         return new ItemListBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // parser is read once without locking. Only a null result takes the lock on
         // ItemList.class and checks again before creating the bm.
         dp result = parser;
         if (result == null) {
            synchronized(ItemList.class) {
               result = parser;
               if (result == null) {
                  result = new bm(DEFAULT_INSTANCE);
                  parser = result;
               }
            }
         }

         return result;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      DEFAULT_INSTANCE = new ItemList();
      ag_2.put(ItemList.class, DEFAULT_INSTANCE);
   }
}
