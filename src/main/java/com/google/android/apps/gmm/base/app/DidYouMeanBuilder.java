/*
 * Builder that records the DidYouMeanModule to be injected and, once seeded, returns a
 * DidYouMeanMembersInjector2 for the shared activity component. seedInstance must be called with a
 * non-null object before build.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.didyoumean.DidYouMeanModule;
import com.google.android.apps.gmm.didyoumean.DidYouMeanProvider;
import dagger.android.AndroidInjector;

final class DidYouMeanBuilder extends DidYouMeanProvider {
    private final ActivityComponentImpl component;
    private DidYouMeanModule didYouMean;

    DidYouMeanBuilder(ActivityComponentImpl component) {
        this.component = component;
    }

    @Override
    public final void seedInstance(Object didYouMean) {
        if (didYouMean == null) {
            throw new NullPointerException();
        }
        this.didYouMean = (DidYouMeanModule) didYouMean;
    }

    @Override
    public final AndroidInjector<DidYouMeanModule> build() {
        // build only checks that seeding happened. The injector receives the component alone, not
        // the seeded module; a non-module argument has already failed the cast in seedInstance.
        if (this.didYouMean != null) {
            return new DidYouMeanMembersInjector2(this.component);
        }
        throw new IllegalStateException(String.valueOf(DidYouMeanModule.class.getCanonicalName()).concat(" must be set"));
    }
}
