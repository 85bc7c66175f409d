/*
 * Defines a message with an int dim_ and a double scale_, handled through method a by integer
 * code. Codes yield the shared default instance, fresh instances and builders, a parser created
 * once under the class lock, or an info object from a two-entry array. Initialization is memoized
 * per instance in a byte.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Measurement extends bk<Measurement, MeasurementBuilder>
    implements dh {
  private Measurement() {}

  public int dim_;
  public double scale_;
  /**
   * 2 is never written by code 2, so it marks an unset memo; otherwise the byte holds only 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  public static final Measurement DEFAULT_INSTANCE = new Measurement();

  private static volatile dp<Measurement> PARSER;

  static {
    bk.ag_2.put(Measurement.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object a(final int method_, final Object arg1) {
    if (method_ == 0) {
      throw null;
    }
    // Subtracting one maps codes 1 to 7 onto cases 0 to 6; for example, code 3 becomes case 2 and
    // builds the info object.
    switch (method_ - 1) {
      case 5: // GET_DEFAULT_INSTANCE
        return DEFAULT_INSTANCE;

      case 2: // BUILD_MESSAGE_INFO
        {
          final Object[] objects = {
            "", "",
          };
          return new du(DEFAULT_INSTANCE, "", objects);
        }

      case 6: // GET_PARSER
        {
          dp<Measurement> parser = PARSER;
          if (parser == null) {
            synchronized (Measurement.class) {
              parser = PARSER;
              if (parser == null) {
                // The null re-check under the lock keeps a racing thread from overwriting a parser
                // already published.
                PARSER = parser = new bm<>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }

      case 3: // NEW_MUTABLE_INSTANCE
        return new Measurement();

      case 0: // GET_MEMOIZED_IS_INITIALIZED
        return this.memoizedIsInitialized;

      case 1: // SET_MEMOIZED_IS_INITIALIZED
        {
          // The memo records only whether arg1 was null, as 0, or non-null, as 1.
          this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
          return null;
        }

      case 4: // NEW_BUILDER
        return new MeasurementBuilder();

      default:
        throw new UnsupportedOperationException();
    }
  }
}
