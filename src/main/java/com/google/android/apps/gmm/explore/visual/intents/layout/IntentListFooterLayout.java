/*
 * Emits an empty space whose width is the Dimension passed in and whose height is -1 (match
 * parent). IntentListLayout places one before the first card with the no-bleed style and one after
 * the last card with the bleed style.
 */
package com.google.android.apps.gmm.explore.visual.intents.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Spacing element of variable width at the ends of the card carousel. */
class IntentListFooterLayout extends ViewModelBinder<ViewModel> {
  private final Dimension padding;

  IntentListFooterLayout(Dimension spacing) {
    super(spacing);
    padding = spacing;
  }

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutWidth((Sizeable) padding),
        LayoutFactory.layoutHeight(Integer.valueOf(-1)));
  }
}
