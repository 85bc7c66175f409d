/*
 * Defines a message type with one shared default instance, built at class load, stored via the
 * base class's ag_2.put and passed to DeviceInfoBuilder's constructor. The protected dispatch
 * method a turns a selector number into one of these: a fixed byte, null, a new com.google.ag.du,
 * a fresh instance, a new builder, the default instance, or a parser created on first request.
 */
package com.google.common.logging.proto;

public final class DeviceInfo extends com.google.ag.bk<DeviceInfo, DeviceInfoBuilder> implements com.google.ag.dh {
   /**
    * Volatile, so a parser stored inside the lock is seen fully built by threads that later read
    * it without locking.
    */
   private static volatile com.google.ag.dp<DeviceInfo> PARSER;
   /**
    * Assigned before the static block below runs, because static initializers execute in textual
    * order, so put never receives null here.
    */
   public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();
   public int bitField0_;
   public int id_;
   public int version_;
   public int state_;
   public int level_;
   public long startTime_;
   public long endTime_;
   public int rank_;
   public int slot_;
   public boolean ready_;
   public int height_;
   public int weight_;
   public int code_;
   public boolean active_;
   public boolean dynamic_;
   public int priority_;
   public int flags_;
   public String name_;

   static {
      com.google.ag.bk.ag_2.put(DeviceInfo.class, com.google.common.logging.proto.DeviceInfo.DEFAULT_INSTANCE);
   }

   private DeviceInfo() {
      super();
      // name_ starts non-null; every other field keeps its Java default.
      this.name_ = "";
   }

   @Override
   protected final Object a(final int method, final Object arg) {
      Object result = null;
      // Selectors 1 to 7 map to cases 0 to 6; 0 raises NullPointerException through throw null,
      // and any other value raises UnsupportedOperationException.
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
            return new com.google.ag.du(com.google.common.logging.proto.DeviceInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.DeviceInfo();
         }
         case 4: {
            return new com.google.common.logging.proto.DeviceInfoBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.DeviceInfo.DEFAULT_INSTANCE;
         }
         case 6: {
            result = com.google.common.logging.proto.DeviceInfo.PARSER;
            if (result == null) {
               synchronized (DeviceInfo.class) {
                  result = com.google.common.logging.proto.DeviceInfo.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(DeviceInfo.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.DeviceInfo.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
