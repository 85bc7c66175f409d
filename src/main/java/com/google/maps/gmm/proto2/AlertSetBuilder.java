/*
 * Subclass of bl seeded with AlertSet.DEFAULT_INSTANCE; AlertSet.a creates one for request 5.
 */
package com.google.maps.gmm.proto2;

public final class AlertSetBuilder extends com.google.ag.bl<AlertSet, AlertSetBuilder> implements com.google.ag.dh {
    AlertSetBuilder() {
        super(AlertSet.DEFAULT_INSTANCE);
    }
}
