package com.google.android.apps.gmm.promotion.nudge;

import javax.inject.Inject;

/** Injectable class passed to {@link FullscreenNudge}. */
public final class NudgeComponent {

  /**
   * No fields or logic. The injector can construct it with no arguments.
   */
  @Inject
  public NudgeComponent() {
  }
}
