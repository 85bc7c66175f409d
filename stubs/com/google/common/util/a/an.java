// Stand-in for the maker's utility library: the state of a closing future step (ae).
package com.google.common.util.a;

public enum an {
  /** Not yet chained from or finished. */
  OPEN,
  /** Chained from: its closeables now belong to the next step. */
  SUBSUMED,
  /** Finished: its closeables close once its future is done. */
  WILL_CLOSE
}
