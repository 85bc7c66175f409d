/*
 * Collects five injected Providers, one each for Application, CardsHolder, CommuteCardFactory,
 * ModExperiments and CommuteCardModelFactory2, and exposes them as public final fields. The
 * constructor passes every provider through checkNotNull with its 1-based parameter position, so a
 * null argument fails when the factory is built rather than at first use. The constructor only
 * stores the providers and calls get() on none of them.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.app.Application;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.common.api.CardsHolder;

import javax.inject.Inject;
import javax.inject.Provider;

/** AutoFactory-style factory holding the injected providers, each checked for null. */
public final class CommuteCardFactory2 {

    public final Provider<Application> application;
    public final Provider<CardsHolder> cardsProvider;
    public final Provider<CommuteCardFactory> commuteCardFactoryProvider;
    public final Provider<ModExperiments> modProvider;
    public final Provider<CommuteCardModelFactory2> commuteCardModelFactoryProvider;

    @Inject
    public CommuteCardFactory2(
            Provider<Application> application, Provider<CardsHolder> cardsProvider,
            Provider<CommuteCardFactory> commuteCardFactoryProvider, Provider<ModExperiments> modProvider,
            Provider<CommuteCardModelFactory2> commuteCardModelFactoryProvider) {
        this.application = checkNotNull(application, 1);
        this.cardsProvider = checkNotNull(cardsProvider, 2);
        this.commuteCardFactoryProvider = checkNotNull(commuteCardFactoryProvider, 3);
        this.modProvider = checkNotNull(modProvider, 4);
        this.commuteCardModelFactoryProvider = checkNotNull(commuteCardModelFactoryProvider, 5);
    }

    /**
     * Returns the argument unchanged, so it can be used inline in an assignment. For example, a
     * null commuteCardFactoryProvider is the third parameter and throws a NullPointerException
     * ending in Argument index: 3.
     */
    static <T> T checkNotNull(T argument, int index) {
        if (argument == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                    + index);
        } else {
            return argument;
        }
    }
}
