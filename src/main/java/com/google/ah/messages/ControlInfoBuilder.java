/*
 * Builder for ControlInfo whose base-type constructor receives ControlInfo.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class ControlInfoBuilder extends com.google.ag.bl<ControlInfo, ControlInfoBuilder> implements com.google.ag.dh {
    ControlInfoBuilder() {
        super(ControlInfo.DEFAULT_INSTANCE);
    }
}
