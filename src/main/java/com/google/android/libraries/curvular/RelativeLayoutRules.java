/*
 * Immutable LayoutRules value that wraps a non-null list of ValueBinding entries and returns it
 * from getBindings; equality and hashing depend only on that list.
 */
package com.google.android.libraries.curvular;

import java.util.List;

/** Value type for {@link LayoutRules} holding a list of verb rules. */
final class RelativeLayoutRules extends LayoutRules {

  private final List<ValueBinding> verbRules;

  RelativeLayoutRules(List<ValueBinding> verbRules) {
    // A null list is rejected here, so getBindings, equals and hashCode need no null checks.
    if (verbRules == null) {
      throw new NullPointerException("Null verbRules");
    }
    this.verbRules = verbRules;
  }

  @Override
  public final List<ValueBinding> getBindings() {
    return verbRules;
  }

  @Override
  public final String toString() {
    String rulesString = String.valueOf(verbRules);
    // The extra 31 is the length of the fixed text "RelativeLayoutRules{verbRules=" plus the
    // closing brace.
    return new StringBuilder(String.valueOf(rulesString).length() + 31).append("RelativeLayoutRules{verbRules=").append(rulesString).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LayoutRules) {
      // Any LayoutRules with an equal bindings list counts as equal, not only this class.
      return this.verbRules.equals(((LayoutRules) o).getBindings());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.verbRules.hashCode() ^ 1000003;
  }
}
