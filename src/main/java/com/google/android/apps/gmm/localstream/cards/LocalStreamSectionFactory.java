/*
 * Injectable factory that builds LocalStreamSection instances, fetching a ScrollTrackerFactory and
 * a Clock from its providers on each create call.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.common.logging.EventCode;

import javax.inject.Inject;
import javax.inject.Provider;

import java.util.List;

public final class LocalStreamSectionFactory {
    private final Provider<ScrollTrackerFactory> sectionProvider;
    private final Provider<Clock> clock;

    @Inject
    public LocalStreamSectionFactory(Provider<ScrollTrackerFactory> sectionProvider, Provider<Clock> clockProvider) {
        // The constructor uses indexes 1 and 2 with the same helper as create, so one index number
        // can refer to different arguments in the two places.
        this.sectionProvider = checkNotNull(sectionProvider, 1);
        this.clock = checkNotNull(clockProvider, 2);
    }

    public LocalStreamSection create(List<BindingSpec<?>> viewModels, EventCode eventCode) {
        // Each call does a fresh get() on both providers. A null tracker factory, clock, row list
        // or event code throws NullPointerException with index 1, 2, 3 or 4 respectively, before
        // any section is built.
        return new LocalStreamSection(checkNotNull(this.sectionProvider.get(), 1), checkNotNull(this.clock.get(), 2), checkNotNull(viewModels, 3), checkNotNull(eventCode, 4));
    }

    /**
     * Returns the reference unchanged when non-null so it can wrap arguments inline; 93 only sizes
     * the message builder.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }

}
