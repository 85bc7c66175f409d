/*
 * A bl for UserContext, seeded with UserContext.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.maps.fuel;

public final class PhotoTakenModule extends com.google.ag.bl<UserContext, PhotoTakenModule> implements com.google.ag.dh {
    PhotoTakenModule() {
        super(UserContext.DEFAULT_INSTANCE);
    }
}
