/*
 * Binds each footer card to a layout chosen by the card's runtime type. getLayout declares a
 * full-size PassThroughFrameLayout whose list adapter is a LayoutBinding back to this binder.
 * populateLayoutListAdapter then picks the layout spec for the model it is handed and adds that
 * binding to the BindingContext. ViewModelTypeResolverImpl maps this binder to CardViewModel, and
 * FooterLayoutSpec uses it as the footer pager's adapter.
 */
package com.google.android.apps.gmm.locationsharing.ui.footers;

import android.content.Context;

import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareModel;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingShareOfflineSpec;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesGetStartedLayout;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesListViewModel;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.OutgoingSharesViewModel;
import com.google.android.apps.gmm.locationsharing.ui.outgoingshares.YouCardLayout;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardFullModel;
import com.google.android.apps.gmm.locationsharing.ui.personcard.PersonCardLayoutSpec;
import com.google.android.apps.gmm.locationsharing.ui.shared.CardViewModel;
import com.google.android.apps.gmm.locationsharing.ui.views.PassThroughFrameLayout;
import com.google.android.libraries.curvular.BindingContext;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

class FooterCardsBinder extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // -1 is the platform's match-parent size, so the frame fills its parent in both directions.
    return new ViewTypeNode(PassThroughFrameLayout.class).addAll(
        LayoutFactory
            .layoutWidth(-1),
        LayoutFactory
            .layoutHeight(-1),
        LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int index,
      ViewModel viewModel,
      Context context,
      BindingContext bindingContext) {
    // The cast assumes every item in the footer's card list is a CardViewModel; any other type
    // fails here with a ClassCastException before the type checks below run.
    CardViewModel model = (CardViewModel) viewModel;
    // The checks run in order and the first match wins, so a model implementing more than one of
    // these types gets the earlier layout.
    if (model instanceof OutgoingSharesViewModel) {
      BindingSpec binding =
          LayoutFactory.viewBinding(new OutgoingSharesGetStartedLayout(),
              (OutgoingSharesViewModel) model);
      bindingContext.bindings.add(binding);
    } else if (model instanceof OutgoingShareModel) {
      BindingSpec binding =
          LayoutFactory.viewBinding(new OutgoingShareOfflineSpec(), (OutgoingShareModel) model);
      bindingContext.bindings.add(binding);
    } else if (model instanceof OutgoingSharesListViewModel) {
      BindingSpec binding = LayoutFactory.viewBinding(new YouCardLayout(),
          (OutgoingSharesListViewModel) model);
      bindingContext.bindings.add(binding);   
    } else if (model instanceof PersonCardFullModel) {
      BindingSpec binding =
          LayoutFactory.viewBinding(new PersonCardLayoutSpec(),
              (PersonCardFullModel) model);
      bindingContext.bindings.add(binding);
    } else {
      // A card type with no branch here fails at bind time instead of rendering nothing, so a new
      // card type added to FooterViewModelImpl needs a matching branch.
      throw new IllegalStateException("Unknown CardViewModel added to FooterLayout.");
    }
  }
}
