/*
 * Binds a CardList to a recycler view that fills its parent. populateLayoutListAdapter finds the
 * card registry through the context, and bindCards walks the cards in order. For each card it
 * first adds the optional layout the resolver picks from the previous and current card, then the
 * card's own layout, chosen by card type with a default fallback. Every bound pair is appended to
 * the binding context's item list.
 */
package com.google.android.apps.gmm.util.cardui;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BoundItem;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.common.a.cu;
import com.google.protos.cardui.messages.CardType;

public class CardListLayout2 extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    return createLayoutSpec(new LayoutBinding(this, 0));
  }

  @Override
  protected final void populateLayoutListAdapter(
      int position, ViewModel viewModel, Context context, BindingContext2 item) {
    CardList cardList = (CardList) viewModel;
    CardLayoutRegistry registry =
        ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry();

    bindCards(registry, cardList, item);
  }

  /**
   * Adds the layout of each card to {@code item}, each preceded by the layout the resolver picks
   * for the pair of the previous card and this one, if there is one.
   */
  public static void bindCards(CardLayoutRegistry registry, @f.a.a_2 CardList cardList,
      BindingContext2 item) {
    // A null list adds nothing, leaving the recycler without items.
    if (cardList == null) {
      return;
    }

    // Null for the first card, so the resolver sees (null, first) and can choose a leading layout.
    CardModel previousCard = null;

    for (CardModel card : cardList.getCards()) {
      ViewModelBinder<ViewModel> separatorLayout =
          registry.resolver.resolveCardLayout(previousCard, card);

      // The extra layout is bound to the shared placeholder view model, since it has no card data
      // of its own.
      if (separatorLayout != null) {
        addItem(item, separatorLayout, CardLayouts.placeholderViewModel);
      }

      CardType type = card.getType();
      cu<ViewModelBinder<CardModel>> layoutSupplier = registry.layoutsByType.get(type);
      // A type with no registered supplier falls back to the registry's default supplier instead
      // of failing.
      if (layoutSupplier == null) {
        layoutSupplier = CardLayoutRegistry.DEFAULT_LAYOUT_SUPPLIER;
      }
      ViewModelBinder<CardModel> layout = layoutSupplier.a();

      addItem(item, layout, card);

      previousCard = card;
    }
  }

  /** Binds {@code viewModel} to {@code layout} and adds the result to {@code item}. */
  private static void addItem(BindingContext2 item, ViewModelBinder layout, ViewModel viewModel) {
    // Either null argument throws at once, so the item list never receives a half-bound entry.
    if (layout == null) {
      throw new NullPointerException("Null layout provided");
    }
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    BoundItem boundItem = LayoutFactory.boundItem(layout, viewModel);
    item.items.add(boundItem);
  }

  public static PropertyNode createLayoutSpec(
      ValueProvider<? extends ViewModel, BindingContext2> binder2, Node... nodes) {
    // Both dimensions are -1 (MATCH_PARENT), so the list fills its parent; any extra nodes are
    // attached to the created view spec.
    return (PropertyNode) (
        GmmRecyclerView.createView(
            binder2,
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-1))).withNodes(nodes);
  }

}
