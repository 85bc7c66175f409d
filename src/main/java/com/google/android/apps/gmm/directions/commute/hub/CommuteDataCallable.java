/*
 * Turns a finished commute data load into a CommuteHubState. call first checks the owner's
 * commuteSettings and throws CommuteSettingsException if the settings are not loaded, have failed
 * or are stale. It then requires the places future to be done already. Last, it pairs the home and
 * work places from that result with the travel mode from the same commuteSettings.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubState;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.common.a.ct;
import com.google.common.util.a.cc;
import com.google.common.util.a.dt;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class CommuteDataCallable implements Callable {
    private final CommuteDataLoader owner;
    private final cc<CommutePlacesResult> settingsFuture;

    @Override
    public final Object call() throws CommuteSettingsException, ExecutionException {
        CommuteDataLoader dataLoader = this.owner;
        cc<CommutePlacesResult> future = this.settingsFuture;
        // Any one of the three states fails the whole build. For example, settings that are loaded
        // but stale still throw, so no hub state is built from old settings.
        if (!dataLoader.commuteSettings.isLoaded() || dataLoader.commuteSettings.isFailed() || dataLoader.commuteSettings.isStale()) {
            throw new CommuteSettingsException("Commute settings failed to load.");
        }
        // The callable is meant to run only after the places future completes. A pending future at
        // this point is reported as IllegalStateException, with the future in the message.
        if (!future.isDone()) {
            throw new IllegalStateException(ct.a("Future was expected to be done: %s", future));
        }
        CommutePlacesResult result = (CommutePlacesResult) dt.a(future);
        if (!dataLoader.commuteSettings.isLoaded()) {
            throw new IllegalStateException();
        }
        return new CommuteHubState(result.getHomePlace(), result.getWorkPlace(), dataLoader.commuteSettings.getTravelMode());
    }

    CommuteDataCallable(CommuteDataLoader owner, cc<CommutePlacesResult> settingsFuture) {
        this.owner = owner;
        this.settingsFuture = settingsFuture;
    }
}
