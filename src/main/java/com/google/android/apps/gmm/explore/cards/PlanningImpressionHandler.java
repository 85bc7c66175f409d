/*
 * Binds a tourist place into the planning UI when its card view attaches. TouristPlacesModel
 * creates one per place, and only when the server parameters enable planning.
 */
package com.google.android.apps.gmm.explore.cards;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;

final class PlanningImpressionHandler implements ViewAttachCallback {
    private final TouristPlacesModel model;
    private final Place place;

    PlanningImpressionHandler(TouristPlacesModel touristPlacesModel, Place place) {
        this.model = touristPlacesModel;
        this.place = place;
    }

    /**
     * Scans the views bound to the attached view model for the DetailsModel.DEFAULT_BINDINGS view.
     * The place is bound with state TYPE_FOUR into the first such view the planning view accepts
     * as an item view. The return stops the scan, so at most one view is bound per attach; if none
     * qualifies, nothing happens.
     */
    @Override
    public final void onViewAttached(ViewModel viewModel, View view) {
        TouristPlacesModel touristPlacesModel = this.model;
        Place place = this.place;
        for (View boundView : CurvularViews.getViews(viewModel)) {
            ViewBinder binder = touristPlacesModel.binder;
            View target = CurvularViews.findViewOfType(boundView, DetailsModel.DEFAULT_BINDINGS, View.class);
            if (target != null && touristPlacesModel.planningProvider.get().isItemView(target)) {
                touristPlacesModel.planningProvider.get().bindItem(target, place, PlanningStates.TYPE_FOUR);
                return;
            }
        }
    }
}
