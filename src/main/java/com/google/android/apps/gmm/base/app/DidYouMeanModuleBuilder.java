/*
 * Holds the DidYouMeanModule passed to a(Object), and a() turns it into a new
 * DidYouMeanMembersInjector bound to the same activity component. Calls must come in that order:
 * if a() runs before a module is set, it throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.didyoumean.DidYouMeanBuilder;
import com.google.android.apps.gmm.didyoumean.DidYouMeanModule;

final class DidYouMeanModuleBuilder extends DidYouMeanBuilder {
    private final ActivityComponentImpl appComponent;
    private DidYouMeanModule didYouMeanModule;

    @Override
    public final dagger.a.b_2 a() {
        if (this.didYouMeanModule == null) {
            // The message is the class's canonical name followed by " must be set".
            throw new IllegalStateException(String.valueOf(DidYouMeanModule.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new DidYouMeanMembersInjector(this.appComponent);
    }

    @Override
    public final void a(Object instance) {
        DidYouMeanModule module = (DidYouMeanModule) instance;
        // Null is rejected here, so a null module can never get past the check in a().
        if (module == null) {
            throw new NullPointerException();
        }
        this.didYouMeanModule = module;
    }

    DidYouMeanModuleBuilder(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
