package com.google.android.apps.gmm.car.uikit.stack;

/** An item of the car UI stack that shows views; the active item is cleared when another shows. */
public interface StackItem {
  /** Removes the views this item shows. */
  void clearViews();

  /** Re-applies the layout parameters of a shown view. */
  void updateLayoutParams();

  /** Whether showing a view animates (and moves focus). */
  boolean isTransitionEnabled();
}
