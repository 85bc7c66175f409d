/*
 * Builds the curvular view tree for the odd/even promo card. An outer frame holds the card index
 * binding, full-width and wrap-height sizing, and two inner frames. The inner frames take
 * isPromoEnabled and its negation as their conditions: the first binds the view model's
 * restrictions to OddEvenRestrictionPromoLayout, and the second binds the same restrictions to
 * OddEvenPromoLayout. Every read of the view model goes through cachedViewModel, which is created
 * on first use when none has been bound.
 */
package com.google.android.apps.gmm.home.cards.traffic.oddevenlicensepromo;

import com.google.android.apps.gmm.directions.licenseplaterestrictions.layout.OddEvenPromoLayout;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.layout.OddEvenRestrictionPromoLayout;
import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodels.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class OddEvenLicensePromoLayout extends ViewModelBinder<OddEvenLicensePromoViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Five slots: the index binding, the width, the height, and the two conditional frames at
        // indexes 3 and 4.
        Node[] primaryAxisChildren = new Node[5];
        OddEvenLicensePromoViewModel viewModel = this.cachedViewModel;
        // With no bound view model, the declared type is resolved and reduced to its raw class
        // when it is parameterized; an instance is made through ViewModelFactory and cached so the
        // later reads below reuse it.
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (OddEvenLicensePromoViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            this.cachedViewModel = viewModel;
        }
        primaryAxisChildren[0] = HomeCardIndexes.createIndexBinding(viewModel.getCardIndex());
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT values, so the card fills the
        // parent's width and wraps its content vertically.
        primaryAxisChildren[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        primaryAxisChildren[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        Node[] primaryAxisChildren2 = new Node[2];
        viewModel = this.cachedViewModel;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (OddEvenLicensePromoViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            this.cachedViewModel = viewModel;
        }
        // This frame's condition is isPromoEnabled as returned, paired with the restriction promo
        // layout in the next slot.
        primaryAxisChildren2[0] = new ConditionalNode(viewModel.isPromoEnabled(), true, new Node[0]);
        OddEvenRestrictionPromoLayout oddEvenRestrictionPromoLayout = new OddEvenRestrictionPromoLayout();
        viewModel = this.cachedViewModel;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (OddEvenLicensePromoViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            this.cachedViewModel = viewModel;
        }
        primaryAxisChildren2[1] = LayoutFactory.bindingWithSource(oddEvenRestrictionPromoLayout, viewModel.getRestrictions(), new Node[0]);
        primaryAxisChildren[3] = LayoutFactory.frameLayoutBinder(primaryAxisChildren2);
        Node[] primaryAxisChildren3 = new Node[2];
        viewModel = this.cachedViewModel;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (OddEvenLicensePromoViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            this.cachedViewModel = viewModel;
        }
        // The negated condition pairs the opposite isPromoEnabled value with OddEvenPromoLayout.
        primaryAxisChildren3[0] = new ConditionalNode(Evaluators.not(viewModel.isPromoEnabled()), true, new Node[0]);
        OddEvenPromoLayout oddEvenPromoLayout = new OddEvenPromoLayout();
        viewModel = this.cachedViewModel;
        if (viewModel == null) {
            Type type = resolveViewModelType();
            viewModel = (OddEvenLicensePromoViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            this.cachedViewModel = viewModel;
        }
        primaryAxisChildren3[1] = LayoutFactory.bindingWithSource(oddEvenPromoLayout, viewModel.getRestrictions(), new Node[0]);
        primaryAxisChildren[4] = LayoutFactory.frameLayoutBinder(primaryAxisChildren3);
        return LayoutFactory.frameLayoutBinder(primaryAxisChildren);
    }
}
