// Stand-in for the maker's logging library: the data of one log call, as a backend receives it.
package com.google.common.h.b;

import java.util.logging.Level;

public interface k_2 {
  /** The call's level. */
  Level d();

  /** Where the call stands in the source. */
  com.google.common.h.m g();

  /** The message template, or null when the call logs a single literal value. */
  @f.a.a_2
  ac h();

  /** The template's arguments; only meaningful when {@link #h()} is not null. */
  Object[] i();

  /** The single literal value logged; only meaningful when {@link #h()} is null. */
  Object j();

  /** The metadata attached to the call. */
  Metadata l();
}
