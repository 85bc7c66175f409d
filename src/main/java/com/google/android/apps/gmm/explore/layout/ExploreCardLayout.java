/*
 * Builds a frame layout holding two error-card frames, one with a no-internet card and one with an
 * unknown-network card, each paired with a condition derived from the view model's isOnline(). The
 * first frame uses the negated online flag and the second uses it unchanged. Each card gets the
 * model's default instance holder and error details, and the model itself is created lazily and
 * cached in cachedViewModel.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.explore.viewmodels.ExploreUiModel;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardFactory;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ExploreCardLayout extends ViewModelBinder<ExploreUiModel> {
    @Override
    protected final LayoutNode getLayout() {
        // Two top-level children: the no-internet frame at index 0 and the unknown-network frame
        // at index 1, stacked in the outer frame.
        Node[] nodeArr = new Node[2];
        Node[] nodeArr2 = new Node[2];
        // First read of the model; creates it from the resolved type, taking the raw class of a
        // parameterized type. The identical checks below only create the model if the field is
        // still null.
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreUiModel) ViewModelFactory.create((Class) viewModelType);
        }
        Boolean online = this.cachedViewModel.isOnline();
        Node[] nodeArr3 = new Node[0];
        // The first frame's condition comes from Evaluators.not applied to isOnline(), the
        // opposite of the second frame's condition.
        Boolean offline = Evaluators.not(online);
        // The ConditionalNode gets the flag, true and an empty child array; the card itself sits
        // beside it in nodeArr2.
        nodeArr2[0] = new ConditionalNode(offline, true, nodeArr3);
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreUiModel) ViewModelFactory.create((Class) viewModelType);
        }
        DefaultInstanceHolder holder = this.cachedViewModel.getDefaultInstanceHolder();
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreUiModel) ViewModelFactory.create((Class) viewModelType);
        }
        // The no-internet card is built from the holder fetched just above and the model's current
        // error details.
        nodeArr2[1] = ErrorCardFactory.createNoInternetCard(holder, this.cachedViewModel.getErrorDetails());
        nodeArr[0] = LayoutFactory.frameLayoutBinder(nodeArr2);
        Node[] nodeArr4 = new Node[2];
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreUiModel) ViewModelFactory.create((Class) viewModelType);
        }
        Node[] nodeArr5 = new Node[0];
        // Unlike the first frame, this condition uses isOnline() directly.
        nodeArr4[0] = new ConditionalNode(this.cachedViewModel.isOnline(), true, nodeArr5);
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreUiModel) ViewModelFactory.create((Class) viewModelType);
        }
        holder = this.cachedViewModel.getDefaultInstanceHolder();
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreUiModel) ViewModelFactory.create((Class) viewModelType);
        }
        // Same inputs as the no-internet card, but passed to createUnknownNetworkCard.
        nodeArr4[1] = ErrorCardFactory.createUnknownNetworkCard(holder, this.cachedViewModel.getErrorDetails());
        nodeArr[1] = LayoutFactory.frameLayoutBinder(nodeArr4);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
