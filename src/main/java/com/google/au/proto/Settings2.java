/*
 * Holds a message with a boolean, an int and a nested ReviewDisplayFlags field, which start as
 * false, 0 and null because the constructor sets nothing. Method a serves numbered requests.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;

public final class Settings2 extends bk<Settings2, SettingsBuilder> implements dh {
  public static final Settings2 DEFAULT_INSTANCE = new Settings2();
  public boolean enabled;
  public int count;
  public ReviewDisplayFlags options;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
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
            ""
        };
        // Builds a new du each time from DEFAULT_INSTANCE and a three-entry array, and nothing is
        // cached.
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new Settings2();
        break;
      }
      case 4: {
        result = new SettingsBuilder();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        // Once created, the same PARSER goes to every caller, and the class lock is only taken by
        // threads that still read null.
        dp<Settings2> parser = PARSER;
        if ((parser == null)) {
          synchronized (Settings2.class) {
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

  private static volatile dp<Settings2> PARSER = null;

  static {
    // Registration happens once, when Settings2 is initialized.
    bk.ag_2.put(Settings2.class, DEFAULT_INSTANCE);
  }
  private Settings2() {
    
  }
  
}
