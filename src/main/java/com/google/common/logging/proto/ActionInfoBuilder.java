/*
 * Builds ActionInfo values, seeded with ActionInfo's default instance through the superclass
 * constructor.
 */
package com.google.common.logging.proto;

public final class ActionInfoBuilder extends com.google.ag.bl<ActionInfo, ActionInfoBuilder> implements com.google.ag.dh {
    ActionInfoBuilder() {
        super(ActionInfo.DEFAULT_INSTANCE);
    }
}
