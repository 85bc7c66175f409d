/*
 * Package-private builder constructor that seeds its superclass with AlertType.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class AlertTypeBuilder extends com.google.ag.bl<AlertType, AlertTypeBuilder> implements com.google.ag.dh {
    AlertTypeBuilder() {
        super(AlertType.DEFAULT_INSTANCE);
    }
}
