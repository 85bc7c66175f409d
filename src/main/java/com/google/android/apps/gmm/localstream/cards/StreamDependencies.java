/*
 * Holds the shared objects that stream code needs, injected through a single constructor and
 * exposed as public final fields. Several field names do not match their types, so use the
 * declared types when wiring or reading them.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.localstream.header.CardStreamTransition;
import com.google.android.apps.gmm.localstream.header.PlaceSaveManager;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;

/** Shared dependencies for the stream. */
public final class StreamDependencies {

    public final BaseFragmentActivity fragment;
    /**
     * Holds the ClockProvider, not a helper object.
     */
    public final ClockProvider activityHelper;
    /**
     * Holds the ActionPopupMenuFactory, which arrives as the constructor's last parameter.
     */
    public final ActionPopupMenuFactory supportHelper;
    /**
     * RouteSharer is held inside a dagger.b_2 wrapper rather than as a direct reference.
     */
    public final dagger.b_2<RouteSharer> shareProvider;
    /**
     * Holds the PlaceSaveManager, not a StreamController.
     */
    public final PlaceSaveManager streamController;
    /**
     * Holds the CardStreamTransition.
     */
    public final CardStreamTransition stateStore;
    /**
     * Holds the SpannableHelper, not a clock.
     */
    public final SpannableHelper clock;

    @f.b.a_2
    public StreamDependencies(BaseFragmentActivity baseFragmentActivity, ClockProvider clockProvider,
                              dagger.b_2<RouteSharer> lazy, PlaceSaveManager placeSaveManager,
                              CardStreamTransition cardStreamTransition, SpannableHelper spannableHelper,
                              ActionPopupMenuFactory actionPopupMenuFactory) {
        this.fragment = baseFragmentActivity;
        this.activityHelper = clockProvider;
        this.supportHelper = actionPopupMenuFactory;
        this.shareProvider = lazy;
        this.streamController = placeSaveManager;
        this.stateStore = cardStreamTransition;
        this.clock = spannableHelper;
    }
}
