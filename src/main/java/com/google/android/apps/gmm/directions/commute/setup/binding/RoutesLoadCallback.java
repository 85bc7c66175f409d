/*
 * Loads an Itinerary of route options into the picker's items list. On success it counts valueOne
 * under routesLoad, rebuilds items from the itinerary's legs, and puts the previously selected
 * item back near its old position so the selection survives the refresh. On a non-cancel failure
 * it counts valueTwo and queues a RefreshRunnable on the picker's stationLoader to fetch again,
 * while a cancellation is only counted, under valueThree. Success and non-cancel failure both
 * clear isRouteRequestPending and end with ed.a(picker); a null Itinerary takes the failure path
 * first and then still runs the final reset.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActivityModel;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.counters.ClearcutKeys;
import com.google.android.apps.gmm.util.metrics.IntConstantsThreeC;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.ed;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.TileDetails;
import com.google.au.proto.Itinerary;
import com.google.transit.proto.commute.Leg;

import java.util.concurrent.CancellationException;

import javax.annotation.Nullable;

final class RoutesLoadCallback implements FutureCallback {
    public final CommuteStationPicker picker;

    RoutesLoadCallback(CommuteStationPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        Itinerary itinerary = (Itinerary) result;
        if (itinerary == null) {
            this.onFailure(new NullPointerException());
        } else {
            ClearcutCounter counter = (ClearcutCounter) this.picker.eventLogger.getCounter(ClearcutKeys.routesLoad);
            int index = IntConstantsThreeC.toZeroBasedIndex(IntConstantsThreeC.valueOne);
            i_2 clearcutLogger = counter.counter;
            if (clearcutLogger != null) {
                clearcutLogger.a(index, 1L);
            }

            CommuteStationPicker picker = this.picker;
            // Read before items is cleared, because clearing loses the old position.
            ActivityModel selected = picker.selectedItem;
            int selectedIndex;
            if (selected != null) {
                // indexOf gives -1 when the selection is no longer in items; the clamp below turns
                // that into 0.
                selectedIndex = picker.items.indexOf(selected);
            } else {
                selectedIndex = 0;
                selected = null;
            }

            // Cleared before the rebuild, so no old reference remains when nothing was selected.
            picker.selectedItem = null;
            picker.items.clear();
            if (itinerary != null) {
                for (Leg leg : itinerary.legs_) {
                    // Skip the entry that matches the previously selected item; it is re-inserted below.
                    if (selected != null) {
                        // Matching uses attribution, and a missing schedule compares as
                        // TileDetails.DEFAULT_INSTANCE; every matching leg is skipped, so
                        // duplicates of the selection collapse into the single re-inserted card.
                        String selectedId = selected.getDetails().attribution;
                        TileDetails details = leg.schedule;
                        if (details == null) {
                            details = TileDetails.DEFAULT_INSTANCE;
                        }

                        if (selectedId.equals(details.attribution)) {
                            continue;
                        }
                    }

                    TileDetails details = leg.schedule;
                    if (details == null) {
                        details = TileDetails.DEFAULT_INSTANCE;
                    }

                    // Legs are appended in itinerary order, each with the flag true.
                    SetupOptionItem route = picker.buildRouteCard(details, true);
                    picker.items.add(route);
                }
            }

            if (selected != null) {
                // The new card keeps the old item's details and isSuggested value, so the
                // selection stays in the list even when no leg matches it.
                SetupOptionItem selectedOption = picker.buildRouteCard(selected.getDetails(), selected.isSuggested().booleanValue());
                // Clamps the old index to 0..size; for example, an old index of 5 with 3 rebuilt
                // items inserts at 3 (the end), and -1 inserts at 0.
                int position = Math.max(0, Math.min(selectedIndex, picker.items.size()));
                picker.items.add(position, selectedOption);
                // selectItem receives the newly built card, not the old model.
                picker.selectedItem = selectedOption;
                picker.selectItem(picker.selectedItem);
                picker.scrollToSelected();
            }
        }

        CommuteStationPicker commuteStationPicker = this.picker;
        commuteStationPicker.isRouteRequestPending = false;
        com.google.android.libraries.curvular.DefaultBase dataBinder = commuteStationPicker.dataBinder;
        ed.a(commuteStationPicker);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ClearcutCounter counter;
        int index;
        // A cancellation is only counted: the pending flag stays set, no retry is queued and ed.a
        // is not called.
        if (throwable instanceof CancellationException) {
            counter = (ClearcutCounter) this.picker.eventLogger.getCounter(ClearcutKeys.routesLoad);
            index = IntConstantsThreeC.toZeroBasedIndex(IntConstantsThreeC.valueThree);
            i_2 cancelLogger = counter.counter;
            if (cancelLogger != null) {
                cancelLogger.a(index, 1L);
            }

        } else {
            counter = (ClearcutCounter) this.picker.eventLogger.getCounter(ClearcutKeys.routesLoad);
            index = IntConstantsThreeC.toZeroBasedIndex(IntConstantsThreeC.valueTwo);
            i_2 clearcutLogger = counter.counter;
            if (clearcutLogger != null) {
                clearcutLogger.a(index, 1L);
            }

            CommuteStationPicker picker1 = this.picker;
            picker1.isRouteRequestPending = false;
            // Creates the shared queue lazily, in the same way RefreshCallback2 does.
            if (picker1.stationLoader == null) {
                StationLoaderListener listener = new StationLoaderListener(picker1);
                picker1.stationLoader = new PendingRunnableQueue(listener);
            }

            // The retry is queued rather than run now; RefreshRunnable later calls
            // fetchRouteFromLocation.
            picker1.stationLoader.enqueue(new RefreshRunnable(this));
            CommuteStationPicker picker = this.picker;
            com.google.android.libraries.curvular.DefaultBase dataBinder = picker.dataBinder;
            ed.a(picker);
        }
    }
}
