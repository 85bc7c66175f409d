package com.google.android.apps.gmm.car.routeselect;

/** Listener to callout UI events. */
public interface CalloutActionListener {
  /** Invoked to move the route at the given index up. */
  void moveUp(int index);

  /** Invoked to move the route at the given index down. */
  void moveDown(int index);
}
