/*
 * Holds a TrafficHubFragment given to a(Object). Once it is set, a() returns a new
 * TrafficHubMembersInjector built from the activity component alone. Calling a() before a(Object)
 * throws IllegalStateException naming the fragment class.
 */
package com.google.android.apps.gmm.base.app;

final class TrafficHubModuleBuilder extends com.google.android.apps.gmm.traffic.TrafficHubProvider {
    private com.google.android.apps.gmm.traffic.hub.TrafficHubFragment module;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.module == null) {
            throw new IllegalStateException(String.valueOf(com.google.android.apps.gmm.traffic.hub.TrafficHubFragment.class
                    .getCanonicalName()).concat(" must be set"));
        }
        return new TrafficHubMembersInjector(this.component);
    }

    @Override
    public final void a(Object module) {
        // An argument of another type fails this cast. Null is rejected below, so module keeps any
        // earlier fragment, and a() keeps throwing if none was ever set.
        com.google.android.apps.gmm.traffic.hub.TrafficHubFragment trafficHubFragment
                = (com.google.android.apps.gmm.traffic.hub.TrafficHubFragment) module;
        if (trafficHubFragment == null) {
            throw new NullPointerException();
        }
        this.module = trafficHubFragment;
    }

    TrafficHubModuleBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
