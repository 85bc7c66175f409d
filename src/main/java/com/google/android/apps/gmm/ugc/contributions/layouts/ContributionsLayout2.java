/*
 * Lays out the contributions screen for a ContributionViewModel as a frame that fills its parent,
 * with a fixed background colour and an optional top margin. The frame holds a list section, five
 * tab cards and a footer. Each of these is wrapped by wrapWithVisibility, so the model's matching
 * boolean shows or hides it independently. The static CARD_MARGIN and PLACEHOLDER are shared with
 * other layouts; ContributionsCardLayout uses PLACEHOLDER for its image binding.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionsLayout2 extends ViewModelBinder<com.google.android.apps.gmm.ugc.contributions.model.ContributionViewModel> {
    /**
     * CARD_MARGIN is the top margin applied when the model reports hasTopMargin.
     */
    public static final Dimension CARD_MARGIN;

    public static final Placeholder PLACEHOLDER;

    static {
        // 8.0 is a mathematical integer, so the ternary yields 2049 and the rounding branch is not
        // taken.
        CARD_MARGIN = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0) ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 2049);
        PLACEHOLDER = new Placeholder();
    }

    /**
     * The wrapper fills both dimensions of its parent (-1 on each side), and its visibility
     * follows the given flag. The content nodes become its children.
     */
    private static PropertyNode wrapWithVisibility(Boolean visible, Node... content) {
        return LayoutFactory.frameLayoutBinder(LayoutFactory.visibilityToggleVisible(visible), LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1)).withChildren(content);
    }

    // Lazily creates the proxy view model that the layout expressions are recorded against.
    private com.google.android.apps.gmm.ugc.contributions.model.ContributionViewModel viewModelProxy() {
        // The proxy is created once per binder; a parameterized type is reduced to its raw class
        // before the factory builds it.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (com.google.android.apps.gmm.ugc.contributions.model.ContributionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cachedViewModel;
    }

    @Override
    protected final PropertyNode getLayout() {
        // selectNode picks CARD_MARGIN when hasTopMargin is true; otherwise it uses the value
        // built from 0.0, which, being integral, takes the branch yielding 1. Children follow the
        // order list, tabs one to five, then the footer. Each tab gets its own
        // ContributionsCardLayout instance, bound to the matching getter with a default.
        return LayoutFactory.frameLayoutBinder(LayoutFactory.layoutHeight(-1), LayoutFactory.layoutWidth(-1), LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000)), Evaluators.selectNode(viewModelProxy().hasTopMargin(), LayoutFactory.layoutMarginTop(CARD_MARGIN), LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0) ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 17 : 1))), wrapWithVisibility(viewModelProxy().isListVisible(), LayoutFactory.bindingWithSource(new ContributionListLayout(), viewModelProxy().getListViewModel(), new Node[0])), wrapWithVisibility(viewModelProxy().isFirstTabVisible(), LayoutFactory.bindingWithSourceAndDefault(new ContributionsCardLayout(), viewModelProxy().getFirstTab())), wrapWithVisibility(viewModelProxy().isSecondTabVisible(), LayoutFactory.bindingWithSourceAndDefault(new ContributionsCardLayout(), viewModelProxy().getSecondTab())), wrapWithVisibility(viewModelProxy().isThirdTabVisible(), LayoutFactory.bindingWithSourceAndDefault(new ContributionsCardLayout(), viewModelProxy().getThirdTab())), wrapWithVisibility(viewModelProxy().isFourthTabVisible(), LayoutFactory.bindingWithSourceAndDefault(new ContributionsCardLayout(), viewModelProxy().getFourthTab())), wrapWithVisibility(viewModelProxy().isFifthTabVisible(), LayoutFactory.bindingWithSourceAndDefault(new ContributionsCardLayout(), viewModelProxy().getFifthTab())), wrapWithVisibility(viewModelProxy().isFooterVisible(), LayoutFactory.bindingWithSourceAndDefault(new ContributionCardLayout9(), viewModelProxy().getFooter())));
    }
}
