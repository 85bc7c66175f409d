/*
 * Hands CalloutStyleDetails.DEFAULT_INSTANCE to its superclass when built; only same-package code
 * can call the constructor.
 */
package com.google.maps.proto.render;

public final class CalloutStyleDetailsBuilder extends com.google.ag.bl<CalloutStyleDetails, CalloutStyleDetailsBuilder> implements com.google.ag.dh {
    CalloutStyleDetailsBuilder() {
        super(CalloutStyleDetails.DEFAULT_INSTANCE);
    }
}
