/*
 * Builder for StatusMessage, starting from StatusMessage.DEFAULT_INSTANCE; StatusMessage's request
 * 5 constructs it.
 */
package com.google.maps.proto.sharing.status;

public final class StatusMessageBuilder extends com.google.ag.bl<StatusMessage, StatusMessageBuilder> implements com.google.ag.dh {
    StatusMessageBuilder() {
        super(StatusMessage.DEFAULT_INSTANCE);
    }
}
