package com.google.android.apps.gmm.base.views.header;

/**
 * Renders a {@link ToolbarConfig}.
 */
public interface ToolbarRenderer {
  /**
   * Takes the full config each time.
   */
  void render(ToolbarConfig config);
}
