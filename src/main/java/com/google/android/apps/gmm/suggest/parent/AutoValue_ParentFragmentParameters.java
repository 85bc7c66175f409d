/*
 * Holds the one initial mode of the parent fragment as an immutable value that can never be null;
 * equality, hash code and string form all depend on that mode alone.
 */
package com.google.android.apps.gmm.suggest.parent;

public final class AutoValue_ParentFragmentParameters extends ParentFragmentParameters {

  private final SuggestMode initialMode;

  public AutoValue_ParentFragmentParameters(
      SuggestMode initialMode) {
    if (initialMode == null) {
      throw new NullPointerException("Null initialMode");
    }
    this.initialMode = initialMode;
  }

  @Override
  public SuggestMode getInitialMode() {
    return initialMode;
  }

  @Override
  public String toString() {
    return "ParentFragmentParameters{"
        + "initialMode=" + initialMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParentFragmentParameters) {
      ParentFragmentParameters that = (ParentFragmentParameters) o;
      // Accepts any ParentFragmentParameters, not just this class, and compares through
      // getInitialMode().
      return (this.initialMode.equals(that.getInitialMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is 1000003 XOR the mode's hash code.
    h *= 1000003;
    h ^= this.initialMode.hashCode();
    return h;
  }

}
