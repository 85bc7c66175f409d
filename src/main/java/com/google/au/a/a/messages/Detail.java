/*
 * Detail holds title, data, version, createdAt, description and flags, and serves runtime requests
 * through a(int, Object). Case 3 builds a new Detail, case 4 a DetailBuilder, case 5 returns the
 * shared DEFAULT_INSTANCE and case 6 a parser created only once. The static block creates
 * DEFAULT_INSTANCE before registering it in ag_2, so builders can rely on it existing.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Detail extends bk<Detail, DetailBuilder> implements dh {
   public static final Detail DEFAULT_INSTANCE;
   private static volatile dp<Detail> parser;
   public String title;
   public q data;
   public int version;
   public long createdAt;
   public String description;
   public int flags;
   private byte memoizedInitialized;

   private Detail() {
      this.memoizedInitialized = 2;
      this.title = "";
      // data starts at the shared q.a instead of null.
      this.data = q.a;
      this.description = "";
   }

   // Runtime operations: memoized init state, message info, new instance, builder, default instance, parser.
   @Override
   protected final Object a(int method, Object o) {
      // Code 0 has no operation; throw null raises a NullPointerException.
      if (method == 0) {
         throw null;
      }
      switch(method - 1) {
      case 0:
         return this.memoizedInitialized;
      case 1:
         // A non-null o stores 1 and a null o stores 0.
         this.memoizedInitialized = (byte)(o == null ? 0 : 1);
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", "", ""};
         return new du(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new Detail();
      case 4:
         return new DetailBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         dp result = parser;
         if (result == null) {
            synchronized(Detail.class) {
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
      DEFAULT_INSTANCE = new Detail();
      ag_2.put(Detail.class, DEFAULT_INSTANCE);
   }
}
