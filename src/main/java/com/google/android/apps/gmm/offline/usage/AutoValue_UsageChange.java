/*
 * An immutable value pairing the usage state before a change with the state after it, with
 * equality and hashing over both.
 */
package com.google.android.apps.gmm.offline.usage;

final class AutoValue_UsageChange extends UsageChange {

  private final UsageState previousUsage;
  private final UsageState newUsage;

  AutoValue_UsageChange(
      UsageState previousUsage,
      UsageState newUsage) {
    // A null previousUsage is rejected here, while newUsage is stored as given.
    if (previousUsage == null) {
      throw new NullPointerException("Null previousUsage");
    }
    this.previousUsage = previousUsage;
    this.newUsage = newUsage;
  }

  @Override
  public UsageState getPreviousUsage() {
    return previousUsage;
  }

  @Override
  public UsageState getNewUsage() {
    return newUsage;
  }

  @Override
  public String toString() {
    return "UsageChange{"
        + "previousUsage=" + previousUsage + ", "
        + "newUsage=" + newUsage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UsageChange, not only this class, and compares through its getters.
    if (o instanceof UsageChange) {
      UsageChange that = (UsageChange) o;
      return (this.previousUsage.equals(that.getPreviousUsage()))
           && (this.newUsage.equals(that.getNewUsage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Multiplies by 1000003 and XORs in each field's hash in turn, so swapping the two states
    // generally changes the hash.
    h *= 1000003;
    h ^= this.previousUsage.hashCode();
    h *= 1000003;
    h ^= this.newUsage.hashCode();
    return h;
  }

}
