package com.google.android.apps.gmm.car.uikit.stack;

/** An entry in a view stack. */
public interface CarListItem {

  /**
   * Returns the current state of this entry.
   */
  public int getState();

  /**
   * The entry has been pushed onto the stack.
   */
  public void onPush();

  /**
   * The entry is no longer on top of the stack or no longer shown.
   */
  public void onPause();

  /**
   * This entry has been removed from the stack.
   */
  public void onRemoved();

  /**
   * Creates a CarScreen that represents this entry.
   */
  @f.a.a_2
  public CarScreen createScreen();
}
