/*
 * Lays out a card list above a progress bar and binds the cards of each CardListLayoutViewModel
 * into a binding context. a() builds the tree, reading the dismissible, selectable and collapsible
 * flags from the lazily filled u_3 view model. The per-item a(int, ...) override binds cards
 * through the CardRegistry found from the Context. For non-collapsible, selectable models it then
 * adds a ProgressCardLayout binding for the model's sub view. progressBarLayout is shared with
 * ProgressCardLayout.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.content.Context;

import com.google.android.apps.gmm.cardui.viewmodel.CardListLayoutViewModel;
import com.google.android.apps.gmm.shared.inject.component.FutureComponent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardBinder;
import com.google.android.apps.gmm.util.cardui.CardComponent;
import com.google.android.apps.gmm.util.cardui.CardListBinder;
import com.google.android.apps.gmm.util.cardui.CardListViewModel;
import com.google.android.apps.gmm.util.cardui.CardRegistry;
import com.google.android.apps.gmm.util.cardui.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class CardListLayout5 extends com.google.android.libraries.curvular.bs {
    private static final com.google.common.h.c_2 viewIdTag = com.google.common.h.c_2.a("com/google/android/apps/gmm/cardui/layout/e");
    /**
     * Because it is static, one ck instance is shared by every CardListLayout5 and passed as a
     * node in each list this class builds.
     */
    public static final com.google.android.libraries.curvular.ck progressBinding = new com.google.android.libraries.curvular.ck();

    /**
     * There are three outcomes: null card data only logs and binds nothing; a dismissible model
     * binds just the element at index 0 of getCards(), cast to CardViewModel; any other model
     * hands the whole CardListViewModel to CardListBinder.
     */
    public static void bindCardList(CardRegistry cardRegistry, CardListLayoutViewModel viewModel,
            com.google.android.libraries.curvular.by bindingContext2) {
        CardListViewModel cardData = viewModel.getCardData();
        if (cardData == null) {
            Logger.log("cardListViewModel is not initialized yet.");
        } else if (viewModel.isDismissible()) {
            CardBinder.addCards(cardRegistry, (CardViewModel) cardData.getCards().get(0), bindingContext2);
        } else {
            CardListBinder.addCardList(cardRegistry, cardData, bindingContext2);
        }
    }

    /**
     * A sub-binding is added only when the model is selectable, although the ProgressCardLayout is
     * created in every case. A selectable model with a null sub view throws a NullPointerException
     * instead of adding a binding.
     */
    public static void bindCardViewModel(CardListLayoutViewModel viewModel, com.google.android.libraries.curvular.by bindingContext2) {
        ProgressCardLayout progressCardLayout = new ProgressCardLayout();
        if (viewModel.isSelectable()) {
            di subView = viewModel.getSubView();
            if (subView == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(progressCardLayout, subView);
            bindingContext2.b.add(binding);
        }
    }

    /**
     * Follows the same rule as bindCardViewModel, except that the caller supplies the binder for
     * the sub view instead of a new ProgressCardLayout.
     */
    public static void bindCardViewModelWith(CardListLayoutViewModel viewModel, com.google.android.libraries.curvular.by bindingContext2,
            com.google.android.libraries.curvular.bs<di> viewModelBinder) {
        if (viewModel.isSelectable()) {
            di subView = viewModel.getSubView();
            if (subView == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            com.google.android.libraries.curvular.ca binding = com.google.android.libraries.curvular.v.a(viewModelBinder, subView);
            // Bindings are appended to bindingContext2.b, so calling this twice for the same model
            // adds two entries.
            bindingContext2.b.add(binding);
        }
    }

    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Two root children: the card list at index 0 and the progress bar at index 1, wrapped
        // together by v.e.
        com.google.android.libraries.curvular.f.m[] nodeArr = new com.google.android.libraries.curvular.f.m[2];
        com.google.android.libraries.curvular.bx layoutBinding = new com.google.android.libraries.curvular.bx(this, 0);
        com.google.android.libraries.curvular.f.m[] nodeArr2 = new com.google.android.libraries.curvular.f.m[4];
        // The integer here is the class's hashCode(), so every CardListLayout5 passes the same
        // value.
        nodeArr2[0] = com.google.android.libraries.curvular.v.m(Integer.valueOf(CardListLayout5.class.hashCode()));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isDismissible() is handed to cm.a together with two color resources, gmm_white and
        // page_background.
        nodeArr2[1] = com.google.android.libraries.curvular.cm.a(((CardListLayoutViewModel) this.u_3).isDismissible(),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.gmm_white)),
                com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.ag) com.google.android.libraries.curvular.j.b_2.a(R.color.page_background)));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The view model is cast to v7support.x, so any model bound here must implement that type
        // as well as CardListLayoutViewModel, or a ClassCastException is thrown while the tree is
        // built.
        com.google.android.libraries.curvular.v7support.x attachHandler = (com.google.android.libraries.curvular.v7support.x) this.u_3;
        nodeArr2[2] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_VIEW_ATTACHED_TO_WINDOW,
                attachHandler, com.google.android.libraries.curvular.a_2.e);
        nodeArr2[3] = com.google.android.libraries.curvular.v.d(progressBinding);
        nodeArr[0] = CardListBinder.buildCardList(layoutBinding, nodeArr2);
        com.google.android.libraries.curvular.f.m[] nodeArr3 = new com.google.android.libraries.curvular.f.m[1];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSelectable() and isCollapsible() are both read and passed through cm.a into v.s, which
        // is the only caller node given to the progress bar.
        Boolean isSelectable = ((CardListLayoutViewModel) this.u_3).isSelectable();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr3[0] = com.google.android.libraries.curvular.v.s(com.google.android.libraries.curvular.cm.a(isSelectable,
                ((CardListLayoutViewModel) this.u_3).isCollapsible()));
        nodeArr[1] = progressBarLayout(nodeArr3);
        return com.google.android.libraries.curvular.v.e(nodeArr);
    }

    @Override
    protected final void a(int i, di viewModel, Context context, com.google.android.libraries.curvular.by bindingContext2) {
        // The cast throws a ClassCastException for any view model that is not a
        // CardListLayoutViewModel.
        CardListLayoutViewModel layoutViewModel = (CardListLayoutViewModel) viewModel;
        // The registry comes from the CardComponent found for this Context, and cards are bound
        // before the collapsible check runs.
        bindCardList(FutureComponent.get(CardComponent.class, context).getCardRegistry(), layoutViewModel, bindingContext2);
        // Collapsible models stop after their cards; only a non-collapsible, selectable model
        // reaches the progress sub-binding.
        if (layoutViewModel.isCollapsible()) {
            return;
        }
        bindCardViewModel(layoutViewModel, bindingContext2);
    }

    /**
     * The layout resource and four fixed nodes (-1, -2, 17, 0) go to v.a first, and the caller's
     * nodes are then passed to .a on the result. ProgressCardLayout uses this path for its two
     * size nodes.
     */
    public static com.google.android.libraries.curvular.f.h_2 progressBarLayout(com.google.android.libraries.curvular.f.m... nodeArr) {
        return com.google.android.libraries.curvular.v.a(R.layout.viewbinder_gmmprogressbar_internal,
                new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
                com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
                com.google.android.libraries.curvular.v.t(Integer.valueOf(17)),
                com.google.android.libraries.curvular.v.ad(Integer.valueOf(0))}).a(nodeArr);
    }
}
