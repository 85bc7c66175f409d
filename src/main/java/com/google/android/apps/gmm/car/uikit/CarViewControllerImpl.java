package com.google.android.apps.gmm.car.uikit;

import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarState;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stack.StackItem;
import com.google.android.apps.gmm.car.uikit.stack.UiComponentSource;

/** Holds the current state and passes entry changes on to the entries' screens. */
public final class CarViewControllerImpl implements UiComponentSource, CarTransitionListener {

  /** The current state, if any. */
  @f.a.a_2
  private CarState currentState;

  /** The stack item showing its views, if any. */
  @f.a.a_2
  private StackItem activeItem;

  @Override
  @f.a.a_2
  public StackItem getActiveItem() {
    return activeItem;
  }

  @Override
  public void setActiveItem(StackItem item) {
    activeItem = item;
  }

  /**
   * Returns the current state of the view handled by this listener.
   * {@link CarTransitionListener}
   */
  @Override
  @f.a.a_2
  public CarState getCurrentState() {
    return currentState;
  }

  /**
   * Sets the current state. {@link CarTransitionListener}
   */
  @Override
  public void setCurrentState(CarState state) {
    // Null throws; clearing the state goes through onEntryChanged(null).
    if (state == null) {
      throw new NullPointerException();
    }
    currentState = state;
  }

  /**
   * Sets the entry for this transition listener to handle. {@link UiComponentSource}.
   * @param entry The new entry, or null to exit and clear the current state.
   */
  @Override
  public void onEntryChanged(@f.a.a_2 CarScreen entry) {
    // Null exits the current state once and drops it; a second null does nothing.
    if (entry == null) {
      if (currentState != null) {
        currentState.exit();
        currentState = null;
      }
    } else {
      // A non-null entry leaves currentState as it is; the screen gets this controller and may
      // replace the state through setCurrentState.
      entry.setTransitionListener(this);
    }
  }

  /**
   * Passes the reset signal to the current state. {@link CarTransitionListener}
   */
  @Override
  public void reset() {
    // Does nothing when no state is set.
    if (currentState != null) {
      currentState.reset();
    }
  }
}
