/*
 * Holds a CommuteHubModule and, once one has been given, builds a HubFragmentMembersInjector from
 * the parent activity component; calling the build method first throws IllegalStateException
 * naming the module class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.directions.commute.hub.CommuteHubModule;
import com.google.android.apps.gmm.directions.commute.hub.CommuteHubSubcomponentBuilder;

final class CommuteHubSubBuilder extends CommuteHubSubcomponentBuilder {
    private CommuteHubModule module;
    private final ActivityComponentImpl parent;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module != null) return new HubFragmentMembersInjector(this.parent);
        throw new IllegalStateException(String.valueOf(CommuteHubModule.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void a(Object object) {
        // A null module is rejected with NullPointerException and leaves any module stored earlier
        // unchanged; a non-null one replaces it.
        CommuteHubModule commuteHubModule = (CommuteHubModule)object;
        if (commuteHubModule != null) {
            this.module = commuteHubModule;
            return;
        }
        throw new NullPointerException();
    }

    CommuteHubSubBuilder(ActivityComponentImpl activityComponentImpl) {
        this.parent = activityComponentImpl;
    }
}
