// Stand-in for the maker's utility library: the severity of a log call.
package com.google.common.h;

import java.util.logging.Level;

public enum w {
  MEDIUM(Level.WARNING);

  final Level level;

  w(Level level) {
    this.level = level;
  }
}
