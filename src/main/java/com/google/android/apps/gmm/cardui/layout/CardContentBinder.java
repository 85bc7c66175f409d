/*
 * Builds a full-height FrameLayout whose only child is a CardContentLayout2 included for the
 * item's card section; the frame's content gravity comes from the ValueProvider given to the
 * constructor. getLayout reads the section through the viewModel proxy, which the null check
 * creates before the first call.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.cardui.viewmodel.CardItemViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

class CardContentBinder
extends ViewModelBinder<CardItemViewModel> {
    /**
     * Gravity source supplied by the subclass or caller; getLayout passes it to Views.gravity
     * unchanged.
     */
    private final ValueProvider<ViewModel, Integer> source;

    public CardContentBinder(ValueProvider<ViewModel, Integer> valueProvider) {
        this.source = valueProvider;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[3];
        nodes[0] = Views.gravity(source);
        // -1 is Android's MATCH_PARENT, so the frame fills its parent's height.
        nodes[1] = Views.layoutHeight(Integer.valueOf(-1));
        CardContentLayout2 cardContentLayout2 = new CardContentLayout2();
        // The view model is a recording proxy created on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (CardItemViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CardSectionViewModel cardSectionViewModel = viewModel.getCardSection();
        // A null section stops layout building with a NullPointerException instead of including a
        // child bound to nothing.
        if (cardSectionViewModel == null) {
            throw new NullPointerException();
        }
        nodes[2] = Views.include(cardContentLayout2, cardSectionViewModel, new Node[0]);
        return Views.frameLayout(nodes);
    }
}
