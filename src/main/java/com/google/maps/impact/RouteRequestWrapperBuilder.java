/*
 * Builder type seeded with RouteRequestWrapper.DEFAULT_INSTANCE; only code in this package can
 * call its constructor.
 */
package com.google.maps.impact;

public final class RouteRequestWrapperBuilder extends com.google.ag.bl<RouteRequestWrapper, RouteRequestWrapperBuilder> implements com.google.ag.dh {
    RouteRequestWrapperBuilder() {
        super(RouteRequestWrapper.DEFAULT_INSTANCE);
    }
}
