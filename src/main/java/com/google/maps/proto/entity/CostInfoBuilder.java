/*
 * Package-private builder starting from CostInfo.DEFAULT_INSTANCE, made by CostInfo's case 4.
 */
package com.google.maps.proto.entity;

public final class CostInfoBuilder extends com.google.ag.bl<CostInfo, CostInfoBuilder> implements com.google.ag.dh {
    CostInfoBuilder() {
        super(CostInfo.DEFAULT_INSTANCE);
    }
}
