/*
 * Mutable builder that collects the one required aq value and produces an AutoExpandToggleOptions.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.common.logging.aq;

public final class AutoExpandToggleOptionsBuilder extends LoggingDetailsBuilder {
  private aq expandToggleVeType;

  @Override
  public LoggingDetailsBuilder setVisualElement(aq expandToggleVeType) {
    // Null is rejected when set, so the check in build() only fires when the setter was never
    // called.
    if (expandToggleVeType == null) {
      throw new NullPointerException("Null expandToggleVeType");
    }
    this.expandToggleVeType = expandToggleVeType;
    return this;
  }

  @Override
  public LoggingDetails build() {
    // Missing names are gathered into one message; if unset, the message is "Missing required
    // properties: expandToggleVeType".
    String missing = "";
    if (this.expandToggleVeType == null) {
      missing += " expandToggleVeType";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:"
          + missing);
    }
    return new AutoExpandToggleOptions(
        this.expandToggleVeType);
  }
}
