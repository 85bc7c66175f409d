/*
 * Describes a message type with no fields whose dispatcher a handles numbered requests. These
 * requests read or set a cached initialization byte, build a du description, create a fresh
 * instance or builder, return the shared default instance, or lazily create one parser. The static
 * block creates DEFAULT_INSTANCE before any of these requests can run, and the builder and the
 * parser are both seeded with it.
 */
package com.google.au.a.a.messages;

public final class EmptyMessage
    extends com.google.ag.bk<EmptyMessage, EmptyMessageBuilder>
    implements com.google.ag.dh {

  private EmptyMessage() {
  }

  @Override
  protected final Object a(int method, Object arg0) {
    // Operation codes are 1-based; 0 is rejected.
    int operation = method - 1;
    if (method == 0) {
      // throw null raises a NullPointerException, so code 0 fails before the switch is reached.
      throw null;
    }
    switch (operation) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        // Code 2 lands here: any non-null argument stores 1 and null stores 0, and later code 1
        // calls return that value instead of the initial 2.
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      }
      case 2: {
        Object[] objects = new Object[0];
        java.lang.String info = "";
        return new com.google.ag.du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new EmptyMessage();
      }
      case 4: {
        return new EmptyMessageBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.ag.dp<EmptyMessage> parser = PARSER;
        // Double-checked locking makes concurrent first callers build a single parser; the
        // volatile PARSER lets other threads see it fully constructed.
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            // Re-read under the lock, because another thread may have created the parser between
            // the first check and acquiring the monitor.
            parser = PARSER;
            if (parser == null) {
              com.google.ag.bm newParser =
                  new com.google.ag.bm<>(DEFAULT_INSTANCE);
              parser = newParser;
              PARSER = newParser;
            }
          }
        }
        return parser;
      }
    }
    // Codes with no case, such as 8 or any negative number, end here.
    throw new UnsupportedOperationException();
  }

  public static final EmptyMessage DEFAULT_INSTANCE;
  static {
    EmptyMessage defaultInstance = new EmptyMessage();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.ag.bk.ag_2.put(
        EmptyMessage.class, defaultInstance);
  }

  private static volatile com.google.ag.dp<EmptyMessage> PARSER;

  /**
   * Starts at 2, the value code 1 returns until a code 2 call overwrites it with 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
}
