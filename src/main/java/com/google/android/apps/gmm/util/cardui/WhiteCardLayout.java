/*
 * Binds a card model to the standard full-width vertical card container with a white background.
 * It fills the container with the card's slot layouts, using the card registry found through the
 * context.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class WhiteCardLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // Reuses the shared container spec, so width, height, orientation and clickability match
    // CardContainerLayout; the background node is the only addition.
    return CardContainerLayout.createLayoutSpec(
        LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)),
        LayoutFactory.backgroundRes(R.color.gmm_white));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int position, ViewModel viewModel, Context context,
      BindingContext2 item) {
    // The cast requires a CardModel; any other view model throws here.
    CardModel cardModel = (CardModel) viewModel;
    CardLayoutRegistry registry =
        ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry();

    CardLayouts.addCards(registry, cardModel, item);
  }
}
