/*
 * Defines the Event message: a revision, an operation number, and a payload held as Object beside
 * payloadCase_, with the same dispatch method a as the other messages here. Its code-3 table
 * passes OperationEnum's verifier, which accepts only 0 through 3, together with four message
 * classes from other packages.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Event extends bk<Event, EventBuilder> implements dh {
  private Event() {}

  public int revision_;

  public int operation;

  public Object payload_;
  /**
   * 0 paired with a null payload_ is the state of every new Event.
   */
  public int payloadCase_ = 0;

  // Answers the generated-message operations, selected by their numeric code.
  @Override
  protected final Object a(int m, Object a) {
    switch (m) {
      case 1:
        return Byte.valueOf((byte) 1);
      case 2:
        return null;
      case 3: {
        Object[] a2 = {
          "",
          "",
          "",
          "",
          OperationEnum.getVerifier(),
          com.google.maps.entity.Trip.class,
          com.google.maps.entity.Provenance.class,
          com.google.maps.proto.entity.FleetLog.class,
          com.google.maps.proto.entity.Node.class,
        };
        return new du(defaultInstance,
            "",
            a2);
      }
      case 4:
        return new Event();
      case 5:
        return new EventBuilder();
      case 6:
        return defaultInstance;
      case 7:
        dp<Event> localParser = parser;
        if (localParser == null) {
          synchronized (Event.class) {
            localParser = parser;
            if (localParser == null) {
              localParser = new bm<>(defaultInstance);
              // Stored only after the bm is fully built, so readers of the volatile field who skip
              // the lock see a complete parser.
              parser = localParser;
            }
          }
        }
        return localParser;
    }
    // Reached for any code outside 1 to 7, since each handled case returns first.
    throw new UnsupportedOperationException();
  }
  public static final Event defaultInstance;
  private static volatile dp<Event> parser;

  static {
    defaultInstance = new Event();
    bk.ag_2.put(
        Event.class, defaultInstance);
  }
}
