package com.google.android.libraries.curvular.v7support;

/** Item touch helper that uses a no-op callback unless one is given. */
public final class DefaultItemTouchHelper extends android.support.v7.widget.a.a_2 {

  /**
   * Without a callback, NoOpItemTouchCallback is used, and its methods do nothing.
   */
  public DefaultItemTouchHelper() {
    super(new NoOpItemTouchCallback());
  }

  public DefaultItemTouchHelper(android.support.v7.widget.a.g_2 callback) {
    super(callback);
  }
}
