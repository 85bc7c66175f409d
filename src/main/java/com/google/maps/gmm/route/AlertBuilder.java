/*
 * Starts Alert builds from Alert.DEFAULT_INSTANCE, passed to its superclass.
 */
package com.google.maps.gmm.route;

public final class AlertBuilder extends com.google.ag.bl<Alert, AlertBuilder> implements com.google.ag.dh {
    AlertBuilder() {
        super(Alert.DEFAULT_INSTANCE);
    }
}
