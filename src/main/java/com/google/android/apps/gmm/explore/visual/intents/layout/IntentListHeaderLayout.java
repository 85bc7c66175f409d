/*
 * Produces a frame sized only by its width, ITEM_ELEMENT (default card width minus twice
 * SPACING_2DP). IntentListLayout inserts one between each pair of neighbouring cards.
 */
package com.google.android.apps.gmm.explore.visual.intents.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Layout for a spacing element in the intent list carousel */
class IntentListHeaderLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.frameLayoutBinder(
        (Node) LayoutFactory.layoutWidth((Sizeable) IntentListLayout.ITEM_ELEMENT));
  }
}
