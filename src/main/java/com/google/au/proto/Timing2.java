/*
 * Holds a message of four int fields, offsetMs, startMs, durationMs and endMs, all 0 in new
 * instances. Method a returns per-type objects, and the array it passes to du includes
 * Category.getVerifier(), as Address6's does.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.dp;
import com.google.ag.dh;
import com.google.ag.bm;
import com.google.maps.entity.Category;

public final class Timing2 extends bk<Timing2, TimingBuilder2> implements dh {
  public static final Timing2 DEFAULT_INSTANCE = new Timing2();
  public int offsetMs;
  public int startMs;
  public int durationMs;
  public int endMs;

  // Runtime hooks: 0 initialized flag, 1 set flag, 2 message info, 3 new message, 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object a(int method, Object field) {
    Object result = null;
    switch (method - 1) {
      case 0: {
        // Returns a boxed byte 1 whatever the fields hold, and case 1 does nothing.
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
            Category.getVerifier(),
            "",
            ""
        };
        result = new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        // Returns a fresh instance, separate from DEFAULT_INSTANCE.
        result = new Timing2();
        break;
      }
      case 4: {
        result = new TimingBuilder2();
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      case 6: {
        dp<Timing2> parser = PARSER;
        if ((parser == null)) {
          synchronized (Timing2.class) {
            parser = PARSER;
            if (parser == null) {
              // Runs at most once per class load, because it sits inside the re-check under the
              // lock.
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

  /**
   * Volatile makes the lock-free read in case 6 see a completed object.
   */
  private static volatile dp<Timing2> PARSER = null;

  static {
    bk.ag_2.put(Timing2.class, DEFAULT_INSTANCE);
  }
  private Timing2() {
    
  }
  
}
