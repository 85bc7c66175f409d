/*
 * Implements ChipModel by storing the constructor arguments in final fields and returning them
 * unchanged. The two action getters are the exception: they run their Runnable and then return
 * dk.a. Subclasses build their icon through createIcon and pass lambdas as actions. The secondary
 * action may be null, which hasSecondaryAction reports and getSecondaryAction tolerates.
 */
package com.google.android.apps.gmm.experiences.details.common.chips;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.experiences.details.common.chipmodels.ChipModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public class BaseChipModel implements ChipModel {
  private final ag icon;
  private final String primaryText;
  private final String secondaryText;
  private final Boolean selectable;
  private final Ue3LoggingParams visualElement;
  private final Runnable primaryAction;
  /**
   * May be null; both hasSecondaryAction and getSecondaryAction check it before use.
   */
  @f.a.a_2
  private final Runnable secondaryAction;

  public BaseChipModel(
      ag icon,
      String primaryText,
      Ue3LoggingParams visualElement,
      Runnable primaryAction,
      @f.a.a_2 Runnable secondaryAction) {
    // Reuses primaryText as the secondary text and fixes selectable to false, so ChipListLayout
    // never routes chips from this constructor to ChipWithoutEnabledLayout.
    this(icon, primaryText, primaryText, false, visualElement, primaryAction, secondaryAction);
  }

  public BaseChipModel(
      ag icon,
      String primaryText,
      String secondaryText,
      boolean selectable,
      Ue3LoggingParams visualElement,
      Runnable primaryAction,
      @f.a.a_2 Runnable secondaryAction) {
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.selectable = selectable;
    this.visualElement = visualElement;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
  }

  @Override
  public ag getIcon() {
    return icon;
  }

  @Override
  public final String getPrimaryText() {
    return primaryText;
  }

  @Override
  public final String getSecondaryText() {
    return secondaryText;
  }

  @Override
  public final Boolean isSelectable() {
    return selectable;
  }

  @Override
  public final Ue3LoggingParams getVisualElement() {
    return visualElement;
  }

  @Override
  public final dk getPrimaryAction() {
    // Calling this getter runs the action at once; primaryAction must be non-null or run throws
    // NullPointerException.
    primaryAction.run();
    return dk.a;
  }

  @Override
  public final Boolean hasSecondaryAction() {
    return secondaryAction != null;
  }

  @Override
  public final dk getSecondaryAction() {
    if (secondaryAction != null) {
      secondaryAction.run();
    }
    return dk.a;
  }

  protected static ag createIcon(int icon, int drawableResourceId) {
    // Shifts icon down by one before switching, so only an icon of 2 selects the fixed logo
    // drawable; any other value, such as 1 or 3, tints drawableResourceId with the blue color
    // resource.
    switch (icon - 1) {
      case 1:
        return new IconDrawable(
            new Object[] { R.raw.logo_googleg_24dp, DefaultOptions.DEFAULT },
                R.raw.logo_googleg_24dp,
            DefaultOptions.DEFAULT);
      default:
        return com.google.android.libraries.curvular.j.b_2.a(
            drawableResourceId,
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    }
  }
}
