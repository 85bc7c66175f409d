/*
 * Builder for UserFactualEditsRequest that begins from the shared default instance, passed to the
 * superclass.
 */
package com.google.maps.fuel;

public final class UserFactualEditsRequestBuilder extends com.google.ag.bl<UserFactualEditsRequest, UserFactualEditsRequestBuilder> implements com.google.ag.dh {
    UserFactualEditsRequestBuilder() {
        super(UserFactualEditsRequest.DEFAULT_INSTANCE);
    }
}
