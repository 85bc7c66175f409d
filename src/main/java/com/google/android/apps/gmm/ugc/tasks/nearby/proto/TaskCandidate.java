/*
 * Stores a place id, an int sort source and a bit field int. It follows the same dispatcher
 * pattern as NearbyTasksState, and its default instance is created and registered in the static
 * block.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

/** A candidate place for a task. */
public final class TaskCandidate extends bk<TaskCandidate, TaskCandidateBuilder> implements dh {
  public int bitField;
  public q placeId;
  public int sortSource;
  private static volatile dp<TaskCandidate> PARSER;

  public static final TaskCandidate DEFAULT_INSTANCE;

  /**
   * This uses the same selector mapping as NearbyTasksState.a: 3 gives a du, 4 a new instance, 5 a
   * builder, 6 the default and 7 the parser.
   */
  @Override
  protected final Object a(int what, Object someObj) {
    Object something = null;
    if (what == 0) {
      throw null;
    }
    switch (what-1) {
      case 2:
        // The args hand over SelectionSource's verifier, which accepts only 0, 1 and 2, the
        // numbers sortSource can name.
        Object[] args = {
          "",
          "",
          "",
          SelectionSource.internalGetVerifier()
        };
        something = new du(DEFAULT_INSTANCE, "", args);
        break;
      case 3:
        something = new TaskCandidate();
        break;
      case 4:
        something = new TaskCandidateBuilder();
        break;
      case 5:
        something = DEFAULT_INSTANCE;
        break;
      case 6:
        // This case uses double-checked locking.
        something = PARSER;
        if (something == null) {
          synchronized (TaskCandidate.class) {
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

  private TaskCandidate() {
    // placeId starts as the shared q.a value, never null.
    this.placeId = q.a;
  }

  static {
    // DEFAULT_INSTANCE must be set before any builder is made, because TaskCandidateBuilder passes
    // it to its superclass.
    TaskCandidate defaultInstance = new TaskCandidate();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TaskCandidate.class, defaultInstance);
  }
}
