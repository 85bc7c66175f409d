/*
 * Builds a RouteProblemReport each time a() is called, taking the report dispatcher and the map
 * controller from the activity component of its owning DirectionsFragmentInjector. A null map
 * controller throws NullPointerException before anything is built.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.routing.RouteProblemReport;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcDispatcher;

final class DirectionsEnginePresenterProvider<T> implements f.b.b_2<T> {
    private final int id;
    private final DirectionsFragmentInjector owner;

    @Override
    public final T a() {
        DirectionsFragmentInjector directionsFragmentInjector = this.owner;
        Object problemCodes = RouteProblemReport.PROBLEM_CODES;
        RpcDispatcher dispatcher = directionsFragmentInjector.component.getReportProblemDeps();
        MapController mapController = directionsFragmentInjector.component.getMapComponent().getMapController();
        if (mapController == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // The cast to T is unchecked, so a caller that expects another type gets
        // ClassCastException where it uses the value; nothing is cached, and each call returns a
        // new report.
        return (T) new RouteProblemReport(dispatcher, mapController);
    }

    DirectionsEnginePresenterProvider(DirectionsFragmentInjector owner) {
        this.owner = owner;
        this.id = 0;
    }
}
