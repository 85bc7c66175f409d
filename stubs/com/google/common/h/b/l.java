// Stand-in for the maker's logging library: the backend that writes log calls for one named logger.
package com.google.common.h.b;

import java.util.logging.Level;

public abstract class l {
  /** The logger's name. */
  public abstract String a();

  /** True when calls at the level are written. */
  public abstract boolean a(Level level);

  /** Writes one log call. */
  public abstract void a(k_2 data);
}
