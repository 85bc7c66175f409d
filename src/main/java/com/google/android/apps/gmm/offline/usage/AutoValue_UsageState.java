/*
 * An immutable pair of service and activity counts, with equality and hashing over both.
 */
package com.google.android.apps.gmm.offline.usage;

final class AutoValue_UsageState extends UsageState {

  private final int serviceCount;
  private final int activityCount;

  AutoValue_UsageState(
      int serviceCount,
      int activityCount) {
    this.serviceCount = serviceCount;
    this.activityCount = activityCount;
  }

  @Override
  public int getServiceCount() {
    return serviceCount;
  }

  @Override
  public int getActivityCount() {
    return activityCount;
  }

  @Override
  public String toString() {
    return "UsageState{"
        + "serviceCount=" + serviceCount + ", "
        + "activityCount=" + activityCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UsageState implementation and compares both counts as ints.
    if (o instanceof UsageState) {
      UsageState that = (UsageState) o;
      return (this.serviceCount == that.getServiceCount())
           && (this.activityCount == that.getActivityCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // int arithmetic wraps: for counts (0, 0), 1000003 squared overflows to -721379959, and XOR
    // with 0 leaves that as the hash.
    h *= 1000003;
    h ^= this.serviceCount;
    h *= 1000003;
    h ^= this.activityCount;
    return h;
  }

}
