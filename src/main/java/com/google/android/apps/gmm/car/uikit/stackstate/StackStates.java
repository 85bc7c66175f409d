package com.google.android.apps.gmm.car.uikit.stackstate;

/** States of stack entries. */
public final class StackStates {

  /** Done state. */
  public static final int STATE_DONE = 1;

  /** Idle state. */
  public static final int STATE_IDLE = 2;

  /** Active state. */
  public static final int STATE_ACTIVE = 3;
}
