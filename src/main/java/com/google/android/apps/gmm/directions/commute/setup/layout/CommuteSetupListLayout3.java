/*
 * Builds a full-screen vertical screen: a toolbar bound to the screen's view model, then a frame
 * holding a recycler view and a below-shadow node. The recycler view's adapter is created from
 * this binder, and populateLayoutListAdapter fills it with one binding for each visible card of
 * the CardListModel. Switch cards get CommuteSetupAddressItemLayout and every other card gets
 * CommuteSetupItemLayout4. The same view model is cast to ToolbarViewModel for the toolbar and to
 * CardListModel for the list, so it must implement both or a ClassCastException is thrown.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.viewmodels.api.ToolbarViewModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardListModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CardModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSwitchModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.LayoutListAdapter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout of a toolbar above a list of commute setup cards. Switch cards and other cards are bound
 * with different item layouts.
 */
public class CommuteSetupListLayout3 extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    Node[] nodes = new Node[5];
    nodes[0] = LayoutFactory.orientation(1);
    // Holds -1, the Android match-parent value, which sizes this layout, the frame and the
    // recycler view.
    Integer matchParent = -1;
    nodes[1] = LayoutFactory.layoutWidth(matchParent);
    nodes[2] = LayoutFactory.layoutHeight(matchParent);
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // Creates a proxy of the declared view model type when none is bound, unwrapping a
    // parameterized type to its raw class, so the toolbar binding has a source.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar layout is bound to the screen's view model, cast to ToolbarViewModel, with no
    // extra property nodes.
    nodes[3] = LayoutFactory.bindingWithSource(toolbarLayout, (ToolbarViewModel) viewModel,
        new Node[0]);
    // The frame and the recycler view inside it both fill the parent. The list background uses the
    // same grey-white colour as the footer.
    nodes[4] = LayoutFactory.frameLayoutBinder(
        LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(matchParent),
        GmmRecyclerView.createView(
            new LayoutListAdapter(this, 0),
            LayoutFactory.layoutWidth(matchParent),
            LayoutFactory.layoutHeight(matchParent),
            LayoutFactory.backgroundColor(
                AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
        ViewBindings.belowShadow());
    return LayoutFactory.linearLayoutBinder(nodes);
  }

  /**
   * Adds bindings to bindingContext.bindings in card order. Hidden cards are skipped, so they
   * produce no row; an empty card list leaves the adapter with no bindings.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int viewType,
      ViewModel viewModel,
      Context context,
      BindingContext2 bindingContext) {
    // The model passed in must be a CardListModel, or the cast throws.
    for (CardModel card : ((CardListModel) viewModel).getCards()) {
      if (card.isVisible()) {
        // Switch cards are matched before the generic path; the continue stops such a card from
        // also getting a CommuteSetupItemLayout4 row.
        if (card instanceof CommuteSwitchModel) {
          CommuteSetupAddressItemLayout addressItemLayout = new CommuteSetupAddressItemLayout();
          CommuteSwitchModel switchModel = (CommuteSwitchModel) card;
          if (switchModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          // The spec pairs the new layout instance with its card, and adding it to the context
          // queues one list row.
          BindingSpec spec = LayoutFactory.viewBinding(addressItemLayout, switchModel);
          bindingContext.bindings.add(spec);
          continue;
        }
        // A new layout instance is made for each card rather than shared between cards.
        CommuteSetupItemLayout4 itemLayout = new CommuteSetupItemLayout4();
        if (card == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.viewBinding(itemLayout, card);
        bindingContext.bindings.add(spec);
      }
    }
  }
}
