/*
 * Created through its package-private constructor, as NotificationPlace.a does; it passes
 * NotificationPlace.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationPlaceBuilder extends
        bl<NotificationPlace, NotificationPlaceBuilder> implements
        dh {
    NotificationPlaceBuilder() {
        super(NotificationPlace.DEFAULT_INSTANCE);
    }

}
