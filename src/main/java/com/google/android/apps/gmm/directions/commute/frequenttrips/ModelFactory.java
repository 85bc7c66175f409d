/*
 * Holds two injected providers, one for TripBuilder and one for CommuteDaysProvider, and rejects a
 * null for either at construction time.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ModelFactory {
    public final Provider<TripBuilder> firstProvider;
    public final Provider<CommuteDaysProvider> secondProvider;

    @Inject
    public ModelFactory(Provider<TripBuilder> firstProvider, Provider<CommuteDaysProvider> secondProvider) {
        this.firstProvider = checkNotNull(firstProvider, 1);
        this.secondProvider = checkNotNull(secondProvider, 2);
    }

    /**
     * Returns its argument unchanged; on null it throws NullPointerException whose message ends
     * with the given index, 1 or 2 for the constructor's arguments.
     */
    public static <T> T checkNotNull(T instance, int index) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
        }
        return instance;
    }
}
