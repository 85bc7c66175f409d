/*
 * Holds injected providers whose types match the AddHomeWorkPromoCard constructor parameters other
 * than the dismiss listener. Each provider is rejected if null when the factory is constructed.
 * The Lazy values are kept unresolved until a provider's get() is called.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddHomeWorkPromoFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<DefaultBase> curvularProvider;
    public final Provider<Lazy<AccountManager2>> loginProvider;
    public final Provider<Lazy<PersonalPlacesStore2>> placesManagerProvider;
    public final Provider<Lazy<PersonalPlacesStore4>> placesServiceProvider;
    public final Provider<PreferenceStore> preferencesProvider;
    public final Provider<Clock> clockProvider;

    @Inject
    public AddHomeWorkPromoFactory(Provider<Activity> provider, Provider<DefaultBase> provider2, Provider<Lazy<AccountManager2>> provider3, Provider<Lazy<PersonalPlacesStore2>> provider4, Provider<Lazy<PersonalPlacesStore4>> provider5, Provider<PreferenceStore> provider6, Provider<Clock> provider7) {
        // Argument indexes 1 to 7 follow parameter order, so the exception message tells which
        // provider was null.
        this.activityProvider = checkNotNull(provider, 1);
        this.curvularProvider = checkNotNull(provider2, 2);
        this.loginProvider = checkNotNull(provider3, 3);
        this.placesManagerProvider = checkNotNull(provider4, 4);
        this.placesServiceProvider = checkNotNull(provider5, 5);
        this.preferencesProvider = checkNotNull(provider6, 6);
        this.clockProvider = checkNotNull(provider7, 7);
    }

    /**
     * Returns its argument unchanged when it is non-null, so it can wrap an assignment. Otherwise
     * it throws NullPointerException with a message ending in the index. The StringBuilder
     * capacity is only a size hint, so a longer message still builds.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
