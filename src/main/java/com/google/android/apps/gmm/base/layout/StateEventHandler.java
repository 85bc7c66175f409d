/*
 * Moves a ControllerHolder's controller in and out of suspension as SheetPosition events arrive.
 * Height 1 cancels the running transition and suspends. Height 3 resumes, adopts the event's sheet
 * as host, and restarts the timer. Every other height is ignored.
 */
package com.google.android.apps.gmm.base.layout;

import java.lang.ref.WeakReference;

import com.google.android.apps.gmm.base.animation.SheetPosition;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Subscribes to {@code SheetPosition} events and suspends or resumes automatic hiding in the
 * {@code OverlayVisibilityController} held by a {@code ControllerHolder}.
 */
public final class StateEventHandler<T> extends TypedEvent<T> {
    private final int handlerIndex;

    StateEventHandler(Class<?> type, T subscriber, ThreadType threadType) {
        super(type, subscriber, threadType);
        this.handlerIndex = 0;
    }

    @Override
    public final void handleEvent(Object obj) {
        ControllerHolder controllerHolder = (ControllerHolder) this.payload;
        SheetPosition sheetPosition = (SheetPosition) obj;
        switch (sheetPosition.height) {
            case 1:
                // Cancels the transition before suspending. The animator is still resolved from
                // the current host.
                controllerHolder.controller.getTransitionAnimator().cancel();
                controllerHolder.controller.suspended = true;
                return;
            case 3:
                controllerHolder.controller.suspended = false;
                // Replaces the host, so later option lookups read from this event's sheet.
                controllerHolder.controller.hostRef = new WeakReference<>(sheetPosition.sheet);
                // Runs after hostRef is set, so the timeout comes from the new host.
                controllerHolder.controller.updateAutoHide();
                return;
            default:
                return;
        }
    }
}
