/*
 * Holds a message of a BoundsMessage location, two ints and two booleans. Method a answers
 * numbered requests, handing back the flag, a du object, new objects, the default instance or a
 * lazily created PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.maps.proto.BoundsMessage;

public final class Step2 extends bk<Step2, StepBuilder2> implements dh {
  public static final Step2 DEFAULT_INSTANCE = new Step2();
  public BoundsMessage location;
  public int duration;
  public boolean flagged;
  public boolean done;
  public int index;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    // The switch value is method minus one, so method 2 reaches case 1, which returns null and
    // stores nothing.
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
            "",
            "",
            ""
        };
        // The five-entry array is rebuilt on every call.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Step2();
        break;
      }
      case 4: {
        result = new StepBuilder2();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Step2> parser = PARSER;
        if ((parser == null)) {
          // The lock object is Step2.class, which is shared with any other code that synchronizes
          // on it.
          synchronized (Step2.class) {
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

  private static volatile dp<Step2> PARSER = null;

  static {
    bk.ag_2.put(Step2.class, DEFAULT_INSTANCE);
  }
  /**
   * Empty, so in new instances location stays null, the numbers are 0 and the booleans are false.
   */
  private Step2() {
    
  }
  
}
