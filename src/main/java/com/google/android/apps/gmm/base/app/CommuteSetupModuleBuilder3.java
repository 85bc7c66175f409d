/*
 * Records the CommuteSetupFragment passed to a(Object) and, once one is recorded, returns a new
 * CommuteSetupInjector3 from a(). Calling a() first throws IllegalStateException. The stored
 * fragment is only checked for presence and is not handed to the injector.
 */
package com.google.android.apps.gmm.base.app;

/**
 * Builds the members injector for the commute setup fragment.
 */
final class CommuteSetupModuleBuilder3 extends com.google.android.apps.gmm.directions.commute.setup.CandidateProvider {

    private final ActivityComponentImpl component;

    private com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment module;

    @Override
    public final dagger.a.b_2 a() {
        // Each call returns a fresh injector, so its cached per-injector providers are not shared
        // between calls.
        if (this.module == null) {
            throw new IllegalStateException(
                    com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment.class.getCanonicalName()
                            + " must be set");
        }
        return new CommuteSetupInjector3(this.component);
    }

    @Override
    public final void a(Object module) {
        com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment fragment =
                (com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment) module;
        // A null argument passes the cast and is rejected here, leaving any earlier fragment in
        // place.
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.module = fragment;
    }

    CommuteSetupModuleBuilder3(ActivityComponentImpl component) {
        super();
        this.component = component;
    }
}
