/*
 * Declares a message type with no fields whose builder type is EntityBuilder rather than a builder
 * named after this class. The static block registers the default instance. Method a maps request
 * codes to a constant, a descriptor, new objects, the default instance, or a PARSER created once.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;

public final class ResetRequest extends bk<ResetRequest, EntityBuilder> implements dh {
  private ResetRequest() {}

  /** Default instance, registered with the runtime in the static block below. */
  public static final ResetRequest DEFAULT_INSTANCE;
  static {
    ResetRequest defaultInstance = new ResetRequest();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(ResetRequest.class, defaultInstance);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(int method, Object arg1) {
    if (method == 0) {
      throw new NullPointerException();
    }
    switch (method - 1) {
      case 0: return Byte.valueOf((byte) 1);

      case 1: return null;

      case 2:
        // Like ClearRequest, passes null instead of an object array.
        return new com.google.ag.du(DEFAULT_INSTANCE, "", null);

      case 3: return new ResetRequest();

      // Returns an EntityBuilder, consistent with the second type argument of the bk superclass
      // above.
      case 4: return new EntityBuilder();

      case 5: return DEFAULT_INSTANCE;

      case 6:
        dp<ResetRequest> parser = PARSER;

        // Doing the null check separately so we don't do a lock every time.
        if (parser == null) {
          // The second read under the lock ensures that only one bm is ever stored, even when
          // several threads arrive together.
          synchronized (ResetRequest.class) {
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

  private static volatile dp<ResetRequest> PARSER;
}
