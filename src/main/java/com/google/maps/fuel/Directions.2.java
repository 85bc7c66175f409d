/*
 * Holds two ints, one untyped payload object and a memoized initialization byte. The static block
 * registers a shared default instance. Method a handles the numbered requests, and unlike the
 * fieldless classes it reports and updates the initialized byte through codes 1 and 2.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;

public final class Directions extends bk<Directions, DirectionsBuilder> implements dh {
  public int count_;

  /**
   * Declared as Object, so it can hold a reference of any type; nothing in this class limits which
   * type.
   */
  public Object payload_;

  public int status_;

  /** Memoized initialization state: 2 = not yet computed. */
  private byte initialized = 2;

  private Directions() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final Directions DEFAULT_INSTANCE;
  static {
    Directions defaultInstance = new Directions();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(Directions.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      // A fresh instance reports 2 here. After a(2, null) it reports 0, and after a(2, x) with any
      // non-null x it reports 1.
      case 0: return Byte.valueOf(initialized);

      case 1:
        // Only the nullness of arg1 matters. Because DEFAULT_INSTANCE is a single shared object,
        // setting this on it changes the answer for every caller that uses the default instance.
        initialized = ((arg1 == null) ? (byte) 0 : (byte) 1);
        return null;

      case 2:
        // Fifteen entries: three empty strings, then twelve class literals from this package. The
        // array is rebuilt on every call with code 3.
        Object[] objects = {"", "", "", ClearRequest.class, Endpoint.class, Lookup.class, Metric.class, EmptyRequest.class, Identifier.class, ResetRequest.class, Placement.class, Attribution.class, EmptyResponse.class, Label.class, EmptyPayload.class};
        return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);

      case 3: return new Directions();

      case 4: return new DirectionsBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<Directions> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // Re-reading PARSER inside the lock means that only the first thread to get here creates
          // the bm. Later callers take the unlocked path through the volatile read.
          synchronized (Directions.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  private static volatile dp<Directions> PARSER;
}
