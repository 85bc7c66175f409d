/*
 * Builder for ControlState whose base-type constructor receives ControlState.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class ControlStateBuilder extends com.google.ag.bl<ControlState, ControlStateBuilder> implements com.google.ag.dh {
    ControlStateBuilder() {
        super(ControlState.DEFAULT_INSTANCE);
    }
}
