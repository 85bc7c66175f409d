/*
 * Immutable VisitLabel value holding a boolean from isVisible and a non-null String from getText.
 * The same two values drive equality and hashing.
 */
package com.google.android.apps.gmm.place.timeline.engine;

final class AutoValue_MaybeHere extends VisitLabel {

  private final boolean isHereWithLowConfidence;
  private final String latestVisitLink;

  AutoValue_MaybeHere(
      boolean isHereWithLowConfidence,
      String latestVisitLink) {
    this.isHereWithLowConfidence = isHereWithLowConfidence;
    // Only the String needs a check; the boolean is primitive and cannot be null.
    if (latestVisitLink == null) {
      throw new NullPointerException("Null latestVisitLink");
    }
    this.latestVisitLink = latestVisitLink;
  }

  @Override
  boolean isVisible() {
    return isHereWithLowConfidence;
  }

  @Override
  String getText() {
    return latestVisitLink;
  }

  @Override
  public String toString() {
    return "MaybeHere{"
        + "isHereWithLowConfidence=" + isHereWithLowConfidence + ", "
        + "latestVisitLink=" + latestVisitLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VisitLabel) {
      VisitLabel that = (VisitLabel) o;
      // Both parts must match, so a VisitLabel with the same text but the opposite isVisible
      // result is not equal.
      return (this.isHereWithLowConfidence == that.isVisible())
          && this.latestVisitLink.equals(that.getText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // true mixes in 1231 and false mixes in 1237. Flipping the flag therefore changes the final
    // hash for the same text.
    h ^= this.isHereWithLowConfidence ? 1231 : 1237;
    h *= 1000003;
    h ^= this.latestVisitLink.hashCode();
    return h;
  }

}
