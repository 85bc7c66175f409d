// Stand-in for the maker's utility library: one name and value of a toString helper's chain.
package com.google.common.a;

public final class az {
  /** The name, or null for a bare value. */
  public String a;
  /** The next holder. */
  public az b;
  /** The value. */
  public Object c;
}
