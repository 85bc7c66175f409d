/*
 * Holds two lists, task candidates and task locations, plus a timing field and a bit field int.
 * All framework access runs through the dispatcher a(int, Object). The static block builds
 * DEFAULT_INSTANCE and puts it into bk.ag_2 keyed by this class.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

/** State of the nearby tasks. */
public final class NearbyTasksState extends bk<NearbyTasksState, NearbyTasksStateBuilder> implements dh {
  public int bitField;
  public ce<TaskCandidate> candidates;
  public ce<TaskLocation> locations;
  public TaskTiming timing;
  private static volatile dp<NearbyTasksState> PARSER;

  public static final NearbyTasksState DEFAULT_INSTANCE;

  /**
   * The selector, minus one, picks the result: 0 gives byte 1, 1 gives null, 2 a du, 3 a new
   * instance, 4 a new builder, 5 DEFAULT_INSTANCE and 6 the shared parser. Selector 0 throws
   * NullPointerException, and any other selector throws UnsupportedOperationException.
   */
  @Override
  protected final Object a(int what, Object someObj) {
    Object something = null;
    if (what == 0) {
      throw null;
    }
    switch (what-1) {
      case 2:
        Object[] args = {
          "",
          "",
          TaskCandidate.class,
          "",
          "",
          TaskLocation.class
        };
        something = new du(DEFAULT_INSTANCE, "", args);
        break;
      case 3:
        something = new NearbyTasksState();
        break;
      case 4:
        something = new NearbyTasksStateBuilder();
        break;
      case 5:
        something = DEFAULT_INSTANCE;
        break;
      case 6:
        // This case uses double-checked locking.
        something = PARSER;
        if (something == null) {
          // The second read inside the lock stops two threads from both creating a parser, and
          // volatile PARSER makes the stored parser visible to other threads.
          synchronized (NearbyTasksState.class) {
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

  private NearbyTasksState() {
    // Both lists start as the shared dt.b object rather than null.
    this.candidates = (ce<TaskCandidate>) (ce) dt.b;
    this.locations = (ce<TaskLocation>) (ce) dt.b;
  }

  static {
    NearbyTasksState defaultInstance = new NearbyTasksState();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(NearbyTasksState.class, defaultInstance);
  }
}
