/*
 * Receives the outcome of a route fetch started by TransitSetupModel.refreshRoutes and writes it
 * back into that model's trip, selectedRoute and routesState. Every branch that changes state ends
 * the same way: CurvularViews.unbind on the model, then onStepChanged on its change listener if
 * one is set. A NoRoutesFoundException becomes NO_ROUTES, and a RouteFetchException becomes
 * CONNECTION_ERROR and queues another refreshRoutes. Any other throwable leaves the model as it
 * was, still in FETCHING_ROUTES.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.fetch.NoRoutesFoundException;
import com.google.android.apps.gmm.directions.commute.fetch.RouteFetchException;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.RouteViewModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StepChangeListener;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.aq;
import com.google.common.util.a.bj;

import java.util.List;

final class RoutesFutureCallback implements bj {
    private final TransitSetupModel outer;

   RoutesFutureCallback(TransitSetupModel outer) {
      this.outer = outer;
   }

   @Override
   public final void a(Throwable throwable) {
      if(throwable instanceof NoRoutesFoundException) {
         TransitSetupModel model = this.outer;
         model.routesState = RoutesState.NO_ROUTES;
         CurvularViews.unbind(model);
         StepChangeListener listener = model.changeListener;
         if(listener != null) {
            listener.onStepChanged();
         }
      } else if(throwable instanceof RouteFetchException) {
         TransitSetupModel model = this.outer;
         // Retry the request later.
         model.scheduler.enqueue(() -> model.refreshRoutes());
         // The retry is only queued here, and PendingRunnableQueue decides when it runs. When it
         // does run, refreshRoutes again needs both stations and at least one commute day, or it
         // does nothing.
         model.routesState = RoutesState.CONNECTION_ERROR;
         CurvularViews.unbind(model);
         StepChangeListener listener = model.changeListener;
         if(listener != null) {
            listener.onStepChanged();
         }
      }

   }

   @Override
   public final void a_(@f.a.a_2 Object result) {
      Trip trip = (Trip) result;
      TransitSetupModel model = this.outer;
      // The trip is stored before the null check, so a null result also clears any earlier trip.
      model.trip = trip;
      if(trip == null) {
         model.routesState = RoutesState.NO_ROUTES;
         CurvularViews.unbind(model);
         StepChangeListener listener = model.changeListener;
         if(listener != null) {
            listener.onStepChanged();
         }
      } else {
         // Only the first route view model becomes the selection. For example, three routes select
         // routes.get(0) and give HAS_ROUTES, while an empty list leaves selectedRoute null and
         // gives NO_ROUTES.
         List<RouteViewModel> routes = ScheduleRowFactory.createRouteViewModels(trip.getLegs(model.context), model.setupHost,
               NoOpListener.INSTANCE, aq.akm);
         model.selectedRoute = !routes.isEmpty() ? routes.get(0) : null;
         TransitSetupModel updated = this.outer;
         updated.routesState = updated.selectedRoute == null ? RoutesState.NO_ROUTES : RoutesState.HAS_ROUTES;
         CurvularViews.unbind(updated);
         StepChangeListener listener = updated.changeListener;
         if(listener != null) {
            listener.onStepChanged();
         }
      }

   }
}
