/*
 * Builder for ActionResponse messages, seeded with ActionResponse's shared default instance.
 */
package com.google.timeline.proto.messages;

public final class ActionResponseBuilder extends com.google.ag.bl<ActionResponse, ActionResponseBuilder> implements com.google.ag.dh {
    ActionResponseBuilder() {
        super(ActionResponse.DEFAULT_INSTANCE);
    }
}
