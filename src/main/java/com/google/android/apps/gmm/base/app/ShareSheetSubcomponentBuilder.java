/*
 * Records the UriShareFragment given to a(Object), then a() returns a new ShareSheetInjector for
 * the activity component. Calling a() first throws IllegalStateException with the fragment's
 * canonical class name, and a null argument throws NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.sharing.ShareSheetSubcomponentBase;
import com.google.android.apps.gmm.sharing.UriShareFragment;

final class ShareSheetSubcomponentBuilder extends ShareSheetSubcomponentBase {
    private UriShareFragment fragment;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            throw new IllegalStateException(String.valueOf(UriShareFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // A new injector per call, so its cached shortlist provider always starts empty.
        return new ShareSheetInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        UriShareFragment uriShareFragment = (UriShareFragment) obj;
        if (uriShareFragment == null) {
            throw new NullPointerException();
        }
        this.fragment = uriShareFragment;
    }

    ShareSheetSubcomponentBuilder(ActivityComponentImpl component) {
        this.component = component;
    }
}
