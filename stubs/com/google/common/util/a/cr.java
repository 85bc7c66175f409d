// Stand-in for the maker's utility library: the runnable that does nothing.
package com.google.common.util.a;

public final class cr {
  /** Does nothing when run. */
  public static final Runnable a = new Runnable() {
    @Override
    public void run() {}
  };

  private cr() {}
}
