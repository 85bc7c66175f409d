/*
 * Holds the three providers matching AddShortcutPromoCard's constructor parameters other than the
 * dismiss listener, and rejects a null provider at construction.
 */
package com.google.android.apps.gmm.traffic.hub.cards;

import android.app.Activity;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.time.Clock;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddShortcutPromoFactory {
    public final Provider<Activity> activityProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<PreferenceStore> preferencesProvider;

    @Inject
    public AddShortcutPromoFactory(Provider<Activity> provider, Provider<PreferenceStore> provider2, Provider<Clock> provider3) {
        // Indexes follow parameter order: activity is 1, preferences 2, clock 3.
        this.activityProvider = checkNotNull(provider, 1);
        this.preferencesProvider = checkNotNull(provider2, 2);
        this.clockProvider = checkNotNull(provider3, 3);
    }

    /**
     * Returns the value unchanged, or throws NullPointerException whose message names the argument
     * index.
     */
    static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
        }
        return t;
    }
}
