/*
 * UgcTaskType's request 5 creates this type; its constructor passes UgcTaskType.DEFAULT_INSTANCE
 * to com.google.ag.bl.
 */
package com.google.maps.proto.entity;

public final class UgcTaskTypeBuilder extends com.google.ag.bl<UgcTaskType, UgcTaskTypeBuilder> implements com.google.ag.dh {
    UgcTaskTypeBuilder() {
        super(UgcTaskType.DEFAULT_INSTANCE);
    }
}
