/*
 * Holds a SyncModule set through a(Object) and, once it is present, hands out
 * PersonalPlacesSyncInjector instances built over the ActivityComponentImpl given at construction.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.SyncProviderBase;
import com.google.android.apps.gmm.personalplaces.sync.SyncModule;

/**
 * build() throws IllegalStateException until a SyncModule is set. The module itself is not passed to
 * PersonalPlacesSyncInjector.
 */
final class PersonalPlacesSyncComponentBuilder extends SyncProviderBase {
    private SyncModule syncModule;
    private final ActivityComponentImpl appComponent;

    PersonalPlacesSyncComponentBuilder(final ActivityComponentImpl appComponent) {
        super();
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector build() {
        if (this.syncModule == null) {
            throw new IllegalStateException(String.valueOf(SyncModule.class.getCanonicalName())
                    .concat(" must be set"));
        }
        return new PersonalPlacesSyncInjector(this.appComponent);
    }

    @Override
    public final void a(final Object syncModule) {
        // Wrong argument types fail this cast with ClassCastException; null survives the cast and
        // is turned into NullPointerException by the check below.
        final SyncModule module = (SyncModule) syncModule;
        if (module == null) {
            throw new NullPointerException();
        }
        // A later call replaces the stored module; each build() after that still returns a fresh
        // injector.
        this.syncModule = module;
    }
}
