package com.google.android.apps.gmm.car.uikit.stack;

import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;

/**
 * A helper class for stacks of entries held in a {@link UiComponentSpec}.
 */
public final class CarUiHelper {

  /**
   * Peeks at the top entry in the stack. If the entry is idle, pop it from the stack and return
   * {@code STATE_DONE}; an empty stack gives {@code STATE_IDLE}.
   */
  public static int advance(UiComponentSpec stack) {
    // A top that is not idle returns its own state and stays on the stack. An idle top is popped
    // and reported as STATE_DONE. An empty stack gives STATE_IDLE, which ends loops that run while
    // DONE.
    int fin;
    if (stack.isEmpty()) {
      fin = StackStates.STATE_IDLE;
    } else {
      CarListItem entry = stack.peek();
      fin = entry.getState();
      if (fin == StackStates.STATE_IDLE) {
        stack.pop();
        fin = StackStates.STATE_DONE;
      }
    }
    return fin;
  }
}
