/*
 * Message type with no fields of its own, served by an index-based dispatch that gives flags, a
 * descriptor from DEFAULT_INSTANCE and an empty array, new instances or builders, the shared
 * default, or a lazily created parser.
 */
package com.google.am.lookup;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LookupSettings extends bk<LookupSettings, LookupSettingsBuilder> implements dh {
   public static final LookupSettings DEFAULT_INSTANCE = new LookupSettings();
   private static volatile dp<LookupSettings> PARSER;

   static {
      // Registers DEFAULT_INSTANCE with ag_2 once, when the class initializes.
      ag_2.put(LookupSettings.class, DEFAULT_INSTANCE);
   }

   private LookupSettings() {
   }

   // Dispatches the generated-message operations by their index.
   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      if(method == 0) {
         // Index 0 throws NullPointerException through throw null. Others shift down by one, so
         // index 7 reaches case 6.
         throw null;
      }

      switch(method - 1) {
      case 0:
         result = (byte)1;
         break;
      case 1:
         result = null;
         break;
      case 2:
         Object[] objects = new Object[0];
         LookupSettings defaultInstance = DEFAULT_INSTANCE;
         result = new du(defaultInstance, "", objects);
         break;
      case 3:
         result = new LookupSettings();
         break;
      case 4:
         result = new LookupSettingsBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // Double-checked on the volatile PARSER, so concurrent first calls publish just one
         // parser.
         dp<LookupSettings> parser = PARSER;
         result = parser;
         if(parser == null) {
            synchronized(LookupSettings.class) {
               parser = PARSER;
               result = parser;
               if(parser == null) {
                  bm newParser = new bm<>(DEFAULT_INSTANCE);
                  PARSER = newParser;
                  result = newParser;
               }
            }
         }
         break;
      default:
         throw new UnsupportedOperationException();
      }

      return result;
   }
}
