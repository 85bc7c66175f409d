/*
 * Builder type for Journey, handed out by case 4 of Journey's hook.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class JourneyBuilder extends com.google.ag.bl<Journey, JourneyBuilder> implements dh {
    JourneyBuilder() {
        super(Journey.DEFAULT_INSTANCE);
    }
}
