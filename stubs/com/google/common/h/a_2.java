// Stand-in for the maker's logging library: the base of a logger that hands its calls to a backend.
package com.google.common.h;

import java.util.logging.Level;

public abstract class a_2<API> {
  private final com.google.common.h.b.l backend;

  protected a_2(com.google.common.h.b.l backend) {
    this.backend = backend;
  }

  /** A log call at the level. */
  public abstract API a(Level level);

  /** The backend that the calls go to, or null for none. */
  protected final com.google.common.h.b.l b() {
    return backend;
  }
}
