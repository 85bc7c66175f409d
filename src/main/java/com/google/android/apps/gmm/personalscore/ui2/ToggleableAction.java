package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.personalscore.ratings.RatingChip;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

/**
 * A RatingChip that runs an action when clicked and keeps track of its own
 * toggled state.
 */
public final class ToggleableAction implements RatingChip {
  /**
   * The title for the toggle action.
   */
  private final String text;

  /**
   * The icon for the toggle action.
   */
  private final DrawableValue icon;

  /**
   * The UE3 params for the toggle action.
   */
  private final Ue3LoggingParams ue3Params;

  /**
   * The runnable to fire when the chip is clicked.
   */
  private final Runnable action;

  /**
   * The toggle's current state.
   */
  private boolean enabled;

  /**
   * defaultState only seeds enabled; later changes come from onTap.
   */
  public ToggleableAction(
      String text,
      DrawableValue icon,
      Ue3LoggingParams params,
      Runnable action,
      boolean defaultState) {
    this.text = text;
    this.icon = icon;
    this.ue3Params = params;
    this.action = action;
    this.enabled = defaultState;
  }

  @Override
  public String getTitle() {
    return text;
  }

  @Override
  @Nullable public DrawableValue getIcon() {
    return icon;
  }

  @Override
  public DefaultInstanceHolder getStyle() {
    // The action runs every time the style is read, not on tap.
    action.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }

  @Override
  public Boolean isEnabled() {
    return enabled;
  }

  /**
   * Tapping only flips enabled. It neither runs the action nor unbinds, so the new state shows on
   * the next bind.
   */
  @Override public void onTap() {
    enabled = !enabled;
  }

}
