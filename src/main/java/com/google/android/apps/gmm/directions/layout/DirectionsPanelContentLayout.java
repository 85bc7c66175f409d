/*
 * Builds one route page of the directions panel as nested layout nodes. An outer frame with child
 * clipping off holds a vertical linear layout, which stacks a card frame above a swipe-refresh
 * container. The card shows only for selected, non-expandable pages, and its content is the
 * model's card bound through DirectionsLayoutEmptySpec. The refresh container holds the overview,
 * bound through the content binder given at construction, plus a transit overlay, both wrapped to
 * fill the parent. Every model read goes through the same lazy cachedViewModel initialisation.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.layout.departure.TransitViewFactory;
import com.google.android.apps.gmm.directions.model.PageCardModel;
import com.google.android.apps.gmm.directions.model.RoutePageModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

final class DirectionsPanelContentLayout extends ViewModelBinder<RoutePageModel> {
    /**
     * Binder for the route overview; createPanelLayout passes the route-list switcher here.
     */
    private final ViewModelBinder contentLayout;

    DirectionsPanelContentLayout(Object[] objArr, ViewModelBinder viewModelBinder) {
        super(objArr);
        this.contentLayout = viewModelBinder;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[2];
        // One false value is reused for every clipChildren and clipToPadding setting below.
        Boolean noClip = false;
        nodes[0] = LayoutFactory.clipChildren(noClip);
        // Five slots: orientation, width, height, card frame and refresh container. The last two
        // are filled only after their own node arrays are built.
        Node[] linearNodes = new Node[5];
        // 1 selects vertical orientation for the linear layout.
        linearNodes[0] = LayoutFactory.orientation(1);
        Integer matchParent = -1;
        linearNodes[1] = LayoutFactory.layoutWidth(matchParent);
        linearNodes[2] = LayoutFactory.layoutHeight(matchParent);
        Node[] cardNodes = new Node[4];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean selected = this.cachedViewModel.isSelected();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean expandable = this.cachedViewModel.isExpandable();
        Integer gone = 8;
        // Selected and expandable gives gone (8); selected and not expandable gives visible (0);
        // not selected gives gone. For example, selected=true and expandable=false takes the inner
        // false branch, so visibility is 0.
        cardNodes[0] = Evaluators.selectExpression(selected, Evaluators.selectExpression(expandable, LayoutFactory.visibility(gone), LayoutFactory.visibility(Integer.valueOf(0))), LayoutFactory.visibility(gone));
        cardNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // -2 wraps the card's height to its content.
        cardNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        DirectionsLayoutEmptySpec cardLayout = new DirectionsLayoutEmptySpec();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PageCardModel card = this.cachedViewModel.getCard();
        // Fails with NullPointerException when the model has no card, before the card binding is
        // made.
        if (card == null) {
            throw new NullPointerException();
        }
        cardNodes[3] = LayoutFactory.bindingWithSource(cardLayout, card, new Node[0]);
        linearNodes[3] = LayoutFactory.frameLayoutBinder(cardNodes);
        // Seven properties; slot 6 receives the wrapped overview and overlay, which are built
        // last.
        Node[] refreshNodes = new Node[7];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The enabled flag comes from isFirst and the refreshing flag from isLast.
        refreshNodes[0] = LayoutFactory.enabled(this.cachedViewModel.isFirst());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        refreshNodes[1] = LayoutFactory.refreshing(this.cachedViewModel.isLast());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        refreshNodes[2] = LayoutFactory.text(this.cachedViewModel.getTitleModel());
        refreshNodes[3] = LayoutFactory.clipToPadding(noClip);
        refreshNodes[4] = LayoutFactory.clipChildren(noClip);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isActive drives this container's visibility through toggle B.
        refreshNodes[5] = LayoutFactory.visibilityToggleB(this.cachedViewModel.isActive());
        Node[] contentNodes = new Node[2];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentNodes[0] = LayoutFactory.bindingWithSource(this.contentLayout, this.cachedViewModel.getOverview(), new Node[0]);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (RoutePageModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The transit overlay is visible only while the page is selected.
        contentNodes[1] = TransitViewFactory.overlay().addAll(LayoutFactory.visibilityToggleVisible(this.cachedViewModel.isSelected()));
        // wrapWithSize places both children in a frame that fills its parent.
        refreshNodes[6] = DirectionsPanelLayouts.wrapWithSize(contentNodes);
        // ViewTypeNode makes this node a SwipeRefreshContainer view carrying the seven properties.
        linearNodes[4] = new ViewTypeNode(SwipeRefreshContainer.class, refreshNodes);
        nodes[1] = LayoutFactory.linearLayoutBinder(linearNodes);
        return LayoutFactory.frameLayoutBinder(nodes);
    }
}
