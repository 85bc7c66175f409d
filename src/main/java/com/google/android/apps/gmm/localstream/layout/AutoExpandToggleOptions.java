/*
 * Immutable holder of a single aq value, built by AutoExpandToggleOptionsBuilder, that equals any
 * LoggingDetails reporting an equal getVisualElement().
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.aq;

final class AutoExpandToggleOptions extends LoggingDetails {
  private final aq expandToggleVeType;

  AutoExpandToggleOptions(aq options) {
    this.expandToggleVeType = options;
  }

  @Override
  aq getVisualElement() {
    return expandToggleVeType;
  }

  @Override
  public String toString() {
    return "Options{"
        + "expandToggleVeType=" + expandToggleVeType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingDetails) {
      LoggingDetails that = (LoggingDetails) o;
      return this.expandToggleVeType.equals(that.getVisualElement());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR expandToggleVeType.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.expandToggleVeType.hashCode();
    return h;
  }
}
