// Stand-in for the maker's logging library: where in the source a log call stands.
package com.google.common.h;

public abstract class m {
  protected m() {}

  /** The class name of the call site. */
  public abstract String a();

  /** The method name of the call site. */
  public abstract String b();
}
