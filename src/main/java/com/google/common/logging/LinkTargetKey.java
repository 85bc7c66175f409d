/*
 * Immutable pair of ints used as the HashMap key under which LinkTarget constants are recorded;
 * equality needs both halves to match.
 */
package com.google.common.logging;

final class LinkTargetKey {
  private final int first;
  private final int second;

  LinkTargetKey(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    if (other instanceof LinkTargetKey) {
      int i = this.first;
      LinkTargetKey typedOther = (LinkTargetKey) other;
      int otherFirst = typedOther.first;
      if (i == otherFirst
          && this.second == typedOther.second) {
        result = true;
        return result;
      } else {
        result = false;
        return result;
      }
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // For example, (3, 0) hashes to 93, while (1, 0) and (0, 31) both hash to 31; equals still
    // tells those two apart.
    return first * 31 + second;
  }
}
