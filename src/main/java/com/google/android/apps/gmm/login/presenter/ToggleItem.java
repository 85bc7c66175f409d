/*
 * Switch row model backed by LoginActions: turning it on calls onSkip and turning it off calls
 * onRetry. Every other getter returns a value fixed at construction, except for checked.
 */
package com.google.android.apps.gmm.login.presenter;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.login.model.ToggleViewModel;
import com.google.android.libraries.curvular.dk;

public final class ToggleItem implements ToggleViewModel {

  private final LoginActions actions;

  private final boolean enabled;

  /**
   * The only mutable field: the constructor never sets it and no method here writes it, so
   * isChecked reports false until another class assigns it.
   */
  public boolean checked;

  private final int titleRes;

  private final int subtitleRes;

  @f.a.a_2
  private final Ue3LoggingParams startIcon;

  @f.a.a_2
  private final Ue3LoggingParams endIcon;

  /**
   * startIcon and endIcon may be null and are returned as given.
   */
  public ToggleItem(LoginActions actions, boolean enabled, int titleRes,
      int subtitleRes, @f.a.a_2 Ue3LoggingParams startIcon,
      @f.a.a_2 Ue3LoggingParams endIcon) {
    this.actions = actions;
    this.enabled = enabled;
    this.titleRes = titleRes;
    this.subtitleRes = subtitleRes;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
  }

  @Override
  public final Boolean isChecked() {
    // Autoboxes the primitive, so the result is never null.
    return checked;
  }

  @Override
  public final Boolean isEnabled() {
    return enabled;
  }

  @Override
  public final dk onToggleOn() {
    actions.onSkip();
    return dk.a;
  }

  @Override
  public final dk onToggleOff() {
    actions.onRetry();
    return dk.a;
  }

  @Override
  public final Integer getTitleRes() {
    return titleRes;
  }

  @Override
  public final Integer getSubtitleRes() {
    return subtitleRes;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getStartIcon() {
    return startIcon;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getEndIcon() {
    return endIcon;
  }
}
