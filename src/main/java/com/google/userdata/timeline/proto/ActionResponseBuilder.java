/*
 * Builder for ActionResponse, started from ActionResponse.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.userdata.timeline.proto;

public final class ActionResponseBuilder extends com.google.ag.bl<ActionResponse, ActionResponseBuilder> implements com.google.ag.dh {
    ActionResponseBuilder() {
        super(ActionResponse.DEFAULT_INSTANCE);
    }
}
