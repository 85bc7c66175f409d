/*
 * Holds the values of one menu row, set in the constructor and returned unchanged. The exception
 * is getClickAction, which runs the stored Runnable each time it is called before returning dk.a.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

/**
 * {@link GuidedNavMenuItem} implementation.
 */
public final class SimpleGuidedNavMenuItem implements GuidedNavMenuItem {
  private final Runnable clickListener;
  private final Ue3LoggingParams visualElement;
  private final ag icon;
  private final String title;
  private final int position;
  private final boolean enabled;

  /**
   * No argument is checked here, so a null clickListener fails, with NullPointerException, only
   * when getClickAction is called.
   */
  public SimpleGuidedNavMenuItem(
      String title,
      ag icon,
      Runnable clickListener,
      Ue3LoggingParams visualElement,
      int position,
      boolean enabled) {
    this.title = title;
    this.icon = icon;
    this.clickListener = clickListener;
    this.visualElement = visualElement;
    this.position = position;
    this.enabled = enabled;
  }

  @Override
  public final String getTitle() {
    return this.title;
  }

  @Override
  public final ag getIcon() {
    return this.icon;
  }

  @Override
  public final dk getClickAction() {
    clickListener.run();
    return dk.a;
  }

  @Override
  @f.a.a_2
  public final Ue3LoggingParams getVisualElement() {
    return visualElement;
  }

  /**
   * The int and boolean fields are boxed on return to match the Integer and Boolean return types
   * of the interface.
   */
  @Override
  public final Integer getPosition() {
    return this.position;
  }

  @Override
  public final Boolean isEnabled() {
    return this.enabled;
  }
}
