/*
 * Defines a message with int fields maneuverType_, style_ and mode_, a boolean and a string label.
 * The private constructor starts mode_ at 1 and label_ non-null, leaving the rest at Java
 * defaults. Class loading builds the default instance and stores it via ag_2.put. The dispatch
 * method a serves it alongside new instances, builders and a parser built once.
 */
package com.google.common.logging.proto;

import com.google.maps.routing2.ManeuverType;
import com.google.maps.routing.proto.ViewMode;
import com.google.maps.routing.proto.ViewStyle;

public final class ViewConfig extends com.google.ag.bk<ViewConfig, ViewConfigBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<ViewConfig> PARSER;
   public static final ViewConfig DEFAULT_INSTANCE = new ViewConfig();
   public int bitField0_;
   public int maneuverType_;
   public boolean enabled_;
   public int style_;
   public int mode_;
   public String label_;

   static {
      com.google.ag.bk.ag_2.put(ViewConfig.class, com.google.common.logging.proto.ViewConfig.DEFAULT_INSTANCE);
   }

   private ViewConfig() {
      super();
      // mode_ begins at 1, not 0, so the default instance and every fresh one report mode 1.
      this.mode_ = 1;
      this.label_ = "";
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      final int index = method - 1;
      if (method == 0) {
         throw null;
      }
      switch (index) {
         default: {
            throw new UnsupportedOperationException();
         }
         case 0: {
            result = (byte) 1;
            return result;
         }
         case 1: {
            return null;
         }
         case 2: {
            // The array includes the verifiers from ManeuverType, ViewMode and ViewStyle, fetched
            // on each call in that order.
            return new com.google.ag.du(com.google.common.logging.proto.ViewConfig.DEFAULT_INSTANCE, "", new Object[] { "", "", ManeuverType.getVerifier(), "", ViewMode.getVerifier(), "", ViewStyle.getVerifier(), "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.ViewConfig();
         }
         case 4: {
            return new com.google.common.logging.proto.ViewConfigBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.ViewConfig.DEFAULT_INSTANCE;
         }
         case 6: {
            // Double-checked locking on ViewConfig.class, so only the first caller to find PARSER
            // null under the lock creates one.
            result = com.google.common.logging.proto.ViewConfig.PARSER;
            if (result == null) {
               synchronized (ViewConfig.class) {
                  result = com.google.common.logging.proto.ViewConfig.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(ViewConfig.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.ViewConfig.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
