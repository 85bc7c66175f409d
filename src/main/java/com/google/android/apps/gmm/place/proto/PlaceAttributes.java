/*
 * Message type whose single field maps String keys to PlaceAttribute values. As in PlaceAttribute,
 * a static block creates the shared DEFAULT_INSTANCE and registers it. The dispatch method a
 * returns that instance, new instances, PlaceAttributesBuilder objects, or a parser built once
 * under a class lock. Its description objects carry PlaceAttributeDefaults.ATTRIBUTE_ENTRY_DEFAULT
 * for the map entries.
 */
package com.google.android.apps.gmm.place.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceAttributes extends bk<PlaceAttributes, PlaceAttributesBuilder> implements dh {
  public static final PlaceAttributes DEFAULT_INSTANCE;
  private static volatile dp<PlaceAttributes> PARSER;
  public cz<String, PlaceAttribute> attributes;

  static {
    PlaceAttributes defaultInstance = new PlaceAttributes();
    DEFAULT_INSTANCE = defaultInstance;
    ag_2.put(PlaceAttributes.class, defaultInstance);
  }
  private PlaceAttributes() {
    // Every new instance, the default included, starts with the static cz.a.
    // PlaceAttributesBuilder.putAttribute replaces it with a new map before writing whenever its b
    // flag is false.
    attributes = cz.a;
  }
  
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object a(int method, Object payload) {
    // Requests 1 to 7 map to cases 0 to 6; any other value throws.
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
      PlaceAttributeDefaults.ATTRIBUTE_ENTRY_DEFAULT
        };
        String info = "";
        return new du(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new PlaceAttributes();
      }
      case 4: {
        return new PlaceAttributesBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        dp<PlaceAttributes> parser = PARSER;
        if (parser == null) {
          synchronized (PlaceAttributes.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new bm<PlaceAttributes>(DEFAULT_INSTANCE);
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
