package com.google.android.apps.gmm.base.app;

/**
 * Call a(Object) with the fragment before build() builds the injector.
 */
final class ImmersiveSubcomponentBuilder extends
        com.google.android.apps.gmm.directions.commute.immersive.ImmersiveInjectorBuilder {
    private com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveFragment module;
    private final com.google.android.apps.gmm.base.app.ActivityComponentImpl appComponent;

    ImmersiveSubcomponentBuilder(com.google.android.apps.gmm.base.app.ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void a(Object module) {
        com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveFragment instance =
                (com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveFragment) module;
        // A null is rejected when set, so the check in build() only fails when a(Object) was never
        // called.
        if (instance == null) {
            throw new NullPointerException();
        }
        this.module = instance;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        // Calling build() first throws IllegalStateException naming the fragment class.
        if (module == null) {
            throw new IllegalStateException(com.google.android.apps.gmm.directions.commute.immersive.CommuteImmersiveFragment
                    .class.getCanonicalName() + " must be set");
        }
        return new com.google.android.apps.gmm.base.app.CommuteImmersiveFragmentInjector(appComponent);
    }
}
