/*
 * Extras is a protobuf-lite message with a bit field, an optional Tag and a repeated list of
 * ExtraItem. The static initializer creates the one default instance and registers it in
 * GeneratedMessageLite's map. ExtrasBuilder, the parser and the message info built in the dispatch
 * method all start from that instance, so it has to exist before any of them is made.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class Extras
  extends GeneratedMessageLite<Extras, ExtrasBuilder> implements MessageLiteOrBuilder {

  private static volatile Parser<Extras> parser;
  public static final Extras defaultInstance;

  /**
   * Switches on the incoming number minus one. Op 0 reports the message as initialized and op 1
   * ignores its argument. Ops 3 and 4 make a new message or builder, op 5 returns the default and
   * op 6 returns the shared parser. Any other value throws UnsupportedOperationException.
   */
  @Override
  protected final Object a(int method, Object arg) {
    int op = method - 1;
    // Operation numbers start at 1; 0 is invalid.
    if (method == 0) {
      throw null;
    }
    switch (op) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        Object k = null;
        return k;
      }
      case 2: {
        Object args[] = new Object[] {
            "", "", "", ExtraItem.class
          };
        String nat = "";
        return new RawMessageInfo(defaultInstance, nat, args);
      }
      case 3: {
        return new Extras();
      }
      case 4: {
        return new ExtrasBuilder();
      }
      case 5: {
        return defaultInstance;
      }
      case 6: {
        Parser<Extras> rm = parser;
        if (rm == null) {
          synchronized (Extras.class) {
            rm = parser;
            if (rm == null) {
              rm = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
              parser = rm;
            }
          }
        }
        return rm;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    defaultInstance = new Extras();
    GeneratedMessageLite.defaultInstanceMap.put(Extras.class, defaultInstance);
  }

  private Extras() { }
  public int bitField;
  public Tag tag;
  /**
   * Each new message starts out sharing this one empty list until a different list is assigned.
   */
  public Internal.ProtobufList<ExtraItem> items =
      (Internal.ProtobufList<ExtraItem>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    /** The default instance under the other name that callers use. */
    public static final Extras DEFAULT_INSTANCE = defaultInstance;
}
