/*
 * Attach callback that binds the supplied Place into the first planning item view found under the
 * attached view model. For each view CurvularViews returns, it looks up a view of the DetailsModel
 * default bindings type. It then asks the lazily provided PlanningItemsView whether that view is
 * an item view. The first match is bound with PlanningStates.DEFAULT and the search stops, so at
 * most one view is bound per attach.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.view.View;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewAttachCallback;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewModel;

import java.util.Iterator;

final class PlanningCardBinder
  implements ViewAttachCallback
{
  private final ListDetailsPresenter detailsPresenter;
  private final Place fragmentView;

  PlanningCardBinder(ListDetailsPresenter paramListDetailsPresenter, Place paramPlace)
  {
    this.detailsPresenter = paramListDetailsPresenter;
    this.fragmentView = paramPlace;
  }

  @Override
  public final void onViewAttached(ViewModel paramViewModel, View paramView)
  {
    ListDetailsPresenter localListDetailsPresenter = this.detailsPresenter;
    Place localPlace = this.fragmentView;
    Iterator<View> localIterator = CurvularViews.getViews(paramViewModel).iterator();
    while (localIterator.hasNext())
    {
      View localView1 = localIterator.next();
      ViewBinder localViewBinder = localListDetailsPresenter.curvularBinder;
      View localView = CurvularViews.findViewOfType(localView1, DetailsModel.DEFAULT_BINDINGS, View.class);
      // A view with no match, or one the planning view rejects, is skipped; if no view matches,
      // nothing is bound.
      if ((localView != null) && (localListDetailsPresenter.planningManager.get().isItemView(localView)))
      {
        localListDetailsPresenter.planningManager.get().bindItem(localView, localPlace, PlanningStates.DEFAULT);
        return;
      }
    }
  }
}
