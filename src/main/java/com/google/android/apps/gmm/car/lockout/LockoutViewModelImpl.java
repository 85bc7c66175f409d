/*
 * Holds the message and locked flag that LockoutController writes and the lockout layout reads
 * through its getters.
 */
package com.google.android.apps.gmm.car.lockout;

/**
 * Lockout view model backed by mutable fields.
 */
public final class LockoutViewModelImpl implements LockoutViewModel {
  public CharSequence message = "";
  public boolean lockedOut;

  @Override
  public final CharSequence getMessage() {
    return message;
  }

  @Override
  public final Boolean isLockedOut() {
    return lockedOut;
  }
}
