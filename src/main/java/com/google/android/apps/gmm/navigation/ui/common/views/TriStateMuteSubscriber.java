/*
 * Delivers bus events to a TriStateMuteIconView payload, choosing the handler by index. Index 0
 * treats the event as a GestureEvent and clears the announcement and description when the last
 * finger lifts. Index 1 treats it as a DayNightMode, stores its night flag and reloads the icon.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import com.google.android.apps.gmm.map.events.DayNightMode;
import com.google.android.apps.gmm.map.events.GestureEvent;
import com.google.android.apps.gmm.map.gesture.FingerEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Event-bus subscriber whose index picks one of two handlers; the payload must be a
 * TriStateMuteIconView.
 */
public final class TriStateMuteSubscriber<T> extends TypedEvent<T> {
    // Selects which of the view's event handlers this subscriber runs.
    private final int index;

    TriStateMuteSubscriber(int i, Class<?> cls, T t, ThreadType threadType) {
        super(cls, t, threadType);
        this.index = i;
    }

    @Override
    public final void onEvent(Object obj) {
        // An index other than 0 or 1 is accepted by the constructor but throws RuntimeException on
        // the first delivered event.
        switch (this.index) {
            case 0:
                // If the payload is not a TriStateMuteIconView or the event is not a GestureEvent,
                // these casts throw ClassCastException.
                TriStateMuteIconView triStateMuteView = (TriStateMuteIconView) this.payload;
                if (((GestureEvent) obj).type.equals(FingerEvent.LAST_FINGER_UP)) {
                    triStateMuteView.announcement = null;
                    triStateMuteView.updateDescription((String) null);
                    return;
                }
                // Every other gesture type leaves the view unchanged.
                return;
            case 1:
                TriStateMuteIconView triStateMuteView2 = (TriStateMuteIconView) this.payload;
                triStateMuteView2.nightMode = ((DayNightMode) obj).isNight;
                // nightMode is assigned before refreshIcon, so the reload sees the new value.
                triStateMuteView2.refreshIcon(triStateMuteView2.getContext());
                return;
            default:
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
}
