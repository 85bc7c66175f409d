/*
 * Declares a collapsible card section with expansion and collapsibility flags, title, subtitle,
 * accessibility text, colors and toggle. In CollapsibleCardImpl, toggle logs an event but leaves
 * isExpanded unchanged.
 */
package com.google.android.apps.gmm.majorevents.cards.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/** CollapsibleCard model. */
public interface CollapsibleCard extends ViewModel {

  Boolean isExpanded();

  CharSequence getTitle();

  CharSequence getSubtitle();

  Boolean isCollapsible();

  @f.a.a_2
  CharSequence getAccessibilityText();

  ColorValue2 getBackgroundColor();

  ColorValue2 getTextColor();

  void toggle();
}
