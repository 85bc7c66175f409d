/*
 * View model for one list entry: text, an icon as both a color value and a resource id, and
 * enabled and selected flags.
 */
package com.google.android.apps.gmm.review.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

public interface ReviewItemModel extends ViewModel {

  CharSequence getText();

  ColorValue2 getIcon();

  Integer getIconRes();

  Boolean isEnabled();

  Boolean isSelected();
}
