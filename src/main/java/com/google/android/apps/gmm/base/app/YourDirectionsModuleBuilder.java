/*
 * Collects the YourDirectionsFragment to inject, then returns a YourDirectionsInjector bound to
 * the same activity component. a(Object) must be called before a(): it rejects null with
 * NullPointerException and stores the fragment, and a() throws IllegalStateException until one is
 * stored.
 */
package com.google.android.apps.gmm.base.app;

final class YourDirectionsModuleBuilder extends com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsComponentBuilder {

    private final ActivityComponentImpl activityComponent;

    private com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragment fragment;

    YourDirectionsModuleBuilder(ActivityComponentImpl activityComponentImpl) {
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment != null) {
            // Each call creates a new injector.
            return new YourDirectionsInjector(this.activityComponent);
        }
        String className = String.valueOf(com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragment.class.getCanonicalName());
        // The message is the fragment class's canonical name followed by " must be set".
        throw new IllegalStateException(className.concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragment yourDirectionsFragment = (com.google.android.apps.gmm.home.cards.yourdirections.YourDirectionsFragment) obj;
        if (yourDirectionsFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = yourDirectionsFragment;
    }
}
