/*
 * Handler that ReceiptProcessingPreferenceController.onStart registers for ReceiptProcessingEvent
 * on the UI thread. When an event's origin is SETTINGS it passes true to the receipt switch, and
 * it ignores events from any other origin.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOrigin;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptProcessingEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.OptInState;

// Checks the receipt processing switch when a receipt processing event comes from the settings.
public final class ReceiptOptInEventListener<T> extends TypedEvent<T> {
    private final int variant;

    ReceiptOptInEventListener(
            Class<?> eventClass, T target, ThreadType threadType) {
        super(eventClass, target, threadType);
        variant = 0;
    }

    @Override
    public void handleEvent(Object event) {
        // The target is the controller given at registration, and both casts rely on the event
        // class it was registered with.
        ReceiptProcessingPreferenceController context = (ReceiptProcessingPreferenceController) this.target;
        ReceiptProcessingEvent optInEvent = (ReceiptProcessingEvent) event;
        if (optInEvent.getOrigin() == ReceiptOrigin.SETTINGS) {
            // The state is fixed at OPTED_IN, so the comparison below is always true.
            OptInState state = OptInState.OPTED_IN;
            ThreadType.UI_THREAD.checkCurrentThread(true);
            context.receiptPreference.c(state == OptInState.OPTED_IN);
        }
    }
}
