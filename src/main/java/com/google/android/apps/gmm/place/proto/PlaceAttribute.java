/*
 * Message type with one int and three long fields, all left at Java's zero defaults, so
 * DEFAULT_INSTANCE holds zeros. A static block creates that single default and registers it in
 * ag_2 keyed by this class. The dispatch method a then hands out the default, new instances, new
 * PlaceAttributeBuilder objects, or a parser created once on first request.
 */
package com.google.android.apps.gmm.place.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceAttribute extends bk<PlaceAttribute, PlaceAttributeBuilder> implements dh {
  public int count_;
  public long firstSeenMillis_;
  public long lastSeenMillis_;
  public long totalMillis_;
  public static final PlaceAttribute DEFAULT_INSTANCE;
  private static volatile dp<PlaceAttribute> PARSER;

  static {
    PlaceAttribute defaultInstance = new PlaceAttribute();
    DEFAULT_INSTANCE = defaultInstance;
    ag_2.put(PlaceAttribute.class, defaultInstance);
  }
  private PlaceAttribute() {
  }
  
  /**
   * Dispatches on method - 1, so request 1 lands in case 0 and request 7 in case 6. Values such as
   * 0 or 8 fall to default and throw UnsupportedOperationException.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object a(int method, Object payload) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
      "",
      "",
      "",
      ""
        };
        String info = "";
        return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PlaceAttribute();
      }
      case 4: {
        return new PlaceAttributeBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // PARSER is volatile and is read once without the lock, then checked again inside it, so
        // concurrent first calls create only one bm.
        dp<PlaceAttribute> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceAttribute.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<PlaceAttribute>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }
}
