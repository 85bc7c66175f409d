// Stand-in for the maker's utility library: the settings of a thread factory (made into a dl by callers).
package com.google.common.util.a;

import java.util.concurrent.ThreadFactory;

public final class dk {
  /** The factory that makes the threads, or null for the default one. */
  public ThreadFactory a;
  /** Whether threads are daemons, or null to leave them as made. */
  public Boolean b;
  /** The name format, with one %d for the thread's number, or null. */
  public String c;

  public dk() {}
}
