/*
 * Package-private; starts from TransitAlert.DEFAULT_INSTANCE, as TransitAlert's request 5 does
 * when it creates one.
 */
package com.google.maps.proto.routing;

public final class TransitAlertBuilder extends com.google.ag.bl<TransitAlert, TransitAlertBuilder> implements com.google.ag.dh {
    TransitAlertBuilder() {
        super(TransitAlert.DEFAULT_INSTANCE);
    }
}
