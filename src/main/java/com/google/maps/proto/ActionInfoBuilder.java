/*
 * Builder for ActionInfo that starts from ActionInfo.defaultInstance, which it passes to the bl
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActionInfoBuilder extends bl<ActionInfo, ActionInfoBuilder> implements dh {
    ActionInfoBuilder() {
        super(ActionInfo.defaultInstance);
    }
}
