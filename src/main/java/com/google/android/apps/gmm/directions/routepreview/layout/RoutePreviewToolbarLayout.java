/*
 * Builds a full-width column with a toolbar on top and a page viewer below it, each page rendered
 * by RoutePreviewLayout. The toolbar properties, item list, current page and page-change listener
 * all come from one DirectionsPagerModel held in cachedViewModel. That model is created on first
 * access if it is still null, so the order of the reads does not matter. The pager's height comes
 * from RoutePreviewLayout.PADDING_STYLE.
 */
package com.google.android.apps.gmm.directions.routepreview.layout;

import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.directions.model.DirectionsPagerModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RoutePreviewToolbarLayout extends ViewModelBinder<DirectionsPagerModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[5];
        nodes[0] = LayoutFactory.layoutWidth(-1);
        nodes[1] = LayoutFactory.layoutHeight(-2);
        nodes[2] = LayoutFactory.orientation(1);
        Node[] toolbarNodes = new Node[1];
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The toolbar gets a single node, whose properties come from getToolbarProperties().
        toolbarNodes[0] = GmmToolbarView.toolbarProperties(this.cachedViewModel.getToolbarProperties());
        nodes[3] = GmmToolbarView.toolbar(toolbarNodes);
        Node[] pagerNodes = new Node[9];
        // The pager height is tied to RoutePreviewLayout.PADDING_STYLE, so changing that constant
        // also resizes this pager.
        pagerNodes[0] = LayoutFactory.layoutHeight((Sizeable) RoutePreviewLayout.PADDING_STYLE);
        pagerNodes[1] = LayoutFactory.layoutWidth(-1);
        // One RoutePreviewLayout instance is passed as the item layout for every page.
        pagerNodes[2] = ArrowViewPager.itemLayout(new RoutePreviewLayout());
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        // The cast to DirectionsPagerModel is needed to reach getItems().
        // ViewModelTypeResolverImpl maps this class to that same type.
        pagerNodes[3] = ArrowViewPager.items(((DirectionsPagerModel) this.cachedViewModel).getItems());
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        pagerNodes[4] = ArrowViewPager.currentItem(this.cachedViewModel.getCurrentItem());
        // Swiping is turned off, so page changes do not come from swipe gestures. The page shown
        // follows getCurrentItem(), and the pager is given getPageChangeListener().
        pagerNodes[5] = ArrowViewPager.swipeEnabled(false);
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(viewModelType instanceof ParameterizedType ? (Class) ((ParameterizedType) viewModelType).getRawType() : (Class) viewModelType);
        }
        pagerNodes[6] = ArrowViewPager.pageChangeListener(this.cachedViewModel.getPageChangeListener());
        // The arrow and indicator styles are fixed and take no values from the model.
        pagerNodes[7] = ArrowViewPager.arrowStyle();
        pagerNodes[8] = ArrowViewPager.indicatorStyle();
        nodes[4] = ArrowViewPager.create(pagerNodes);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
