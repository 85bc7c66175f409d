/*
 * Builds a header for the route summary: a linear layout holding a clickable frame with default
 * start and end padding, inside which RoutePreviewPaddingLayout renders the summary taken from
 * DirectionsPagerModel.getSummary().
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.DirectionsPagerModel;
import com.google.android.apps.gmm.directions.model.DirectionsSummaryModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RoutePreviewHeaderLayout extends ViewModelBinder<DirectionsPagerModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[3];
        nodes[0] = LayoutFactory.orientation(1);
        // Hidden on phones in landscape and when there is no summary.
        Boolean landscapePhone = Evaluators.andPair(Evaluators.not(ViewModelBinder.IS_TABLET), ViewModelBinder.IS_LANDSCAPE);
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The phone-in-landscape check and the summary emptiness check are combined with one OR,
        // so either condition alone toggles the header's visibility.
        nodes[1] = LayoutFactory.visibilityToggleGone(Evaluators.orPair(landscapePhone, Evaluators.isEmpty3(this.cachedViewModel.getSummary())));
        Node[] frameNodes = new Node[5];
        frameNodes[0] = LayoutFactory.clickable(true);
        frameNodes[1] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        frameNodes[2] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        frameNodes[3] = DayNightPalettes.primaryTextTint();
        // A new RoutePreviewPaddingLayout is created on each getLayout call and is bound with the
        // summary as its source.
        RoutePreviewPaddingLayout routePreviewPaddingLayout = new RoutePreviewPaddingLayout();
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        DirectionsSummaryModel summary = this.cachedViewModel.getSummary();
        // If the summary is null, getLayout throws NullPointerException before the frame or the
        // outer layout is assembled. The model must therefore supply a summary when this layout is
        // built.
        if (summary != null) {
            frameNodes[4] = LayoutFactory.bindingWithSource(routePreviewPaddingLayout, summary, new Node[0]);
            nodes[2] = LayoutFactory.frameLayoutBinder(frameNodes);
            return LayoutFactory.linearLayoutBinder(nodes);
        }
        throw new NullPointerException();
    }
}
