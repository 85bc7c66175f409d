/*
 * Created only inside this package, as NotificationLocationRef.a does; it passes
 * NotificationLocationRef.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationLocationRefBuilder extends
        bl<NotificationLocationRef, NotificationLocationRefBuilder> implements
        dh {
    NotificationLocationRefBuilder() {
        super(NotificationLocationRef.DEFAULT_INSTANCE);
    }

}
