/*
 * Collects the OverviewFragment to inject, then returns a YourPlacesOverviewInjector bound to the
 * same activity component. a(Object) must be called before a(): it rejects null with
 * NullPointerException and stores the fragment, and a() throws IllegalStateException until one is
 * stored.
 */
package com.google.android.apps.gmm.base.app;

final class YourPlacesOverviewModuleBuilder extends com.google.android.apps.gmm.personalplaces.PersonalPlacesComponentBuilder {

    private final ActivityComponentImpl activityComponent;

    private com.google.android.apps.gmm.personalplaces.yourplaces.overview.OverviewFragment fragment;

    YourPlacesOverviewModuleBuilder(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment != null) {
            // Each call creates a new injector.
            return new YourPlacesOverviewInjector(this.activityComponent);
        }
        String className = String.valueOf(com.google.android.apps.gmm.personalplaces.yourplaces.overview.OverviewFragment.class.getCanonicalName());
        // The message is the fragment class's canonical name followed by " must be set".
        throw new IllegalStateException(className.concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.personalplaces.yourplaces.overview.OverviewFragment overviewFragment = (com.google.android.apps.gmm.personalplaces.yourplaces.overview.OverviewFragment) obj;
        if (overviewFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = overviewFragment;
    }
}
