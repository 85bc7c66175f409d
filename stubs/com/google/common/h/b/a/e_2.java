// Stand-in for the maker's logging library: a factory of the backend for a named logger.
package com.google.common.h.b.a;

public interface e_2 {
  /** The backend of the logger with the given name. */
  com.google.common.h.b.l a(String name);
}
