/*
 * Holds a fixed section list, a mic-muted flag that the controller writes through the visible
 * field, and the callbacks that its dismiss and exit actions call.
 */
package com.google.android.apps.gmm.car.alphajump;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;

import java.util.List;

/**
 * This simple implementation of {@link AlphaJumpModel2} presents a list of {@link AlphaJumpModel}
 * and forwards its actions to {@link AlphaJumpCallbacks}.
 */
public final class AlphaJumpModelImpl2 implements AlphaJumpModel2 {
  public boolean visible;
  private final en<AlphaJumpModel> sections;
  private final AlphaJumpCallbacks callbacks;

  /**
   * sections must not be null, while callbacks is stored without a check.
   */
  public AlphaJumpModelImpl2(en<AlphaJumpModel> sections, AlphaJumpCallbacks callbacks) {
    if (sections == null) {
      throw new NullPointerException();
    }
    this.sections = sections;
    this.callbacks = callbacks;
  }

  @Override
  public final List<AlphaJumpModel> getSections() {
    return sections;
  }

  @Override
  public final DefaultInstanceHolder getDismissAction() {
    callbacks.onDismiss();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getExitAction() {
    callbacks.onExit();
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Returns visible, which AlphaJumpController2.createScreen sets to the inverse of the activity's
   * mic-enabled state.
   */
  @Override
  public final Boolean isMicMuted() {
    return visible;
  }
}
