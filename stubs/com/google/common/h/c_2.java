// Stand-in for the maker's utility library: a logger for one class that builds each log call fluently.
package com.google.common.h;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class c_2 {
  private final Logger logger;

  private c_2(String loggingClass) {
    this.logger = Logger.getLogger(loggingClass.replace('/', '.'));
  }

  /** The logger of the class with the given slash-separated name. */
  public static c_2 a(String loggingClass) {
    return new c_2(loggingClass);
  }

  /** A log call at the level; it writes when its message is given. */
  public d_2 a(Level level) {
    return new d_2(logger, level);
  }
}
