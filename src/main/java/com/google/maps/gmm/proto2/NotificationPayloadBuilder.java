/*
 * Created only inside this package, as NotificationPayload.a does; it passes
 * NotificationPayload.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationPayloadBuilder extends
        bl<NotificationPayload, NotificationPayloadBuilder> implements
        dh {
    NotificationPayloadBuilder() {
        super(NotificationPayload.DEFAULT_INSTANCE);
    }

}
