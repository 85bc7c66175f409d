/*
 * Avoidance option item whose label read flips the inherited enabled flag, notifies the listener
 * only when the flag turns on, then calls CurvularViews.unbind on itself.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.android.apps.gmm.directions.options.model.AvoidType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.UiElementValue;

public final class ToggleClickable extends AvoidanceOptionItem {

  private final ToggleListener listener;

  ToggleClickable(AvoidType option, String text, boolean enabled,
      AvoidanceOptionApplier applier, ToggleListener listener, UiElementValue uiElement) {
    super(option, text, enabled, applier, uiElement);
    this.listener = listener;
  }

  @Override
  public final DefaultInstanceHolder getLabel() {
    enabled = !enabled;
    // For example, false becomes true and onToggle runs, while true becomes false with no
    // callback.
    if (enabled) {
      listener.onToggle();
    }
    CurvularViews.unbind(this);
    return DefaultInstanceHolder.INSTANCE;
  }
}
