// Stand-in for the maker's logging library: a logger for one class, named by its slash-separated class name.
package com.google.common.flogger;

import java.util.logging.Logger;

public final class GoogleLogger {
  private final Logger logger;

  private GoogleLogger(String className) {
    this.logger = Logger.getLogger(className.replace('/', '.'));
  }

  /** The logger of the class with the given slash-separated name. */
  public static GoogleLogger forInjectedClassName(String className) {
    return new GoogleLogger(className);
  }

}
