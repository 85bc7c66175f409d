/*
 * Describes the view pager that hosts the route pages of a directions panel. getLayout reads
 * scroll state, visibility, page list, selected index and offset from the bound
 * DirectionsPageModel. It attaches them as eight property nodes to a OneDirectionPagerFactory,
 * which creates the actual pager view. The binder given to the constructor is kept as pagerLayout,
 * so that factory can give it to the pager as the per-page layout.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.base.views.viewpager.GmmViewPager;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;

final class DirectionsPanelContainerLayout extends ViewModelBinder<DirectionsPageModel> {
    /**
     * Per-page binder, set once in the constructor. It is public because OneDirectionPagerFactory
     * reads it when it creates the pager view.
     */
    public final ViewModelBinder pagerLayout;

    /**
     * objArr goes to the superclass, and the same binder is also kept in a typed field here.
     */
    DirectionsPanelContainerLayout(Object[] objArr, ViewModelBinder viewModelBinder) {
        super(objArr);
        this.pagerLayout = viewModelBinder;
    }

    @Override
    protected final PropertyNode getLayout() {
        // The factory receives this binder rather than the nodes. The nodes are added at the end
        // through addAll, and that result is returned.
        PropertyContainer<PropertyNode> oneDirectionPagerFactory = new OneDirectionPagerFactory(this);
        Node[] nodes = new Node[8];
        Object directionsPageModel;
        // Lazy-init guard before each model read. After the first block sets cachedViewModel,
        // later copies find it non-null and skip the reflective creation. A new accessor read
        // should keep the same guard so it still works if it runs first.
        if (this.cachedViewModel == null) {
            directionsPageModel = resolveViewModelType();
            this.cachedViewModel = (DirectionsPageModel) ViewModelFactory.create(directionsPageModel instanceof ParameterizedType ? (Class) ((ParameterizedType) directionsPageModel).getRawType() : (Class) directionsPageModel);
        }
        nodes[0] = GmmViewPager.scrollEnabled(((DirectionsPageModel) this.cachedViewModel).isScrollable());
        // The refresh handler is the default one from SwipeRefreshContainer, not one taken from
        // the model.
        nodes[1] = LayoutFactory.onRefresh(SwipeRefreshContainer.DEFAULT_ON_REFRESH);
        if (this.cachedViewModel == null) {
            directionsPageModel = resolveViewModelType();
            this.cachedViewModel = (DirectionsPageModel) ViewModelFactory.create(directionsPageModel instanceof ParameterizedType ? (Class) ((ParameterizedType) directionsPageModel).getRawType() : (Class) directionsPageModel);
        }
        nodes[2] = LayoutFactory.visibilityToggleVisible(((DirectionsPageModel) this.cachedViewModel).isVisible());
        // -1 is match parent, so the pager fills its parent in both dimensions.
        nodes[3] = LayoutFactory.layoutHeight(-1);
        nodes[4] = LayoutFactory.layoutWidth(-1);
        if (this.cachedViewModel == null) {
            directionsPageModel = resolveViewModelType();
            this.cachedViewModel = (DirectionsPageModel) ViewModelFactory.create(directionsPageModel instanceof ParameterizedType ? (Class) ((ParameterizedType) directionsPageModel).getRawType() : (Class) directionsPageModel);
        }
        nodes[5] = LayoutFactory.viewPagerItems(((DirectionsPageModel) this.cachedViewModel).getPages());
        if (this.cachedViewModel == null) {
            directionsPageModel = resolveViewModelType();
            this.cachedViewModel = (DirectionsPageModel) ViewModelFactory.create(directionsPageModel instanceof ParameterizedType ? (Class) ((ParameterizedType) directionsPageModel).getRawType() : (Class) directionsPageModel);
        }
        nodes[6] = LayoutFactory.viewPagerCurrentItemIndex(((DirectionsPageModel) this.cachedViewModel).getSelectedIndex());
        if (this.cachedViewModel == null) {
            directionsPageModel = resolveViewModelType();
            this.cachedViewModel = (DirectionsPageModel) ViewModelFactory.create(directionsPageModel instanceof ParameterizedType ? (Class) ((ParameterizedType) directionsPageModel).getRawType() : (Class) directionsPageModel);
        }
        // The model's page offset is bound as the column weight property.
        nodes[7] = LayoutFactory.layoutColumnWeight(((DirectionsPageModel) this.cachedViewModel).getPageOffset());
        return oneDirectionPagerFactory.addAll(nodes);
    }
}
