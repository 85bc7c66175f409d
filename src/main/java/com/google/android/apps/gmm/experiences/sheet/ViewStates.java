package com.google.android.apps.gmm.experiences.sheet;

import org.b.a.b_2;
import org.b.a.u;
import org.b.a.v;

/**
 * States available as part of the view animation controller.
 */
final class ViewStates {

  /**
   * States are numbered from 1, so 0 is never a valid state. Every method here rejects 0 by
   * throwing a NullPointerException.
   */
  public static final int STATE_START = 1;
  public static final int STATE_LOADING = 2;
  public static final int STATE_LOADED = 3;
  public static final int STATE_ERROR = 4;
  public static final int STATE_END = 5;

  /** @return True if the state is in between start and end. */
  static boolean isIntermediate(int state) {
    if (state == 0) {
      throw null;
    }
    // True for loading, loaded and error, and also for any nonzero value outside 1 to 5.
    return state != STATE_START && state != STATE_END;
  }

  /** @return True if the state can animate to the next state. */
  static boolean canAdvance(int state) {
    if (state == 0) {
      throw null;
    }
    // Any value other than STATE_END may advance, including out-of-range values that nextState
    // rejects.
    return state != STATE_END;
  }

  /** @return Next state from the current state. */
  static int nextState(int state) {
    if (state == 0) {
      throw null;
    }
    // The cases use the zero-based index, so STATE_START (1) is case 0. States advance in the
    // order start, loading, loaded, error, end.
    switch (state - 1) {
      case 0:
        return STATE_LOADING;
      case 1:
        return STATE_LOADED;
      case 2:
        return STATE_ERROR;
      case 3:
        return STATE_END;
      case 4:
        throw new IllegalStateException("There is no next state after this");
      default:
        throw new IllegalStateException("Unexpected state");
    }
  }

  /**
   * Get the bounds to animate to based on the current state.
   *
   * @param currentState The current state being animated.
   * @param parametersBefore The viewport used by the start and error states.
   * @param parametersAfter The viewport used by the loading and loaded states.
   * @return The bounds that should be animated to.
   */
  static u computeBounds(
      int currentState,
      v parametersBefore,
      v parametersAfter) {
    u ltrb;
    if (currentState == 0) {
      throw null;
    }
    // Start and error animate to the before viewport, and loading and loaded to the after
    // viewport. STATE_END has no bounds and throws.
    switch (currentState - 1) {
      case 0:
        ltrb = new b_2(parametersBefore.b(), parametersBefore.a()).b();
        return ltrb;
      case 1:
        ltrb = new b_2(parametersAfter.b(), parametersAfter.a()).b();
        return ltrb;
      case 2:
        ltrb = new b_2(parametersAfter.d(), parametersAfter.a()).b();
        return ltrb;
      case 3:
        ltrb = new b_2(parametersBefore.d(), parametersBefore.a()).b();
        return ltrb;
      case 4:
        throw new IllegalStateException("Not allowed");
      default:
        throw new IllegalStateException("Not allowed");
    }
  }
}
