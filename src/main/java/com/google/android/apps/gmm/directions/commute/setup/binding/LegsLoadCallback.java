/*
 * Fills the page's leg list from a loaded commute route result, or queues a retry when loading
 * fails. On success the list is rebuilt once, guarded by the page's pendingFlag, inside a batching
 * window on the list. A park-and-ride home-to-work result gets a plain leg first, a work-to-home
 * result gets one last, and one transit leg is made for each pair of station details. After the
 * legs, the page is told the steps are loaded and is unbound, then its enabled state is recomputed
 * from visible and readOnly.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.common.CommuteDirection;
import com.google.android.apps.gmm.directions.commute.setup.model.RetryQueue;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.DismissListener;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ItemModel;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.TileDetails;

import javax.annotation.Nullable;

final class LegsLoadCallback implements FutureCallback {
    private final MultimodalRoutePage page;

    LegsLoadCallback(MultimodalRoutePage multimodalRoutePage) {
        this.page = multimodalRoutePage;
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable th) {
        MultimodalRoutePage multimodalRoutePage = this.page;
        // The retry queue is created lazily with an error dialog listener, so a failure can
        // surface a dialog once the queue is non-empty.
        if (multimodalRoutePage.routeLoader == null) {
            ErrorDialogListener errorDialogListener = new ErrorDialogListener(multimodalRoutePage);
            multimodalRoutePage.routeLoader = new RetryQueue(errorDialogListener);
        }
        RetryQueue retryQueue = multimodalRoutePage.routeLoader;
        MultimodalRoutePage multimodalRoutePage2 = this.page;
        // The retry simply asks the page to request its legs again; nothing from the failed
        // attempt is kept.
        retryQueue.enqueue(() -> multimodalRoutePage2.requestLegs());
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(@Nullable Object obj) {
        CommuteRouteResult commuteRouteResult = (CommuteRouteResult) obj;
        MultimodalRoutePage multimodalRoutePage = this.page;
        if (commuteRouteResult == null) {
            throw new NullPointerException();
        }
        // pendingFlag is set before the list is filled, so a second success callback skips
        // straight to the enabled-state update and does not add legs twice.
        if (!multimodalRoutePage.pendingFlag) {
            multimodalRoutePage.pendingFlag = true;
            // The list must start empty; legs from an earlier fill would otherwise be duplicated.
            if (!multimodalRoutePage.stepList.items.isEmpty()) {
                throw new IllegalStateException(String.valueOf("Route leg list must be empty"));
            }
            LegList legList = multimodalRoutePage.stepList;
            // The listener is told when batching starts and again when it ends in the finally
            // block, which runs even if building a leg throws.
            if (!legList.batching) {
                legList.batching = true;
                DismissListener dismissListener = legList.listener;
                if (dismissListener != null) {
                    dismissListener.dismiss();
                }
            }
            try {
                if (commuteRouteResult.getRequest().equals(CommuteRouteRequest.PARK_AND_RIDE) && commuteRouteResult.getDirection().equals(CommuteDirection.HOME_TO_WORK)) {
                    ItemModel leg = multimodalRoutePage.getLeg();
                    legList.items.add(leg);
                    leg.attachTo(legList);
                    DismissListener dismissListener2 = legList.listener;
                    if (dismissListener2 != null) {
                        dismissListener2.dismiss();
                    }
                }
                // Station details come in pairs: the start and end station of each transit leg.
                ImmutableList<com.google.common.base.Optional<TileDetails>> stationDetails = commuteRouteResult.getStationDetails();
                // Entries are read in start/end pairs, so 4 entries give 2 legs and 5 entries also
                // give 2, with the last one ignored; 0 or 1 entries give no transit legs.
                int size = stationDetails.size() / 2;
                boolean hasPrevious = false;
                for (int i = 0; i < size; i++) {
                    // For 3 legs the calls are (false, false), (true, false) and (true, true): the
                    // first argument is false only for the first leg, the second is true only for
                    // the last.
                    TransitSetupModel createLeg = multimodalRoutePage.createLeg(hasPrevious, i == size + -1);
                    int stationIndex = i + i;
                    StationField startStation = createLeg.startStation;
                    TileDetails startDetails = stationDetails.get(stationIndex).orNull();
                    startStation.station = startDetails;
                    // Setting a station marks its leg for a route refresh; a resumed leg refreshes
                    // right away and clears the mark, otherwise the mark stays set.
                    if (startStation.station != null) {
                        TransitSetupModel transitSetupModel = startStation.owner;
                        transitSetupModel.refreshPending = true;
                        if (transitSetupModel.resumed && transitSetupModel.refreshPending) {
                            transitSetupModel.refreshPending = false;
                            transitSetupModel.refreshRoutes();
                        }
                    }
                    StationField endStation = createLeg.endStation;
                    TileDetails endDetails = stationDetails.get(stationIndex + 1).orNull();
                    endStation.station = endDetails;
                    if (endStation.station != null) {
                        TransitSetupModel transitSetupModel2 = endStation.owner;
                        transitSetupModel2.refreshPending = true;
                        if (transitSetupModel2.resumed && transitSetupModel2.refreshPending) {
                            transitSetupModel2.refreshPending = false;
                            transitSetupModel2.refreshRoutes();
                        }
                    }
                    // Each leg is added only after both stations are set, so the listener sees it
                    // complete.
                    legList.items.add(createLeg);
                    createLeg.attachTo(legList);
                    DismissListener dismissListener3 = legList.listener;
                    if (dismissListener3 != null) {
                        dismissListener3.dismiss();
                    }
                    hasPrevious = true;
                }
                if (commuteRouteResult.getRequest().equals(CommuteRouteRequest.PARK_AND_RIDE) && commuteRouteResult.getDirection().equals(CommuteDirection.WORK_TO_HOME)) {
                    ItemModel leg2 = multimodalRoutePage.getLeg();
                    legList.items.add(leg2);
                    leg2.attachTo(legList);
                    DismissListener dismissListener4 = legList.listener;
                    if (dismissListener4 != null) {
                        dismissListener4.dismiss();
                    }
                }
            } finally {
                if (legList.batching) {
                    legList.batching = false;
                    DismissListener dismissListener5 = legList.listener;
                    if (dismissListener5 != null) {
                        dismissListener5.dismiss();
                    }
                }
            }
            multimodalRoutePage.notifyStepsLoaded();
            ThreadType.UI_THREAD.enforce(true);
            if (multimodalRoutePage.batchDepth <= 0) {
                CurvularViews.unbind(multimodalRoutePage);
            }
        }
        MultimodalRoutePage multimodalRoutePage2 = this.page;
        // readOnly is cleared first, so enabled becomes true when visible is set and false
        // otherwise; unbinding happens only if that value changed.
        multimodalRoutePage2.readOnly = false;
        boolean loading = true;
        if (!multimodalRoutePage2.visible) {
            loading = multimodalRoutePage2.readOnly;
        }
        if (multimodalRoutePage2.enabled != loading) {
            multimodalRoutePage2.enabled = loading;
            ThreadType.UI_THREAD.enforce(true);
            if (multimodalRoutePage2.batchDepth <= 0) {
                CurvularViews.unbind(multimodalRoutePage2);
            }
        }
    }
}
