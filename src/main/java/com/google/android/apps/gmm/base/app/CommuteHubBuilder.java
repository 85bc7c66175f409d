/*
 * Collects a CommuteHub and turns it into a members injector bound to the parent activity
 * component; the setter must run before the build method, or the build throws
 * IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.hub.CommuteHub;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubComponentBuilder;

final class CommuteHubBuilder extends CommuteHubComponentBuilder {
    private CommuteHub hub;
    private final ActivityComponentImpl parent;

    @Override
    public final dagger.a.b_2 a() {
        // Only the presence of the hub is checked; the returned injector is built from the parent
        // component alone.
        if (this.hub != null) return new CommuteHubMembersInjector(this.parent);
        throw new IllegalStateException(String.valueOf(CommuteHub.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void a(Object object) {
        CommuteHub commuteHub = (CommuteHub)object;
        if (commuteHub != null) {
            this.hub = commuteHub;
            return;
        }
        throw new NullPointerException();
    }

    CommuteHubBuilder(ActivityComponentImpl activityComponentImpl) {
        this.parent = activityComponentImpl;
    }
}
