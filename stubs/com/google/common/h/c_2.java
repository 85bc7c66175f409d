// Stand-in for the maker's utility library: a logger for one class that builds each log call fluently.
package com.google.common.h;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class c_2 {
  /** The logger of calls that name no class of their own. */
  public static final c_2 b = new c_2("com/google/common/h/c");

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

  /** A log call at the severity; it writes when its message is given. */
  public d_2 a(w severity) {
    return a(severity.level);
  }
}
