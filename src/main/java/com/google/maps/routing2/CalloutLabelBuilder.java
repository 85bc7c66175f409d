/*
 * Builder for CalloutLabel that starts from CalloutLabel.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.routing2;

public final class CalloutLabelBuilder extends com.google.ag.bl<CalloutLabel, CalloutLabelBuilder> implements com.google.ag.dh {
    CalloutLabelBuilder() {
        super(CalloutLabel.DEFAULT_INSTANCE);
    }
}
