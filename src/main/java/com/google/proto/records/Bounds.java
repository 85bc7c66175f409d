/*
 * Defines a message of three Measurement fields and an int, dispatched through method a by integer
 * code. Codes return the shared default instance, fresh instances and builders, a parser made on
 * first request, or an info object. Initialization is memoized per instance in a byte.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Bounds extends bk<Bounds, BoundsBuilder> implements dh {
  private Bounds() {}

  public Measurement min_;
  public Measurement max_;
  public Measurement delta_;
  public int units_;
  /**
   * Starts at 2, a value code 2 never writes, so 2 marks a memo that has not been set yet.
   */
  private byte memoizedIsInitialized = 2;

  public static final Bounds DEFAULT_INSTANCE = new Bounds();

  private static volatile dp<Bounds> PARSER;

  static {
    bk.ag_2.put(Bounds.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(final int method_, final Object arg1) {
    if (method_ == 0) {
      throw null;
    }
    // Codes are shifted down by one: code 1 reaches case 0 and code 7 reaches case 6, while
    // negative codes or codes above 7 fall to the default.
    switch (method_ - 1) {
      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      case 2: // BUILD_MESSAGE_INFO
        {
          final Object[] objects = {
            "", "", "", "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 6: // GET_PARSER
        {
          dp<Bounds> parser = PARSER;
          if (parser == null) {
            synchronized (Bounds.class) {
              parser = PARSER;
              if (parser == null) {
                // The second read under the class lock keeps two racing threads from each storing
                // a separate parser.
                PARSER = parser = new bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }

      case 3: // NEW_MUTABLE_INSTANCE
        return new Bounds();

      case 0: // GET_MEMOIZED_IS_INITIALIZED
        return this.memoizedIsInitialized;

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        {
          // Only the nullness of arg1 matters: null stores 0, and any other object stores 1.
          this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
          return null;
        }

      case 4: // NEW_BUILDER
        return new BoundsBuilder();

      default:
        throw new UnsupportedOperationException();
    }
  }
}
