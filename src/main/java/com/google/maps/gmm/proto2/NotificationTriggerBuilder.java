/*
 * Created only inside this package, as NotificationTrigger.a does; it passes
 * NotificationTrigger.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationTriggerBuilder extends
        bl<NotificationTrigger, NotificationTriggerBuilder> implements
        dh {
    NotificationTriggerBuilder() {
        super(NotificationTrigger.DEFAULT_INSTANCE);
    }

}
