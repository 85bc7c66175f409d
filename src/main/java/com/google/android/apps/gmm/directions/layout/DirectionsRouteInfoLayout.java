/*
 * Renders a route's notice banner as a single list item: getLayout wraps a list adapter whose
 * LayoutBinding points back to this binder, and populateLayoutListAdapter adds a
 * TaxiTabNoticeLayout binding for the banner. The banner comes from the overview's action for a
 * toll road, otherwise from the footer's content for a highlighted overview; if neither applies or
 * the banner is null, no binding is added.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

final class DirectionsRouteInfoLayout extends ViewModelBinder {
    DirectionsRouteInfoLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        // The LayoutBinding makes this binder's own populateLayoutListAdapter fill the list; its
        // index argument is not read there.
        return DirectionsPanelLayouts.wrapWithSize(LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // The item model must be a DirectionsPageModel, or the cast throws ClassCastException; a
        // null overview adds nothing.
        RouteOverviewModel routeOverview = ((DirectionsPageModel) viewModel).getRouteOverview();
        // The toll check comes first: an overview that is both a toll road and highlighted takes
        // only this branch.
        if (routeOverview != null && routeOverview.isTollRoad()) {
            DirectionsViewModel action = routeOverview.getAction();
            // A toll-road overview without an action fails with NullPointerException rather than
            // being skipped.
            if (action == null) {
                throw new NullPointerException();
            }
            DirectionsBannerModel banner = action.getBanner();
            if (banner != null) {
                TaxiTabNoticeLayout noticeLayout = new TaxiTabNoticeLayout();
                if (banner == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec bindingSpec = LayoutFactory.viewBinding(noticeLayout, banner);
                // Bindings added to bindingContext2 are what the list item shows.
                bindingContext2.bindings.add(bindingSpec);
            }
        } else if (routeOverview != null && routeOverview.isHighlighted()) {
            DirectionsModel footer = routeOverview.getFooter();
            // Once the overview is highlighted the footer is required; it is fetched again below,
            // so both calls must return non-null.
            if (footer == null) {
                throw new NullPointerException();
            }
            if (footer.hasContent()) {
                DirectionsModel currentFooter = routeOverview.getFooter();
                if (currentFooter == null) {
                    throw new NullPointerException();
                }
                // The banner is taken from the footer's content, which is read only after
                // hasContent returns true.
                DirectionsBannerModel banner = currentFooter.getContent().getBanner();
                if (banner != null) {
                    TaxiTabNoticeLayout noticeLayout = new TaxiTabNoticeLayout();
                    if (banner == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    BindingSpec bindingSpec = LayoutFactory.viewBinding(noticeLayout, banner);
                    bindingContext2.bindings.add(bindingSpec);
                }
            }
        }
    }
}
