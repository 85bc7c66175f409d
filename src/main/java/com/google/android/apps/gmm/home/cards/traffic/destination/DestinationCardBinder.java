/*
 * Lays out a card that lists personal places first and destinations second, with one extra divider
 * between the two groups. getLayout builds a full-width vertical list whose adapter, a
 * LayoutBinding with index 0, is filled by createLayoutListAdapter. The same layout also carries a
 * loading card that is driven by the model's isExpanded flag.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import android.content.Context;

import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class DestinationCardBinder extends ViewModelBinder<DestinationCardModel> {
  @Override
  protected final PropertyNode getLayout() {
    // The -1 and -2 arguments are Android's match-parent and wrap-content sizes, so the card spans
    // its parent's width and grows with its rows.
    return CardLayouts.buildCard(getViewModel(),
        LayoutFactory.layoutWidth(-1), 
        LayoutFactory.layoutHeight(-2), 
        Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, 
            getViewModel().getCardStyle(), NoOpBindingListener.noOpListener), 
        LayoutFactory.linearLayoutBinder(
            LayoutFactory.layoutWidth(-1), 
            LayoutFactory.layoutHeight(-2), 
            LayoutFactory.orientation(1),
            LayoutFactory.listAdapter(new LayoutBinding(this,0))), 
        CardLayouts.buildLoadingCard(getViewModel().isExpanded()));
  }

  @Override
  protected final BindingContext2 createLayoutListAdapter(int viewType, ViewModel viewModel, Context context) {
    DestinationCardModel model = (DestinationCardModel) viewModel;
    BindingContext2 bindingContext = new BindingContext2();

    // Places are added before destinations, and that order is the order the rows appear in the
    // list.
    DividerUtils.addAllWithDividers(bindingContext, model.getPlaces(), new TrafficDestinationCardBuilder(), new DestinationSubtitleBinder());
    // The joining divider is added only when both lists are non-empty, so it always sits between
    // the place entries and the destination entries.
    if (!model.getPlaces().isEmpty() && !model.getDestinations().isEmpty()) {
      DestinationSubtitleBinder divider = new DestinationSubtitleBinder();
      ViewModel defaultViewModel = BindingContext2.DEFAULT_VIEW_MODEL;
      // Fails fast with NullPointerException if the shared default model is unset, rather than
      // binding the divider to null.
      if (defaultViewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      bindingContext.bindings.add(LayoutFactory.viewBinding(divider, defaultViewModel));
    }
    DividerUtils.addAllWithDividers(bindingContext, model.getDestinations(), new DestinationCardLayout(), new DestinationSubtitleBinder());

    return bindingContext;
  }
}
