/*
 * Builds a LocationSharingFeatureInjector bound to the owning AppComponentImpl, but only after a
 * ShareSessionModule has been supplied. Callers must pass a non-null module through a(Object)
 * before calling a(). If a() is called first, it throws IllegalStateException naming the module
 * class.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.locationsharing.injection.ShareSessionModule;
import com.google.android.apps.gmm.locationsharing.prerequisite.ShareSessionProvider;

final class UpdateSharesReceiverFactoryBuilder extends ShareSessionProvider {
    private final AppComponentImpl component;
    /**
     * Stays null until a(Object) stores a module. Its value is only tested by a() and is not
     * handed to the injector.
     */
    private ShareSessionModule shareSessionModule;

    @Override
    public final dagger.a.b_2 a() {
        if (this.shareSessionModule != null) {
            return new LocationSharingFeatureInjector(this.component);
        }
        String canonicalName = ShareSessionModule.class.getCanonicalName();
        // The StringBuilder capacity is the class name's length plus a fixed margin for the " must
        // be set" suffix.
        throw new IllegalStateException(new StringBuilder(String.valueOf(canonicalName).length() + 27).append(canonicalName).append(" must be set").toString());
    }

    @Override
    public final void a(Object obj) {
        // A null argument throws NullPointerException and leaves any module stored earlier in
        // place.
        ShareSessionModule shareSessionModule = (ShareSessionModule) obj;
        if (shareSessionModule != null) {
            this.shareSessionModule = shareSessionModule;
            return;
        }
        throw new NullPointerException();
    }

    UpdateSharesReceiverFactoryBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }
}
