/*
 * Click handler for commute route rows of a CommuteRoutesPresenter. Choosing a row that is not
 * already selected makes it the presenter's selection, notifies the presenter's listener and marks
 * only that row selected. It then asks the presenter to scroll to the row and update the map.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.view.View;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.Callback2;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;

final class RouteSelectListener implements ViewModelViewCallback {
    private final CommuteRoutesPresenter presenter;

    /**
     * @param viewModel the specific ViewModel which is clicked on.
     * @param view      the view in which the ViewModel is found.
     */
    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        ScheduleRowModel scheduleRowModel = (ScheduleRowModel) viewModel;
        // isSelected returns a Boolean that is unboxed here; tapping the selected row again does
        // nothing.
        if (!scheduleRowModel.isSelected()) {
            // Assigned before the listener call and the loop, so both see the new row; the loop
            // compares by reference, leaving only that row selected among routes.
            presenter.selectedRoute = scheduleRowModel;
            Callback2 listener = presenter.listener;
            if (listener != null) {
                listener.onClick();
            }

            for (ScheduleRowModel route : presenter.routes) {
                route.setSelected(route == presenter.selectedRoute);
            }

            presenter.scrollToSelectedRoute();
            presenter.updateSelectedRouteOnMap();
        }
    }

    RouteSelectListener(CommuteRoutesPresenter presenter) {
        this.presenter = presenter;
    }
}
