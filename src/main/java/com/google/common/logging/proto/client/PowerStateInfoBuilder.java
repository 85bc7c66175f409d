/*
 * Builder for PowerStateInfo, whose package-private constructor seeds it with PowerStateInfo's
 * default instance.
 */
package com.google.common.logging.proto.client;

public final class PowerStateInfoBuilder extends com.google.ag.bl<PowerStateInfo, PowerStateInfoBuilder> implements com.google.ag.dh {
    PowerStateInfoBuilder() {
        super(PowerStateInfo.DEFAULT_INSTANCE);
    }
}
