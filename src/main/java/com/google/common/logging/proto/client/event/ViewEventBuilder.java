/*
 * Builder type for ViewEvent, seeded with ViewEvent.DEFAULT_INSTANCE and constructible only from
 * package code.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ViewEventBuilder extends bl<ViewEvent, ViewEventBuilder> implements dh {
    ViewEventBuilder() {
        super(ViewEvent.DEFAULT_INSTANCE);
    }
}
