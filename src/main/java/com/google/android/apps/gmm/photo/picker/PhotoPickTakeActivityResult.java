/*
 * Immutable PhotoPickResult that carries the chosen IntentAction. It rejects null at construction
 * and compares by that action.
 */
package com.google.android.apps.gmm.photo.picker;

public final class PhotoPickTakeActivityResult extends PhotoPickResult {
  private final IntentAction intentAction;

  public PhotoPickTakeActivityResult(
      IntentAction intentAction) {
    if (intentAction == null) {
      throw new NullPointerException("Null intentAction");
    }
    this.intentAction = intentAction;
  }

  @Override
  public final IntentAction getIntentAction() {
    return intentAction;
  }

  @Override
  public final String toString() {
    return "PhotoPickTakeActivityResult{"
        + "intentAction=" + intentAction
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any PhotoPickResult with an equal action counts as equal, whatever its subclass.
    if (o instanceof PhotoPickResult) {
      PhotoPickResult that = (PhotoPickResult) o;
      return (this.intentAction.equals(that.getIntentAction()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003-then-xor scheme over the single field, so equal results
    // give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.intentAction.hashCode();
    return h;
  }
}
