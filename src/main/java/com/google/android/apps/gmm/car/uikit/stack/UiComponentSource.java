package com.google.android.apps.gmm.car.uikit.stack;

/**
 * Receives the screen of the entry on top of a stack.
 */
public interface UiComponentSource {

  /** Sets the current entry in this container. The entry can be null to clear the screen. */
  public void onEntryChanged(@f.a.a_2 CarScreen entry);
}
