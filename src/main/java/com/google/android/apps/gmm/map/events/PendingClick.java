/*
 * Pairs a logging event with an optional UI element value, plus a handled flag that starts out
 * false and can be changed later.
 */
package com.google.android.apps.gmm.map.events;

import com.google.common.logging.UiElementValue;

import javax.annotation.Nullable;

public class PendingClick {
    public final LoggingEvent loggingEvent;
    public boolean handled = false;
    @Nullable
    public final UiElementValue uiElement;

    public PendingClick(LoggingEvent loggingEvent, UiElementValue uiElement) {
        this.loggingEvent = loggingEvent;
        this.uiElement = uiElement;
    }
}
