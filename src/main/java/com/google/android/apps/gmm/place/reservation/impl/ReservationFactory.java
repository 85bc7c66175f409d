/*
 * Injected holder of providers for the activity, login view, clock provider and resource store,
 * which ReservationFragment uses to build a ReservationCardImpl. The constructor rejects null
 * providers. The fragment also reuses the static checkNotNull to check each argument it passes to
 * the card.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReservationFactory {

    public final Provider<BaseFragmentActivity> activityProvider;

    public final Provider<LoginView> loginViewProvider;

    public final Provider<ClockProvider> hostProvider;

    public final Provider<ResourceStore> resourceStoreProvider;

    @Inject
    public ReservationFactory(Provider<BaseFragmentActivity> activityProvider, Provider<LoginView> loginViewProvider, Provider<ClockProvider> hostProvider, Provider<ResourceStore> resourceStoreProvider) {
        this.activityProvider = checkNotNull(activityProvider, 1);
        this.loginViewProvider = checkNotNull(loginViewProvider, 2);
        this.hostProvider = checkNotNull(hostProvider, 3);
        this.resourceStoreProvider = checkNotNull(resourceStoreProvider, 4);
    }

    /**
     * Returns the value unchanged, so it can wrap an argument inline. A null throws a
     * NullPointerException whose message carries the given index.
     */
    static <T> T checkNotNull(T value, int index) {
        if (value == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        }
        return value;
    }
}
