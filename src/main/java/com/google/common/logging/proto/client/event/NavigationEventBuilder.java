/*
 * Builder type for NavigationEvent, seeded with NavigationEvent.DEFAULT_INSTANCE; its
 * package-private constructor is called from the message's hook for ordinal 5.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavigationEventBuilder extends bl<NavigationEvent, NavigationEventBuilder> implements dh {
    NavigationEventBuilder() {
        super(NavigationEvent.DEFAULT_INSTANCE);
    }
}
