/*
 * Builder type for StatusDetails; its constructor passes StatusDetails.DEFAULT_INSTANCE to
 * com.google.ag.bl.
 */
package com.google.maps.proto;

public final class StatusDetailsBuilder extends com.google.ag.bl<StatusDetails, StatusDetailsBuilder> implements com.google.ag.dh {
    StatusDetailsBuilder() {
        super(StatusDetails.DEFAULT_INSTANCE);
    }
}
