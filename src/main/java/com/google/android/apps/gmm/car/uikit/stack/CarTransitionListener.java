package com.google.android.apps.gmm.car.uikit.stack;

/** Listener holding the transition state. */
public interface CarTransitionListener {

  /** Returns the current state of the view handled by this listener. */
  @f.a.a_2
  CarState getCurrentState();

  /**
   * Set the state of this transition during a transition event. This call does not take ownership
   * of the state or attempt to manage it further.
   */
  void setCurrentState(CarState state);

  /** Passes a reset on to the current state. */
  void reset();

  /** Returns the stack item whose views are shown for this listener, if any. */
  @f.a.a_2
  StackItem getActiveItem();

  /** Records the stack item that now shows its views for this listener. */
  void setActiveItem(StackItem item);
}
