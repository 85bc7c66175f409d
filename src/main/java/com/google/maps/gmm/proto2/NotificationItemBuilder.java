/*
 * Created through its package-private constructor, as NotificationItem.a does; it hands
 * NotificationItem.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationItemBuilder extends
        bl<NotificationItem, NotificationItemBuilder> implements
        dh {
    NotificationItemBuilder() {
        super(NotificationItem.DEFAULT_INSTANCE);
    }

}
