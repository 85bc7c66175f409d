package com.google.android.apps.gmm.car.uikit.stack;

/**
 * Interface for containers of UiComponents. A UiComponentSpec
 * features a stack of CarListItems, and can push/pop/empty item off the stack.
 */
public interface UiComponentSpec {

  /** Returns true if there are no entries currently on the stack. */
  public boolean isEmpty();

  /** Peeks at the entry on the top of stack. */
   public CarListItem peek();

  /** Pushes the given entry on top. Null entries are not allowed. */
  public void push(CarListItem entry);

  /**
   * Removes the top of stack. Throws an IllegalStateException if the stack
   * is empty.
   */
  public CarListItem pop();
}
