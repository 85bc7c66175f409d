/*
 * Created through its package-private constructor, as NotificationBatch.a does; it passes
 * NotificationBatch.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationBatchBuilder extends
        bl<NotificationBatch, NotificationBatchBuilder> implements
        dh {
    NotificationBatchBuilder() {
        super(NotificationBatch.DEFAULT_INSTANCE);
    }

}
