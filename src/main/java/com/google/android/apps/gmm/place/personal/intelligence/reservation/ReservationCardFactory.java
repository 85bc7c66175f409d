/*
 * Holds providers for the host activity and for the LearnMoreAction, which ReservationsCardModel
 * uses when building a ReservationsHeader. It also offers the null check applied to those
 * arguments.
 */
package com.google.android.apps.gmm.place.personal.intelligence.reservation;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ReservationCardFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<LearnMoreAction> learnMoreProvider;

    @Inject
    public ReservationCardFactory(Provider<BaseFragmentActivity> fragment, Provider<LearnMoreAction> learnMore) {
        this.fragmentProvider = checkNotNull(fragment, 1);
        this.learnMoreProvider = checkNotNull(learnMore, 2);
    }

    /**
     * Throws NullPointerException naming the 1-based argument index when value is null; otherwise
     * it returns value unchanged, so it can wrap an argument inline.
     */
    static <T> T checkNotNull(T value, int argumentIndex) {
        if (value == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return value;
    }
}
