/*
 * Builder for UserActionEvent, seeded from UserActionEvent.defaultInstance. The static block has
 * already set that field, because reading it first initializes the class.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UserActionEventBuilder extends bl<UserActionEvent, UserActionEventBuilder> implements dh {
    UserActionEventBuilder() {
        super(UserActionEvent.defaultInstance);
    }
}
