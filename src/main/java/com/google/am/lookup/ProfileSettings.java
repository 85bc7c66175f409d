/*
 * Field-less message whose index-based dispatch returns flags, a descriptor built from
 * DEFAULT_INSTANCE with an empty array, fresh instances and builders, the shared default, or a
 * parser made on first request.
 */
package com.google.am.lookup;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProfileSettings extends bk<ProfileSettings, ProfileSettingsBuilder> implements dh {
   public static final ProfileSettings DEFAULT_INSTANCE = new ProfileSettings();
   private static volatile dp<ProfileSettings> PARSER;

   static {
      // Hands DEFAULT_INSTANCE to ag_2.put during class initialization, before any dispatch.
      ag_2.put(ProfileSettings.class, DEFAULT_INSTANCE);
   }

   private ProfileSettings() {
   }

   // Dispatches the generated-message operations by their index.
   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      if(method == 0) {
         // Index 0 throws NullPointerException. Indexes 1 to 7 map to cases 0 to 6, and anything
         // higher is unsupported.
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
         ProfileSettings defaultInstance = DEFAULT_INSTANCE;
         result = new du(defaultInstance, "", objects);
         break;
      case 3:
         result = new ProfileSettings();
         break;
      case 4:
         result = new ProfileSettingsBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // The unlocked read of the volatile PARSER is rechecked inside the lock, so a single
         // parser is created and shared.
         dp<ProfileSettings> parser = PARSER;
         result = parser;
         if(parser == null) {
            synchronized(ProfileSettings.class) {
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
