/*
 * Holds the injected providers that the items in this package need, and rejects any null provider
 * at construction. Each provider passes through checkNotNull with its argument position, so a
 * missing binding fails at once with a message naming its index, rather than later at first use.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.shared.net.v2.rpc.TactilePersonalIntelligenceRpcType;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ItemFactory {
    public final Provider<TactilePersonalIntelligenceRpcType> netSession;
    /**
     * This field holds the clock provider.
     */
    public final Provider<ClockProvider> dispatcher;
    public final Provider<BaseFragmentActivity> fragment;
    public final Provider<TimelineState> activityControls;
    public final Provider<EventLogger> ueLogger;

    @Inject
    public ItemFactory(
            Provider<BaseFragmentActivity> fragment2,
            Provider<ClockProvider> clock,
            Provider<TimelineState> activityControls2,
            Provider<TactilePersonalIntelligenceRpcType> netSession2,
            Provider<EventLogger> ueLogger2) {
        super();
        // Indexes follow parameter order: fragment 1, clock 2, timeline state 3, net session 4,
        // logger 5.
        this.fragment = checkNotNull(fragment2, 1);
        this.dispatcher = checkNotNull(clock, 2);
        this.activityControls = checkNotNull(activityControls2, 3);
        this.netSession = checkNotNull(netSession2, 4);
        this.ueLogger = checkNotNull(ueLogger2, 5);
    }

    /**
     * Returns the reference unchanged so it can be assigned inline; the index only feeds the
     * exception message.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
