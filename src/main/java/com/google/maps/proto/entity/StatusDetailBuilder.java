/*
 * StatusDetail's request 5 builds this type; the constructor passes StatusDetail.DEFAULT_INSTANCE
 * to com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class StatusDetailBuilder extends com.google.ag.bl<StatusDetail, StatusDetailBuilder> implements com.google.ag.dh {
    StatusDetailBuilder() {
        super(StatusDetail.DEFAULT_INSTANCE);
    }
}
