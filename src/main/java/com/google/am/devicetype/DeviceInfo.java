/*
 * Message type with four public int fields, one shared DEFAULT_INSTANCE and a parser built on
 * first request. Every operation goes through the index-based a(int, Object). Its case 2 packs the
 * DeviceType and PlatformType validators and the ConstantTable registry together with the default
 * instance.
 */
package com.google.am.devicetype;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class DeviceInfo extends bk<DeviceInfo, DeviceInfoBuilder> implements dh {
   public int version_;
   public int deviceType_;
   public int applicationType_;
   public int platformType_;
   public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
   private static volatile dp<DeviceInfo> PARSER;

   static {
      // Runs once at class initialization, so DEFAULT_INSTANCE is passed to ag_2.put before any
      // dispatch call.
      ag_2.put(DeviceInfo.class, DEFAULT_INSTANCE);
   }

   private DeviceInfo() {
   }

   // Dispatches the generated-message operations by their index.
   @Override
   protected final Object a(int method, Object arg) {
      Object result;
      if(method == 0) {
         // Index 0 raises NullPointerException through throw null. Other indexes shift down by
         // one, so index 7 reaches case 6.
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
         // Order matters: the DeviceType validator sits third, the registry fifth and the
         // PlatformType validator seventh.
         Object[] objects = new Object[]{"", "", DeviceType.validator(), "", ConstantTable.getExtensionRegistry(), "", PlatformType.validator()};
         DeviceInfo defaultInstance = DEFAULT_INSTANCE;
         result = new du(defaultInstance, "", objects);
         break;
      case 3:
         result = new DeviceInfo();
         break;
      case 4:
         result = new DeviceInfoBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         // PARSER is volatile and read again under the class lock, so concurrent first calls still
         // end up sharing one parser.
         dp<DeviceInfo> parser = PARSER;
         result = parser;
         if(parser == null) {
            synchronized(DeviceInfo.class) {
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
