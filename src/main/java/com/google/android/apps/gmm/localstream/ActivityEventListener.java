/*
 * On each AccountId event, resyncs the fragment's stream state for the event's account and the
 * place currently held by cardListenerRegistry.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.libraries.eventbus.core.Event;
import com.google.android.libraries.eventbus.core.Subscriber;
import com.google.android.apps.gmm.shared.account.AccountId;

final class ActivityEventListener implements Subscriber<AccountId> {
    private final LocalStreamFragment3 fragment;

    ActivityEventListener(LocalStreamFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Event<AccountId> event) {
        this.fragment.syncStreamState(event.getValue(), this.fragment.cardListenerRegistry.getCurrentPlace());
    }
}
