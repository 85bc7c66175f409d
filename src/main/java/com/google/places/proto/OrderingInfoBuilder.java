/*
 * Package-private type over OrderingInfo whose constructor passes OrderingInfo.DEFAULT_INSTANCE to
 * its superclass.
 */
package com.google.places.proto;

public final class OrderingInfoBuilder extends com.google.ag.bl<OrderingInfo, OrderingInfoBuilder> implements com.google.ag.dh {
    OrderingInfoBuilder() {
        super(OrderingInfo.DEFAULT_INSTANCE);
    }
}
