/*
 * Created through its package-private constructor, as NotificationState.a does; it passes
 * NotificationState.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationStateBuilder extends
        bl<NotificationState, NotificationStateBuilder> implements
        dh {
    NotificationStateBuilder() {
        super(NotificationState.DEFAULT_INSTANCE);
    }

}
