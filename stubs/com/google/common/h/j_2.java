// Stand-in for the maker's logging library: the metadata keys that every log call may carry.
package com.google.common.h;

public final class j_2 {
  /** The cause attached to a log call. */
  public static final v<Throwable> c = new v<>("cause", Throwable.class);

  private j_2() {}
}
