/*
 * Picks, from the page the model has selected, whether to bind a banner and which banner model
 * feeds it. A toll-road page takes the banner model from its action's footer model. Otherwise a
 * highlighted page takes it from its footer's summary, but only once that footer reports it is
 * loaded. The chosen banner model is bound to a new DirectionsHeaderLayout5 and appended to
 * bindingContext.b. Nothing is added when there is no selected page, when neither flag holds, or
 * when the banner model is null.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.directions.model.DirectionsBannerModel;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;

final class DirectionsDetailsLayout extends bs {
    DirectionsDetailsLayout() {
    }

    @Override
    protected final com.google.android.libraries.curvular.node.PropertyNode a() {
        // The root node is the node built from a bx for this layout with index 0, wrapped by
        // DirectionsPanelLayouts.wrapWithSize.
        return DirectionsPanelLayouts.wrapWithSize(v.l(new bx(this, 0)));
    }

    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        // The cast requires every model bound here to be a DirectionsPageModel; any other type
        // throws ClassCastException before anything is added.
        RouteOverviewModel selectedPage = ((DirectionsPageModel) viewModel).getSelectedPage();
        DirectionsHeaderLayout5 directionsHeaderLayout;
        DirectionsBannerModel directionsBannerModel;
        ca binding;
        // The toll-road test comes first, so a page that is both toll road and highlighted only
        // ever takes this branch.
        if (selectedPage != null && selectedPage.isTollRoad()) {
            DirectionsViewModel action = selectedPage.getAction();
            if (action == null) {
                // A toll-road page must carry an action; a missing one fails here rather than
                // quietly skipping the banner.
                throw new NullPointerException();
            }
            directionsBannerModel = action.getFooterModel();
            if (directionsBannerModel != null) {
                directionsHeaderLayout = new DirectionsHeaderLayout5();
                if (directionsBannerModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                binding = v.a(directionsHeaderLayout, directionsBannerModel);
                bindingContext.b.add(binding);
            }
        } else if (selectedPage != null && selectedPage.isHighlighted()) {
            DirectionsModel footer = selectedPage.getFooter();
            if (footer == null) {
                throw new NullPointerException();
            }
            // An unloaded footer adds nothing on this pass, and no banner binding is appended.
            if (footer.isLoaded()) {
                // The footer is read and null-checked a second time before its summary's footer
                // model is taken.
                DirectionsModel loadedFooter = selectedPage.getFooter();
                if (loadedFooter == null) {
                    throw new NullPointerException();
                }
                directionsBannerModel = loadedFooter.getSummary().getFooterModel();
                if (directionsBannerModel != null) {
                    directionsHeaderLayout = new DirectionsHeaderLayout5();
                    if (directionsBannerModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    binding = v.a(directionsHeaderLayout, directionsBannerModel);
                    bindingContext.b.add(binding);
                }
            }
        }
    }
}
