package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.util.cardui.CardLayouts;
import com.google.android.libraries.curvular.node.PropertyNode;

/** A layout for a list item that gets displayed as a card. */
public class CardListItemLayout extends ListItemLayout {

  @Override
  protected final PropertyNode getLayout() {
    // Wraps the full plain list-item tree, so any change to ListItemLayout also appears in the
    // card version.
    return CardLayouts.createCardLayout(super.getLayout());
  }
}
