/*
 * Wraps an optional FutureCallback around an asynchronous request whose result is TileDetails.
 * Each outcome first increments the stationRoute counter, using the valueOne slot for success,
 * valueTwo for failure and valueThree for cancellation. For a non-null result it records the
 * details with IconMapper, puts a new route card at the top of the picker's items, selects it,
 * scrolls to it and refreshes the selected location. The delegate, when present, then receives the
 * same result or throwable exactly once.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.counters.ClearcutKeys;
import com.google.android.apps.gmm.util.metrics.IntConstantsThreeC;
import com.google.android.gms.clearcut.i_2;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.TileDetails;

import java.util.concurrent.CancellationException;

import javax.annotation.Nullable;

final class CommuteSetupCallback implements FutureCallback {
    private final CommuteStationPicker picker;
    /**
     * May be null; every path checks it before forwarding.
     */
    private final FutureCallback delegate;

    CommuteSetupCallback(CommuteStationPicker picker, FutureCallback delegate) {
        this.picker = picker;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ClearcutCounter counter;
        int index;
        // Cancellation is counted in its own slot but is still forwarded to the delegate below.
        if (throwable instanceof CancellationException) {
            counter = (ClearcutCounter) this.picker.eventLogger.getCounter(ClearcutKeys.stationRoute);
            index = IntConstantsThreeC.toZeroBasedIndex(IntConstantsThreeC.valueThree);
            i_2 cancelLogger = counter.counter;
            // When the counter's logger is null the count is skipped, but the delegate is still
            // notified.
            if (cancelLogger != null) {
                cancelLogger.a(index, 1L);
            }
        } else {
            counter = (ClearcutCounter) this.picker.eventLogger.getCounter(ClearcutKeys.stationRoute);
            index = IntConstantsThreeC.toZeroBasedIndex(IntConstantsThreeC.valueTwo);
            i_2 failureLogger = counter.counter;
            if (failureLogger != null) {
                failureLogger.a(index, 1L);
            }

            // Non-cancel failures forward here and return, so the forward below is reached only by
            // cancellation or by a null delegate.
            FutureCallback failureDelegate = this.delegate;
            if (failureDelegate != null) {
                failureDelegate.onFailure(throwable);
                return;
            }
        }

        FutureCallback cancelDelegate = this.delegate;
        if (cancelDelegate != null) {
            cancelDelegate.onFailure(throwable);
        }
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // A null result still counts as a success and is still passed to the delegate; only the
        // card insertion is skipped.
        TileDetails tileDetails = (TileDetails) result;
        ClearcutCounter counter = (ClearcutCounter) this.picker.eventLogger.getCounter(ClearcutKeys.stationRoute);
        int index = IntConstantsThreeC.toZeroBasedIndex(IntConstantsThreeC.valueOne);
        i_2 clearcutLogger = counter.counter;
        if (clearcutLogger != null) {
            clearcutLogger.a(index, 1L);
        }

        if (tileDetails != null) {
            IconMapper.record(this.picker.routeFetcher, tileDetails);
            CommuteStationPicker picker = this.picker;
            // Inserting at index 0 makes the new card the one items.get(0) returns next; false is
            // the flag passed to buildRouteCard, where RoutesLoadCallback passes true for
            // itinerary legs.
            picker.items.add(0, picker.buildRouteCard(tileDetails, false));
            picker.selectItem(picker.items.get(0));
            picker.scrollToSelected();
            // Runs after selection and scrolling, with false.
            picker.updateSelectedLocation(false);
        }

        FutureCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onSuccess(tileDetails);
        }
    }
}
