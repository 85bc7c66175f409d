/*
 * Builder for ActionLog, starting from ActionLog's shared default instance.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActionLogBuilder extends bl<ActionLog, ActionLogBuilder> implements dh {
    ActionLogBuilder() {
        super(ActionLog.defaultInstance);
    }
}
