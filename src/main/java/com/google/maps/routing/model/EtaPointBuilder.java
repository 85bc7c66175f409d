/*
 * Package-private constructor seeds the bl base with EtaPoint.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.model;

public final class EtaPointBuilder extends com.google.ag.bl<EtaPoint, EtaPointBuilder> implements com.google.ag.dh {
    EtaPointBuilder() {
        super(EtaPoint.DEFAULT_INSTANCE);
    }
}
