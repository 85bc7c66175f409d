/*
 * Message type for tutorial state with a list of oj steps and a list of extras. It uses the same
 * a() dispatch, shared default instance and lazily created parser as TutorialProgress.
 */
package com.google.android.apps.gmm.tutorial.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.q;
import com.google.maps.entity.oj;

public final class TutorialState extends bk<TutorialState, TutorialStateBuilder> implements dh {

  public static final TutorialState DEFAULT_INSTANCE;

  public ce<oj> steps;

  public ce<q> extras;
  private static volatile dp<TutorialState> PARSER;

  private TutorialState()  {
    // Both lists start as the shared dt.b value instead of per-instance allocations.
    this.steps = (ce<oj>) (ce) dt.b;
    this.extras = (ce<q>) (ce) dt.b;
  }

  @Override
  protected final Object a(int methodToInvoke, Object arg1) {
    Object obj = null;
    if (methodToInvoke == 0) {
      throw null;
    }
    switch (methodToInvoke - 1) {
      case 0: // IS_INITIALIZED
        obj = (byte) 1;
        break;
      case 1: // SET_MEMOIZED_IS_INITIALIZED
        break;
      case 2: // BUILD_MESSAGE_INFO
        {
          // oj.class is passed as the element type of the steps list.
          Object[] objects = new Object[] {
            "",
            oj.class,
            "",
          };
          obj = new du(DEFAULT_INSTANCE, "", objects);
          break;
        }
      case 3: // NEW_MUTABLE_INSTANCE
        obj = new TutorialState();
        break;
      case 4: // NEW_BUILDER
        obj = new TutorialStateBuilder();
        break;
      case 5: // GET_DEFAULT_INSTANCE
        obj = DEFAULT_INSTANCE;
        break;
      case 6: // GET_PARSER
        // Double-checked locking on the volatile PARSER guarantees a single bm instance.
        dp<TutorialState> parser = PARSER;
        obj = parser;
        if (parser == null) {
          synchronized (TutorialState.class) {
            parser = PARSER;
            obj = parser;
            if (parser == null) {
              PARSER = parser = new bm<>(DEFAULT_INSTANCE);
              obj = parser;
            }
          }
        }
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return obj;
  }

  static {
    // Registers the default instance in bk.ag_2 during class initialization.
    TutorialState defaultInstance = new TutorialState();
    DEFAULT_INSTANCE = defaultInstance;
    bk.ag_2.put(TutorialState.class, defaultInstance);
  }
}
