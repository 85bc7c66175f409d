/*
 * Builder whose package-private constructor passes EntityListVisibilityResponse.DEFAULT_INSTANCE
 * to bl, and it is reached through case 4 of EntityListVisibilityResponse.a.
 */
package com.google.maps.fuel;

public final class EntityListVisibilityResponseBuilder extends com.google.ag.bl<EntityListVisibilityResponse, EntityListVisibilityResponseBuilder> implements com.google.ag.dh {
    EntityListVisibilityResponseBuilder() {
        super(EntityListVisibilityResponse.DEFAULT_INSTANCE);
    }
}
