/*
 * Static entry points that return the layout binders and pager pieces used by the directions
 * panel. createPanelLayout wires a tree: route card, list, empty-list and switcher binders feed
 * DirectionsPanelContentLayout, which DirectionsPanelContainerLayout wraps. The pager helpers pair
 * a per-page binder with DirectionsPanelPagerAdapter or DirectionsPanelPager, and wrapWithSize is
 * shared by page layouts.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsMapLayerModel;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.gmm.directions.model.RouteCardModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RoutePageModel;
import com.google.android.apps.gmm.directions.views.viewpager.OneDirectionViewPager;
import com.google.android.apps.gmm.directions.views.viewpager.PagerViewFactory;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public final class DirectionsPanelLayouts {
    /**
     * Shared marker. DirectionsPanelPagerAdapter passes it to CurvularViews.findView to locate a
     * view when it measures a page with an empty route list.
     */
    public static final Placeholder viewModelCache = new Placeholder();

    static PagerViewFactory createPanelPagerAdapter(ViewModelBinder<RoutePageModel> panelLayout) {
        return new DirectionsPanelPagerAdapter(panelLayout);
    }

     /**
      * Fills the parent in both dimensions; the caller's nodes are added after the two size nodes.
      */
     static PropertyNode wrapWithSize(Node... nodes) {
         Node[] nodes1=new Node[2];
         nodes1[0]=LayoutFactory.layoutWidth(Integer.valueOf(-1));
         nodes1[1]=LayoutFactory.layoutHeight(Integer.valueOf(-1));
         return LayoutFactory.frameLayoutBinder(nodes1).addAll(nodes);
    }

    public static ViewModelBinder<DirectionsPageModel> createPanelContent() {
        return new DirectionsPagerLayout();
    }

    public static ViewModelBinder<DirectionsMapLayerModel> createHeaderContent() {
        return new DirectionsFabLayout();
    }

    public static ViewModelBinder<DirectionsPageModel> createStepsContent() {
        return new DirectionsRouteInfoLayout();
    }

    public static ViewModelBinder<DirectionsPageModel> createPanelLayout() {
        // Each composite binder gets its children twice: once in the Object array for the
        // superclass and once as typed arguments that it keeps in fields.
        RouteListHeaderLayout routeListHeaderLayout = new RouteListHeaderLayout(new Object[]{false}, false);
        ViewModelBinder<RouteCardModel> routeCardLayout = RouteCardLayouts.create(true, new RouteCardTitleLayout(),
                new RouteCardBodyLayout(true));
        ViewModelBinder<RouteListModel> routeListLayout = PanelLayoutHelper.createRouteList(routeListHeaderLayout,
                new RouteCardListLayout(new Object[]{routeCardLayout}, routeCardLayout));
        ViewModelBinder<RouteListModel> emptyRouteListLayout = PanelLayoutHelper.createEmptyRouteList();
        RouteListSwitcherLayout switcherLayout = new RouteListSwitcherLayout(new Object[]{routeListLayout, emptyRouteListLayout}, routeListLayout, emptyRouteListLayout);
        DirectionsPanelContentLayout contentLayout = new DirectionsPanelContentLayout(new Object[]{switcherLayout}, switcherLayout);
        // Outermost binder. Its contentLayout becomes the pager's per-page layout through
        // OneDirectionPagerFactory.
        return new DirectionsPanelContainerLayout(new Object[]{contentLayout}, contentLayout);
    }

    public static ViewModelBinder<DirectionsPageModel> createDetailsContent() {
        return new DirectionsDetailsLayout();
    }

    public static OneDirectionViewPager createPager(Context context, ViewModelBinder<RoutePageModel> panelLayout) {
        return new DirectionsPanelPager(context, panelLayout);
    }
}
