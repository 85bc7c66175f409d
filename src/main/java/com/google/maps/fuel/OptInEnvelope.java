/*
 * Pairs a version int with an OptInStatus reference that starts null. The constructor is private,
 * so new envelopes come from a, which answers operations 1 to 7 and leaves arg unread.
 */
package com.google.maps.fuel;

public final class OptInEnvelope
      extends
          com.google.ag.bk<OptInEnvelope, OptInEnvelopeBuilder>
      implements
        com.google.ag.dh {
  private static volatile com.google.ag.dp<OptInEnvelope> PARSER;
  public static final OptInEnvelope DEFAULT_INSTANCE = new OptInEnvelope();

  public int version;

  public OptInStatus optInStatus;

  static {
    // Registers DEFAULT_INSTANCE after it is built, because static initializers run top to bottom;
    // moving this block above the field would register null.
    com.google.ag.bk.ag_2
          .put(OptInEnvelope.class, DEFAULT_INSTANCE);
  }

  private OptInEnvelope() {
    
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object result = null;
    // Operations are numbered from one; zero is rejected.
    int methodIndex = method - 1;
    if (method == 0) {
      // throw null raises NullPointerException for 0, while negatives and numbers past 7 hit the
      // default branch.
      throw null;
    }
    switch (methodIndex) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {"", ""};
        OptInEnvelope defaultInstance = OptInEnvelope.DEFAULT_INSTANCE;
        result = new com.google.ag.du(defaultInstance, "", objects);
        break;
      }
      case 3: {
        result = new OptInEnvelope();
        break;
      }
      case 4: {
        result = new OptInEnvelopeBuilder();
        break;
      }
      case 5: {
        result = OptInEnvelope.DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Lazily creates the shared parser.
        result = PARSER;
        if (result == null) {
          synchronized (OptInEnvelope.class) {
            // The second read inside the lock makes a thread that lost the race reuse the winner's
            // bm instead of making another.
            result = PARSER;
            if (result == null) {
              com.google.ag.bm<OptInEnvelope> parser = new com.google.ag.bm<>(OptInEnvelope.DEFAULT_INSTANCE);
              result = parser;
              PARSER = parser;
            }
          }
        }
        break;
      }
      default:
        throw new UnsupportedOperationException();
    }
    return result;
  }
}
