/*
 * Immutable pair of ints used as the HashMap key for UiElement constants; two keys are equal only
 * when both halves match.
 */
package com.google.common.logging;

final class UiElementKey {
  private final int first;
  private final int second;

  UiElementKey(int first, int second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object other) {
    boolean result;
    if (other instanceof UiElementKey) {
      int i = this.first;
      UiElementKey typedOther = (UiElementKey) other;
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
    // For example, (37019, 0) hashes to 1147589, the same number UiElement.hashCode gives for
    // value 37019.
    return first * 31 + second;
  }
}
