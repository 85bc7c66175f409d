/*
 * Created only inside this package, for example by case 4 of NotificationDisplay.a; it passes
 * NotificationDisplay.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NotificationDisplayBuilder extends
        bl<NotificationDisplay, NotificationDisplayBuilder> implements
        dh {
    NotificationDisplayBuilder() {
        super(NotificationDisplay.DEFAULT_INSTANCE);
    }

}
