/*
 * Holds two injected providers and rejects a null one at construction with a NullPointerException
 * whose message gives the argument's index.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.DefaultBase;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DishEditFactory {
    public final Provider<BaseFragmentActivity> resourcesProvider;
    public final Provider<DefaultBase> viewProvider;

    @Inject
    public DishEditFactory(Provider<DefaultBase> viewProvider, Provider<BaseFragmentActivity> resourcesProvider) {
        this.viewProvider = checkNotNull(viewProvider, 1);
        this.resourcesProvider = checkNotNull(resourcesProvider, 2);
    }

    /**
     * Returns obj unchanged when it is non-null; otherwise it throws with i appended to the
     * message, where i is the 1-based position the constructor passes (1 for viewProvider, 2 for
     * resourcesProvider).
     */
    public static <T> T checkNotNull(T obj, int i) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
}
