package com.google.android.apps.gmm.car.navigation.guidance.callbacks;

/**
 * Provides the guidance and action listeners.
 */
public interface GuidanceComponents {
  /**
   * Source of the GuidanceListener used for prompts, markers, alerts and route steps.
   */
  GuidanceListener getGuidanceListener();

  ActionListener getActionListener();
}
