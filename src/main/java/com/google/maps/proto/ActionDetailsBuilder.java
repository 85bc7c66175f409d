/*
 * Builder for ActionDetails; its constructor seeds bl with ActionDetails.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ActionDetailsBuilder extends com.google.ag.bl<ActionDetails, ActionDetailsBuilder> implements com.google.ag.dh {
    ActionDetailsBuilder() {
        super(ActionDetails.DEFAULT_INSTANCE);
    }
}
