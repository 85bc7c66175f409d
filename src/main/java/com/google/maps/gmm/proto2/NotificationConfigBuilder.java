/*
 * Created through its package-private constructor, as NotificationConfig.a does; it passes
 * NotificationConfig.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationConfigBuilder extends
        bl<NotificationConfig, NotificationConfigBuilder> implements
        dh {
    NotificationConfigBuilder() {
        super(NotificationConfig.DEFAULT_INSTANCE);
    }

}
