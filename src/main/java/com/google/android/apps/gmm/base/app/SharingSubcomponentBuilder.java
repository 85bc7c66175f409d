/*
 * Records the ShareFragment given to a(Object), then a() returns a new SharingInjector bound to
 * the activity component. Calling a() first throws IllegalStateException, and a null argument
 * throws NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.sharing.ShareFragment;
import com.google.android.apps.gmm.sharing.SharingSubcomponentBase;

final class SharingSubcomponentBuilder extends SharingSubcomponentBase {
    private ShareFragment fragment;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // The message is ShareFragment's canonical name followed by " must be set".
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(ShareFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // Each build gets its own injector, so its planning and shortlist providers are created
        // anew.
        return new SharingInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        ShareFragment shareFragment = (ShareFragment) obj;
        if (shareFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = shareFragment;
    }

    SharingSubcomponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
