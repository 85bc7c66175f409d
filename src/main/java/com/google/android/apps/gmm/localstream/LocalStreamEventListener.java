/*
 * Passes logging params on to the fragment's uiEventBus only for LOCAL_STREAM prefetch upgrades
 * that carry a non-null serverEi; all others are dropped.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.maps.proto.common.PrefetchUpgradeType;

final class LocalStreamEventListener implements ApplicationEventListener {
    private final LocalStreamFragment3 fragment;

    LocalStreamEventListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Ue3LoggingParams params) {
        if (params.prefetchUpgradeType == PrefetchUpgradeType.LOCAL_STREAM && params.serverEi != null) {
            // The third argument is always null from this listener.
            this.fragment.uiEventBus.record(params.prefetchUpgradeType, params.serverEi, null);
        }
    }
}
