/*
 * Holds flags, an initialized byte, an Event place and a LocalStreamResponse suggestion, with both
 * messages null until set. PlaceSuggestionBuilder.setPlace fills place and sets bit 0 of flags.
 * Its a hook, keyed on method minus one, returns initialized for 1 and overwrites it for 2, and
 * builds a du with a three-element array for 3. It creates a new instance or builder for 4 and 5,
 * returns DEFAULT_INSTANCE for 6 and a PARSER made once for 7, and throws for anything else. The
 * static block stores DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.gmm.proto.Event;

public final class PlaceSuggestion
    extends bk<PlaceSuggestion, PlaceSuggestionBuilder>
    implements dh {

  public static final PlaceSuggestion DEFAULT_INSTANCE = new PlaceSuggestion();

  private static volatile dp<PlaceSuggestion> PARSER;

  public int flags;

  /**
   * The value 2 lasts only until the first method-2 call, which sets it to 1 when obj is non-null
   * and 0 when it is null.
   */
  private byte initialized = (byte) 2;

  public Event place;

  public LocalStreamResponse suggestion;

  private PlaceSuggestion() {
  }

  // Protobuf runtime hook: returns the object for the requested operation.
  @Override
  protected final Object a(int method, Object obj) {
    byte b = 0;
    int passValue = method - 1;
    switch (passValue) {
      case 0:
        return Byte.valueOf(initialized);
      case 1:
        if (obj != null) {
          b = 1;
        }
        initialized = b;
        return null;
      case 2:
        String internalParams = "";
        Object[] mObject = new Object[3];
        mObject[0] = "";
        mObject[1] = "";
        mObject[2] = "";
        return new du(DEFAULT_INSTANCE, internalParams, mObject);
      case 3:
        return new PlaceSuggestion();
      case 4:
        return new PlaceSuggestionBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // The volatile read skips the lock once PARSER is published, and the second read inside
        // the lock stops duplicate bm creation.
        dp<PlaceSuggestion> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceSuggestion.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static { bk.ag_2.put(PlaceSuggestion.class, DEFAULT_INSTANCE); }
}
