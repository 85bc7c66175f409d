/*
 * Listens for logging events and registers start page events with the fragment's event registry.
 * Only events whose prefetchUpgradeType is START_PAGE and that carry a non-null serverEi are
 * registered, keyed by that page type and value, with null passed as the third argument.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.ai.events.ApplicationEventListener;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.maps.protos.api.PageType;

final class StartPageTriggerListener implements ApplicationEventListener {
    private final StartPageFragment5 fragment;

    StartPageTriggerListener(StartPageFragment5 startPageFragment) {
        this.fragment = startPageFragment;
    }

    @Override
    public final void onEvent(Ue3LoggingParams loggingEvent) {
        if (loggingEvent.prefetchUpgradeType == PageType.START_PAGE) {
            String localNonce = loggingEvent.serverEi;
            if (localNonce != null) {
                this.fragment.eventRegistry.register(loggingEvent.prefetchUpgradeType, localNonce, null);
            }
        }
    }
}
