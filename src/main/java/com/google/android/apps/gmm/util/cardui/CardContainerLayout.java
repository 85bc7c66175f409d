/*
 * Binds one card model to a full-width vertical linear layout whose children are filled in per
 * card. The layout spec holds a single list binding. populateLayoutListAdapter fills that binding
 * by fetching the card registry from the context's component and passing the card to
 * CardLayouts.addCards.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Layout showing a single card in a full-width vertical linear layout. */
public class CardContainerLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    return createLayoutSpec(LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
  }

  /** Creates the standard layout spec for a card container with the specified children. */
  public static PropertyNode createLayoutSpec(Node... children) {
    // Android's -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the container spans the parent
    // width and is as tall as its content; orientation 1 is vertical.
    return LayoutFactory.linearLayoutBinder(
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2),
        LayoutFactory.orientation(1),
        LayoutFactory.clickable(false))
        .withNodes(children);
  }

  @Override
  protected final void populateLayoutListAdapter(
      int position, ViewModel viewModel, Context context, BindingContext2 item) {
    // The cast assumes this binder is bound to CardModel instances; any other view model throws
    // ClassCastException here.
    CardModel cardModel = (CardModel) viewModel;
    CardLayoutRegistry registry =
        ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry();

    CardLayouts.addCards(registry, cardModel, item);
  }
}
