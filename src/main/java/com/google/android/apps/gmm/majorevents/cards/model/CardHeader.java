/*
 * Declares a card header with title, subtitle, an expandable flag and an icon color, which
 * CardHeaderImpl leaves null for a zero color.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/** Model for the card header. */
public interface CardHeader extends ViewModel {

  CharSequence getTitle();

  CharSequence getSubtitle();

  @f.a.a_2
  ColorValue2 getIconColor();

  Boolean isExpandable();

}
