/*
 * Collects an OfflineLoginFragment through a(Object) and then, through a(), returns a
 * LoginUiInjector bound to the same ActivityGraph. The fragment must be set first, because a()
 * throws IllegalStateException while the field is null, and a(Object) rejects null with
 * NullPointerException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.offline.OfflineLoginUiProvider;
import com.google.android.apps.gmm.offline.loginui.OfflineLoginFragment;

/** Builds the members injector for {@link OfflineLoginFragment}. */
final class LoginUiInjectorBuilder extends OfflineLoginUiProvider {
    private OfflineLoginFragment fragment;
    private final ActivityGraph graph;

    LoginUiInjectorBuilder(ActivityGraph graph) {
        this.graph = graph;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.fragment == null) {
            String canonicalName = OfflineLoginFragment.class.getCanonicalName();
            // The capacity is the name length plus 23, and the message is the canonical class name
            // followed by " must be set".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(canonicalName).length() + 23);
            stringBuilder.append("");
            stringBuilder.append(canonicalName);
            stringBuilder.append(" must be set");
            throw new IllegalStateException(stringBuilder.toString());
        }
        // The stored fragment only gates this call and is not passed on, so the injector gets its
        // target through its own a(Object).
        return new LoginUiInjector(this.graph);
    }

    @Override
    public final void a(Object instance) {
        OfflineLoginFragment offlineLoginFragment = (OfflineLoginFragment) instance;
        if (offlineLoginFragment != null) {
            this.fragment = offlineLoginFragment;
            return;
        }
        throw new NullPointerException();
    }
}
