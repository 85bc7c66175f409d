/*
 * Package-private builder, created by Badge.a selector 5, that starts from the shared default
 * Badge.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for Badge messages.
 */
public final class BadgeBuilder extends bl<Badge, BadgeBuilder> implements dh {
    BadgeBuilder() {
        super(Badge.DEFAULT_INSTANCE);
    }
}
