/*
 * Defines a message that pairs an int type with six object fields of the classes SourceDetails,
 * PhotoDetails, IntentDetails, TriggerDetails, ClientConfig and Preferences, all null on a fresh
 * instance since the private constructor assigns nothing. Class loading creates the default
 * instance and stores it via ag_2.put. The dispatch method a serves fresh instances, a builder,
 * that default instance, and a parser built once and cached in PARSER.
 */
package com.google.common.logging.proto;

public final class LogEntry extends com.google.ag.bk<LogEntry, LogEntryBuilder> implements com.google.ag.dh {
   private static volatile com.google.ag.dp<LogEntry> PARSER;
   public static final LogEntry DEFAULT_INSTANCE = new LogEntry();
   public int bitField0_;
   public int type_;
   /**
    * These object fields are not created eagerly, so code reading them from a new or default
    * instance must expect null.
    */
   public SourceDetails sourceDetails_;
   public PhotoDetails photoDetails_;
   public IntentDetails intentDetails_;
   public TriggerDetails triggerDetails_;
   public ClientConfig clientConfig_;
   public Preferences preferences_;

   static {
      com.google.ag.bk.ag_2.put(LogEntry.class, com.google.common.logging.proto.LogEntry.DEFAULT_INSTANCE);
   }

   private LogEntry() {
      super();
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
            // The third array entry is whatever com.google.au.a.a.o.b() returns, and that call
            // runs again each time this case runs.
            return new com.google.ag.du(com.google.common.logging.proto.LogEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", com.google.au.a.a.o.b(), "", "", "", "", "", "" });
         }
         case 3: {
            return new com.google.common.logging.proto.LogEntry();
         }
         case 4: {
            return new com.google.common.logging.proto.events.LogEntryBuilder();
         }
         case 5: {
            return com.google.common.logging.proto.LogEntry.DEFAULT_INSTANCE;
         }
         case 6: {
            // Double-checked locking on LogEntry.class: at most one parser is stored, and later
            // calls return it without locking.
            result = com.google.common.logging.proto.LogEntry.PARSER;
            if (result == null) {
               synchronized (LogEntry.class) {
                  result = com.google.common.logging.proto.LogEntry.PARSER;
                  if (result == null) {
                     com.google.ag.bm parser = new com.google.ag.bm<>(LogEntry.DEFAULT_INSTANCE);
                     result = parser;
                     com.google.common.logging.proto.LogEntry.PARSER = parser;
                  }
               }
            }
            return result;
         }
      }
   }
}
