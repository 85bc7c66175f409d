/*
 * Builder for ViewEvent, seeded with ViewEvent.DEFAULT_INSTANCE by its superclass constructor.
 */
package com.google.common.logging.directions;

public final class ViewEventBuilder extends com.google.ag.bl<ViewEvent, ViewEventBuilder> implements com.google.ag.dh {
    ViewEventBuilder() {
        super(ViewEvent.DEFAULT_INSTANCE);
    }
}
