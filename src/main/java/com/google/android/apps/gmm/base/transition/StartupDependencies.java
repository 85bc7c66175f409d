/*
 * Holder shared by StartupReadyListener and the listener-registration runnables. The analytics
 * field is the FeatureChecker they call initialize on, and eventBus is the BackgroundExecutor used
 * to schedule the next step.
 */
package com.google.android.apps.gmm.base.transition;

import com.google.android.apps.gmm.base.veneer.api.FeatureChecker;
import com.google.android.apps.gmm.shared.scheduling.BackgroundExecutor;

public final class StartupDependencies {
    public final FeatureChecker analytics;
    public final BackgroundExecutor eventBus;

    @f.b.a_2
    public StartupDependencies(FeatureChecker featureChecker, BackgroundExecutor backgroundExecutor) {
        this.analytics = featureChecker;
        this.eventBus = backgroundExecutor;
    }
}
