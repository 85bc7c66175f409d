/*
 * Binds a CardModel as a single CardView that holds a vertical linear layout. getLayout declares
 * the layout's item list through a LayoutBinding on this binder. populateLayoutListAdapter fills
 * that list: it finds the card registry through the context's CardComponent and hands the model's
 * card items to CardLayouts.addCards.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class CardListLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        return CardLayouts.cardView(LayoutFactory.linearLayout(LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.items(new LayoutBinding(this, 0))));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The cast requires the bound view model to be a CardModel, the type
        // ViewModelTypeResolverImpl maps this layout to.
        CardModel cardModel = (CardModel) viewModel;
        CardLayouts.addCards(ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry(), cardModel, bindingContext2);
    }
}
