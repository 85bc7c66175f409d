/*
 * Builder for UserFactualEditsResponse whose constructor hands the shared default instance to the
 * superclass.
 */
package com.google.maps.fuel;

public final class UserFactualEditsResponseBuilder extends com.google.ag.bl<UserFactualEditsResponse, UserFactualEditsResponseBuilder> implements com.google.ag.dh {
    UserFactualEditsResponseBuilder() {
        super(UserFactualEditsResponse.DEFAULT_INSTANCE);
    }
}
