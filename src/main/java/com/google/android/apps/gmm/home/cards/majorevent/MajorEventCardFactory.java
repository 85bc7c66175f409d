/*
 * Creates MajorEventCard instances for a placement, reading each dependency from its held provider
 * at creation time. Every constructor argument and every provided value goes through checkNotNull,
 * so a null fails at once with its argument index instead of surfacing later inside the card.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import com.google.maps.entity.PlanType;

import dagger.Lazy;

public final class MajorEventCardFactory {
    /**
     * Each field keeps the object passed in, and its a() result is read on every create call, not
     * once here.
     */
    private final f.b.b_2<Lazy<CardsProvider>> majorEventsProvider;
    private final f.b.b_2<HomeConfig> homeStateProvider;
    private final f.b.b_2<ServerParameters> networkClientProvider;
    private final f.b.b_2<EventsNetworkParams> ugcParamsProvider;
    private final f.b.b_2<EventsEntryPointFactory> ugcEventsProvider;
    @f.b.a_2
    public MajorEventCardFactory(
            f.b.b_2<Lazy<CardsProvider>> majorEventsProvider,
            f.b.b_2<HomeConfig> homeStateProvider,
            f.b.b_2<ServerParameters> networkClientProvider,
            f.b.b_2<EventsNetworkParams> ugcParamsProvider,
            f.b.b_2<EventsEntryPointFactory> ugcEventsProvider) {
        // Indexes count the constructor parameters from 1, and create numbers its own arguments
        // separately. So index 2 means the home config provider here but the cards provider in
        // create.
        this.majorEventsProvider = checkNotNull(majorEventsProvider, 1);
        this.homeStateProvider = checkNotNull(homeStateProvider, 2);
        this.networkClientProvider = checkNotNull(networkClientProvider, 3);
        this.ugcParamsProvider = checkNotNull(ugcParamsProvider, 4);
        this.ugcEventsProvider = checkNotNull(ugcEventsProvider, 5);
    }
    /**
     * The placement is not checked here. MajorEventCard throws IllegalArgumentException for an
     * unsupported ordinal when both of its flags are on.
     */
    public final MajorEventCard create(PlanType placement) {
        return new MajorEventCard(
             checkNotNull(placement, 1),
             checkNotNull(majorEventsProvider.a(), 2),
             checkNotNull(homeStateProvider.a(), 3),
             checkNotNull(networkClientProvider.a(), 4),
             checkNotNull(ugcParamsProvider.a(), 5),
             checkNotNull(ugcEventsProvider.a(), 6)
        );
    }
    /**
     * Returns the reference unchanged so the checks can be nested inside argument lists.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
