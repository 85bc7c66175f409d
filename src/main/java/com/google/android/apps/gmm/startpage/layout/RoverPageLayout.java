/*
 * Builds the layout for a StartPageContentModel page and binds its cards. a() puts seven nodes
 * into CardUiLayouts.createLayoutSpec: the swipe bounds and swipe transition shared with
 * TabSwipeNavigatorLayout, a root id, hooks on the model's CardsViewModel, and a fixed background
 * colour. When a model is bound, a DualBoundsLayout is added first, then onBound() is called. Then
 * the cards are bound through the card registry, then either RoverMarginLayout or the default card
 * binding, and finally the card children from StartPageCardLayout2.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;

import com.google.android.apps.gmm.cardui.layout.CardBindings;
import com.google.android.apps.gmm.cardui.viewmodel.CardsViewModel;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageContentModel;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardList;
import com.google.android.apps.gmm.util.cardui.CardUiLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a {@link StartPageContentModel} page.
 */
public class RoverPageLayout extends bs {

  @SuppressWarnings("unchecked")
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    bx layoutBinding = new bx(this, 0);
    com.google.android.libraries.curvular.f.m[] nodes = new com.google.android.libraries.curvular.f.m[7];
    Integer zero = 0;
    // Both swipe-bound nodes read TabSwipeNavigatorLayout.swipeBounds, so this page moves with the
    // swipe state that layout owns; each is paired with a zero value.
    nodes[0] = cm.a(bs.t_3, v.q(TabSwipeNavigatorLayout.swipeBounds), v.O(zero));
    nodes[1] = cm.a(bs.t_3, v.p(TabSwipeNavigatorLayout.swipeBounds), v.M(zero));
    nodes[2] = v.m(Integer.valueOf(R.id.rover_page_layout_root));
    nodes[3] = v.d(TabSwipeNavigatorLayout.swipeTransition);
    // u_3 is filled lazily from the raw class of b()'s type, so the view model can be read while
    // the layout tree is built.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CardsViewModel cardsViewModel = ((StartPageContentModel) u_3).getCardsViewModel();
    // The CardsViewModel is taken from u_3 while a() runs and attached to the
    // ON_VIEW_ATTACHED_TO_WINDOW attribute. The ITEM_ANIMATOR attribute below is given null.
    nodes[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_VIEW_ATTACHED_TO_WINDOW,
        cardsViewModel, com.google.android.libraries.curvular.a_2.e);
    nodes[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ITEM_ANIMATOR, null,
        com.google.android.libraries.curvular.a_2.e);
    nodes[6] = v.a(new com.google.android.libraries.curvular.j.ac(-1709331));
    return CardUiLayouts.createLayoutSpec(layoutBinding, nodes);
  }

  @Override
  protected final void a(int page, di viewModel, Context context, by bindingContext) {
    StartPageContentModel contentModel = (StartPageContentModel) viewModel;
    DualBoundsLayout dualBoundsLayout = new DualBoundsLayout();
    // A null model is rejected before v.a pairs it with the DualBoundsLayout, so the
    // NullPointerException names the cause.
    if (contentModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    ca boundLayout = v.a(dualBoundsLayout, contentModel);
    bindingContext.b.add(boundLayout);
    // onBound() runs after the bounds layout is queued in bindingContext.b and before any card is
    // bound.
    contentModel.onBound();

    // The card registry comes from the CardComponent found through the context, so a context
    // without that component cannot bind cards.
    CardUiLayouts.bindCards(
        ComponentFinder.findComponent(CardComponent.class, context).getCardRegistry(),
        contentModel.getCardsViewModel().getCardData(), bindingContext);

    CardList cardList = contentModel.getCardsViewModel().getCardData();
    // getCardData() is read again here; a null list throws NullPointerException instead of
    // reaching isEmpty().
    if (cardList == null) {
      throw new NullPointerException();
    }
    // An empty card list is bound with RoverMarginLayout so the page keeps its fixed-size margin;
    // otherwise the default card binding is used.
    if (cardList.isEmpty()) {
      CardBindings.bindCardViewModelWith(
          contentModel.getCardsViewModel(), bindingContext, new RoverMarginLayout());
    } else {
      CardBindings.bindCardViewModel(contentModel.getCardsViewModel(), bindingContext);
    }
    StartPageCardLayout2.addCardChildren(contentModel, bindingContext);
  }
}
