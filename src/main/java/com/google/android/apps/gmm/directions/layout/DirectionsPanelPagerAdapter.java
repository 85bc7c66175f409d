/*
 * Supplies page views for the directions pager and measures how tall each page should be.
 * createView reuses a registered view for the panel binder when there is one, and otherwise
 * inflates a new one. recycleView resets recycler views inside a page. measurePageHeight checks
 * which part of a RoutePageModel's overview is set, in a fixed order, and returns a measured child
 * height, in some cases plus 56dp. It returns 0 when the item is not a route page or the needed
 * view is missing.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RouteModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.model.RoutePageModel;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.directions.views.viewpager.PagerItem;
import com.google.android.apps.gmm.directions.views.viewpager.PagerViewFactory;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

final class DirectionsPanelPagerAdapter implements PagerViewFactory {
    /**
     * The binder used for every page view this adapter creates.
     */
    private final ViewModelBinder panelLayout;

    DirectionsPanelPagerAdapter(ViewModelBinder panelLayout) {
        this.panelLayout = panelLayout;
    }

    @Override
    public final View createView(Binder2 binder2) {
        // Reuse is tried first. A reusable holder's view is attached with no parent and the flag
        // false.
        ViewModelHolder holder = binder2.registry.findReusable(this.panelLayout);
        if (holder != null) {
            binder2.viewFactory.attachView(null, holder.properties.view, false);
        }
        // Runs only when nothing could be reused: inflate, wrap the result in a new holder, and
        // tell the properties about their holder.
        if (holder == null) {
            ViewProperties properties = binder2.inflater.inflate(this.panelLayout, null, false, true, null);
            holder = new ViewModelHolder(properties);
            properties.onHolderAttached(holder);
        }
        return holder.properties.view;
    }

    @Override
    public final void recycleView(View view) {
        // Resets recycler views inside the page before it can be shown again.
        TransitDirectionsLayout.resetRecyclerViews(view);
    }

    /**
     * Branch order decides the result: model first, then a header with an empty item list, then
     * action, then footer. A non-empty header falls through to the action check. Once a branch is
     * chosen, a missing view in it leads to 0; the later branches are not tried.
     */
    @Override
    public final int measurePageHeight(View view, PagerItem pagerItem) {
        // 56dp encoded as a TypedValue complex dimension
        int i = 14337;
        if (pagerItem instanceof RoutePageModel) {
            RoutePageModel routePageModel = (RoutePageModel) pagerItem;
            RouteOverviewModel overview = routePageModel.getOverview();
            RouteModel model = overview.getModel();
            RouteListModel header = overview.getHeader();
            DirectionsViewModel action = overview.getAction();
            DirectionsModel footer = overview.getFooter();
            if (model != null) {
                View modelView = view.findViewById(model.getLayoutKey().getViewId());
                if (modelView != null) {
                    Route location = overview.getLocation();
                    // Extra height is added only for expanded pages whose location is on-road
                    // travel. Collapsed pages, a null location or other travel modes return the
                    // bare measured height.
                    if (routePageModel.isCollapsed() || location == null || !TravelModes.isOnRoad(location.travelMode)) {
                        return modelView.getMeasuredHeight();
                    }
                    int measuredHeight = modelView.getMeasuredHeight();
                    DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                            ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : i);
                    Context context = modelView.getContext();
                    // complexToDimensionPixelSize scales by display density. At density 2.0, 56dp
                    // adds 112 pixels, so a 300-pixel view reports 412.
                    return measuredHeight + TypedValue.complexToDimensionPixelSize(dimensionValue.value, context.getResources().getDisplayMetrics());
                }
            } else if (header != null && header.getItems().isEmpty()) {
                View cacheView = CurvularViews.findView(view, DirectionsPanelLayouts.viewModelCache);
                if (cacheView != null) {
                    View findContainerChild = PanelLayoutHelper.findContainerChild(cacheView);
                    if (findContainerChild != null) {
                        return findContainerChild.getMeasuredHeight();
                    }
                }
            } else if (action != null) {
                View slotView = CurvularViews.findView(view, DirectionsViewModel.SECOND_SLOT);
                if (slotView != null) {
                    // The result here is the action model's position for the second-slot view, not
                    // a measured height.
                    return action.getPositionOf(slotView);
                }
            } else if (footer != null) {
                // Not loaded: the route view's height plus the summary view's height, plus 56dp
                // unless collapsed. For example, 200 and 40 on an expanded page at density 1.0
                // gives 296.
                if (!footer.isLoaded()) {
                    View summaryView = CurvularViews.findView(view, DirectionsModel.SUMMARY_PLACEMENT);
                    View routeView = view.findViewById(footer.getRouteModel().getLayoutKey().getViewId());
                    if (routeView != null && summaryView != null) {
                        int measuredHeight = routeView.getMeasuredHeight();
                        int height = summaryView.getMeasuredHeight() + measuredHeight;
                        if (!routePageModel.isCollapsed()) {
                            DimensionValue dimensionValue = new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
                                    ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : i);
                            Context context = routeView.getContext();
                            height = TypedValue.complexToDimensionPixelSize(dimensionValue.value, context.getResources().getDisplayMetrics()) + height;
                        }
                        return height;
                    }
                } else {
                    // Loaded: only the route placement view's height counts.
                    View routeView = CurvularViews.findView(view, DirectionsModel.ROUTE_PLACEMENT);
                    if (routeView != null) {
                        return routeView.getMeasuredHeight();
                    }
                }
            }
        }
        // Reached for non-route items and whenever the chosen branch found no view.
        return 0;
    }
}
