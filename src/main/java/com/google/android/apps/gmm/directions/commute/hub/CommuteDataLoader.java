/*
 * Starts the two loads the commute hub needs, commute settings and commute places, and joins them
 * into one future of the hub state. loadCommuteData starts both, puts them in a two-element array
 * for bm, and passes a CommuteDataCallable to as with this loader's executor. The callable later
 * reads the public commuteSettings field directly. The presenter also uses the public executor to
 * chain its own steps onto the result.
 */
package com.google.android.apps.gmm.directions.commute.hub;

import com.google.android.apps.gmm.directions.commute.api.CommuteSettings;
import com.google.android.apps.gmm.directions.commute.hub.state.CommuteHubStateBase;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesManager;
import com.google.android.apps.gmm.directions.commute.places.CommutePlacesResult;
import com.google.common.c.en;
import com.google.common.util.a.as;
import com.google.common.util.a.bm;
import com.google.common.util.a.cc;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class CommuteDataLoader {
    public final Executor executor;
    public final CommuteSettings commuteSettings;
    private final CommutePlacesManager commuteDataSource;

    @Inject
    public CommuteDataLoader(Executor executor, CommuteSettings commuteSettings, CommutePlacesManager commuteDataSource) {
        this.executor = executor;
        this.commuteSettings = commuteSettings;
        this.commuteDataSource = commuteDataSource;
    }

    final cc<CommuteHubStateBase> loadCommuteData() {
        cc result = this.commuteSettings.loadSettings(2);
        cc<CommutePlacesResult> result2 = this.commuteDataSource.getCommuteStatusFuture();
        cc[] tasks = new cc[2];
        tasks[0] = result;
        tasks[1] = result2;
        // Builds the hub state once both futures have completed.
        bm combiner = new bm<>(false, en.a(tasks));
        // Only the places future goes to the callable. The settings outcome is read back from
        // commuteSettings instead of from the first future.
        CommuteDataCallable callable = new CommuteDataCallable(this, result2);
        return new as<>(combiner.b, combiner.a, this.executor, callable);
    }
}
