/*
 * Field-less message type with the same index-based dispatch as its siblings: flags, an
 * empty-array descriptor over DEFAULT_INSTANCE, new instances or builders, the default, or a
 * lazily built parser. Its static initializer also constructs LookupTypeConverter and
 * QuotaFilterTypeConverter before creating the default.
 */
package com.google.am.lookup;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ReachabilitySettings extends bk<ReachabilitySettings, ReachabilitySettingsBuilder> implements dh {
   public static final ReachabilitySettings DEFAULT_INSTANCE;
   private static volatile dp<ReachabilitySettings> PARSER;

   static {
      // Constructing each converter loads and initializes its class before DEFAULT_INSTANCE
      // exists. The instances are not kept in any field.
      new LookupTypeConverter();
      new QuotaFilterTypeConverter();
      // DEFAULT_INSTANCE is final but assigned here, so it must be set before ag_2.put registers
      // it.
      DEFAULT_INSTANCE = new ReachabilitySettings();
      ag_2.put(ReachabilitySettings.class, DEFAULT_INSTANCE);
   }

   private ReachabilitySettings() {
   }

   // Dispatches the generated-message operations by their index.
   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      if(method == 0) {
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
         ReachabilitySettings defaultInstance = DEFAULT_INSTANCE;
         result = new du(defaultInstance, "", objects);
         break;
      case 3:
         result = new ReachabilitySettings();
         break;
      case 4:
         result = new ReachabilitySettingsBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // PARSER is volatile and rechecked under the class lock, so concurrent first calls share
         // a single parser.
         dp<ReachabilitySettings> parser = PARSER;
         result = parser;
         if(parser == null) {
            synchronized(ReachabilitySettings.class) {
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
