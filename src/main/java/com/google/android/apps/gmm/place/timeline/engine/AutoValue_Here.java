/*
 * Immutable ActivityLabel value holding a boolean from isEnabled and a non-null String from
 * getLabel, both used for value equality.
 */
package com.google.android.apps.gmm.place.timeline.engine;

final class AutoValue_Here extends ActivityLabel {

  private final boolean isCheckedIn;
  private final String visitLink;

  AutoValue_Here(
      boolean isCheckedIn,
      String visitLink) {
    this.isCheckedIn = isCheckedIn;
    if (visitLink == null) {
      throw new NullPointerException("Null visitLink");
    }
    this.visitLink = visitLink;
  }

  @Override
  boolean isEnabled() {
    return isCheckedIn;
  }

  @Override
  String getLabel() {
    return visitLink;
  }

  @Override
  public String toString() {
    return "Here{"
        + "isCheckedIn=" + isCheckedIn + ", "
        + "visitLink=" + visitLink
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked through the accessors of any ActivityLabel, so an instance can equal a
    // different ActivityLabel subclass with the same flag and label.
    if (o instanceof ActivityLabel) {
      ActivityLabel that = (ActivityLabel) o;
      return (this.isCheckedIn == that.isEnabled())
          && this.visitLink.equals(that.getLabel());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= this.isCheckedIn ? 1231 : 1237;
    h *= 1000003;
    h ^= this.visitLink.hashCode();
    return h;
  }

}
