/*
 * Builder for RouteCondition, seeded with RouteCondition.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteConditionBuilder extends com.google.ag.bl<RouteCondition, RouteConditionBuilder> implements com.google.ag.dh {
    RouteConditionBuilder() {
        super(RouteCondition.DEFAULT_INSTANCE);
    }
}
