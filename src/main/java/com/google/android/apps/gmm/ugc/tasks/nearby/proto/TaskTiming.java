/*
 * Stores one long timestamp in milliseconds beside a bit field int. It uses the same dispatcher
 * and default-instance pattern as the other data classes here.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/** Timing-related information. */
public final class TaskTiming extends bk<TaskTiming, TaskTimingBuilder> implements dh {
  public int bitField;
  public long timestampMs;
  private static volatile dp<TaskTiming> PARSER;

  public static final TaskTiming DEFAULT_INSTANCE;

  /**
   * Selectors 1 through 7 map as in the sibling classes; 0 throws NullPointerException and any
   * larger value throws UnsupportedOperationException.
   */
  @Override
  protected final Object a(int what, Object someObj) {
    Object something = null;
    if (what == 0) {
      throw null;
    }
    switch (what-1) {
      case 2:
        // The args hold only two strings, with no class or verifier entry, unlike those of the
        // list-holding and enum-holding classes.
        Object[] args = {
          "",
          ""
        };
        something = new du(DEFAULT_INSTANCE, "", args);
        break;
      case 3:
        something = new TaskTiming();
        break;
      case 4:
        something = new TaskTimingBuilder();
        break;
      case 5:
        something = DEFAULT_INSTANCE;
        break;
      case 6:
        // This case uses double-checked locking.
        something = PARSER;
        if (something == null) {
          // The second check under the class lock means at most one parser is ever stored in
          // PARSER.
          synchronized (TaskTiming.class) {
            something = PARSER;
            if (something == null) {
              bm parser = new bm(DEFAULT_INSTANCE);
              something = parser;
              PARSER = parser;
            }
          }
        }
        break;
      case 0:
        something = (byte) 1;
        break;
      case 1:
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return something;
  }

  /**
   * Nothing is set here, so timestampMs and bitField start at 0.
   */
  private TaskTiming() {
  }

  static {
    TaskTiming defaultInstance = new TaskTiming();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TaskTiming.class, defaultInstance);
  }
}
