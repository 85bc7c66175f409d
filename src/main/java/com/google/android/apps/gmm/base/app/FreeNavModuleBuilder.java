/*
 * Holds the FreeNavCardFragment passed to a(Object), and a() builds a new FreeNavSubcomponentImpl
 * from the activity component and this builder. a(Object) has to be called first, because a()
 * throws IllegalStateException while no fragment is set. The subcomponent receives the whole
 * builder, not just the fragment.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.navigation.ui.freenav.di.FreeNavBuilder;
import com.google.android.apps.gmm.navigation.ui.freenav.card.FreeNavCardFragment;

final class FreeNavModuleBuilder extends FreeNavBuilder {
    private final ActivityComponentImpl appComponent;
    /**
     * Public, so code outside this class can read the fragment stored by a(Object).
     */
    public FreeNavCardFragment freeNavModule;

    @Override
    public final dagger.a.b_2 a() {
        if (this.freeNavModule == null) {
            throw new IllegalStateException(String.valueOf(FreeNavCardFragment.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new FreeNavSubcomponentImpl(this.appComponent, this);
    }

    @Override
    public final void a(Object instance) {
        FreeNavCardFragment fragment = (FreeNavCardFragment) instance;
        // Null is rejected, so once this method succeeds the check in a() passes.
        if (fragment == null) {
            throw new NullPointerException();
        }
        this.freeNavModule = fragment;
    }

    FreeNavModuleBuilder(ActivityComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
