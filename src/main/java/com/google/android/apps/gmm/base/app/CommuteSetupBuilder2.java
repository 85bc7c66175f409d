/*
 * Takes a CommuteSetup through a(Object), which rejects null with a NullPointerException, and
 * builds through a(), which throws IllegalStateException until that instance is set. The
 * CommuteSetupComponent it returns receives only the activity component, so the stored
 * CommuteSetup serves only as the set-before-build check.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.setup.CommuteSetup;
import com.google.android.apps.gmm.directions.commute.setup.RouteInfoProvider;

final class CommuteSetupBuilder2 extends RouteInfoProvider {
    private final ActivityComponentImpl component;
    private CommuteSetup commuteSetup;

    @Override
    public final dagger.a.b_2 a() {
        if (this.commuteSetup == null) {
            throw new IllegalStateException(String.valueOf(CommuteSetup.class.getCanonicalName()).concat(" must be set"));
        }
        return new CommuteSetupComponent(this.component);
    }

    @Override
    public final void a(Object obj) {
        CommuteSetup commuteSetup = (CommuteSetup) obj;
        if (commuteSetup != null) {
            this.commuteSetup = commuteSetup;
            return;
        }
        throw new NullPointerException();
    }

    CommuteSetupBuilder2(ActivityComponentImpl activityComponentImpl) {
        this.component = activityComponentImpl;
    }
}
