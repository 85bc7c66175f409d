/*
 * Holds a message with two int fields named longitude and latitude, both 0 in new instances.
 * Method a supplies per-type objects, and the array it passes to du includes the value of
 * ModeOption.getVerifier().
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.maps.entity.ModeOption;

public final class LocationHint extends bk<LocationHint, LocationHintBuilder> implements dh {
  public static final LocationHint DEFAULT_INSTANCE = new LocationHint();
  public int longitude;
  public int latitude;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    // Switch on method minus one. Cases 0 and 1 handle the initialized flag, which here is the
    // constant 1 and is never stored.
    switch (method - 1) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        break;
      }
      case 2: {
        Object[] objects = {
            "",
            "",
            ModeOption.getVerifier()
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        // Case 3 always allocates a fresh instance and never reuses DEFAULT_INSTANCE.
        result = new LocationHint();
        break;
      }
      case 4: {
        result = new LocationHintBuilder();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<LocationHint> parser = PARSER;
        // Once PARSER has been created, this fast path takes no lock; otherwise the value is
        // checked again while holding LocationHint.class.
        if ((parser == null)) {
          synchronized (LocationHint.class) {
            parser = PARSER;
            if (parser == null) {
              parser = PARSER = new bm(DEFAULT_INSTANCE);
            }
          }
        }
        result = parser;
        break;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    return result;
  }

  private static volatile dp<LocationHint> PARSER = null;

  static {
    // Runs after DEFAULT_INSTANCE exists, since static initializers execute in textual order.
    bk.ag_2.put(LocationHint.class, DEFAULT_INSTANCE);
  }
  private LocationHint() {
    
  }
  
}
