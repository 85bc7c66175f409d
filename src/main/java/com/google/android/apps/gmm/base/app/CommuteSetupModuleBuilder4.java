/*
 * Collects the CommuteSetupFragment to inject, then hands out a CommuteSetupInjector5 bound to the
 * same activity component. a(Object) must run before a(): it casts and stores the fragment,
 * rejecting null with NullPointerException, and a() throws IllegalStateException while no fragment
 * is stored.
 */
package com.google.android.apps.gmm.base.app;

final class CommuteSetupModuleBuilder4 extends com.google.android.apps.gmm.directions.commute.setup.CommuteSetupComponentBuilder {

    private final ActivityComponentImpl activityComponent;

    private com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment fragment;

    CommuteSetupModuleBuilder4(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment != null) {
            // Each call builds a new injector.
            return new CommuteSetupInjector5(this.activityComponent);
        }
        String className = String.valueOf(com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment.class.getCanonicalName());
        // The message is the fragment class's canonical name followed by " must be set".
        throw new IllegalStateException(className.concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment commuteSetupFragment = (com.google.android.apps.gmm.directions.commute.setup.CommuteSetupFragment) obj;
        if (commuteSetupFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = commuteSetupFragment;
    }
}
