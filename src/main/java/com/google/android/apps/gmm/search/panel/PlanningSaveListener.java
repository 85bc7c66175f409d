/*
 * Binds one place into a planning item view for a view model. For each view bound to the model, it
 * looks up a child by DetailsModel.DEFAULT_BINDINGS. If that child exists and the planning view
 * accepts it as an item view, the place is bound with state TYPE_TWO and the search stops, so each
 * call binds at most one view.
 */
package com.google.android.apps.gmm.search.panel;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dq;
import com.google.android.libraries.curvular.ed;

public final class PlanningSaveListener implements dq {

    private final SearchResultsController controller;
    private final Place place;

    public PlanningSaveListener(SearchResultsController controller,
            Place place) {
        this.controller = controller;
        this.place = place;
    }

    @Override
    public void a(di viewModel, View view) {
        for (View layout : ed.c(viewModel)) {
            bg viewBinder = this.controller.layoutBinder;
            View savePlanningLayout = ed.a(layout, DetailsModel.DEFAULT_BINDINGS, 
                View.class);
            if (savePlanningLayout != null) {
                // Each get() on the dagger Lazy returns the same planning view instance, so the
                // check and the bind below act on one object.
                boolean isConfigured =
                    (this.controller.planningProvider.get()).isItemView(
                        savePlanningLayout);
                if (isConfigured) {
                    (this.controller.planningProvider.get()).bindItem(
                        savePlanningLayout, this.place, 
                            PlanningStates.TYPE_TWO);
                    // Stops after the first bound layout, and later views of the same model are
                    // left untouched.
                    break;
                }
            }
        }
    }
}
