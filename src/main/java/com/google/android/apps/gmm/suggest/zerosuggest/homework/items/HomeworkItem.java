package com.google.android.apps.gmm.suggest.zerosuggest.homework.items;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * View model representing a single directions item for Home and Work suggestions in the ZeroSuggest
 * UI.
 */
public interface HomeworkItem extends ViewModel {

  /**
   * Returns the Drawable for the icon for this navigation item.
   */
  DrawableValue getIcon();

  /**
   * Returns the color of the navigation icon.
   */
  ColorValue2 getIconColor();

  /**
   * Returns the primary label of this navigation item.
   */
  String getLabel();

  /**
   * Returns the secondary label of this navigation item.
   */
  @Nullable
  String getSubtitle();

  /**
   * Called when the user clicks on this navigation item.
   */
  DefaultInstanceHolder onClick();

  /**
   * Returns the UE3 parameters for this item impression.
   */
  Ue3LoggingParams getUeParams();
}
