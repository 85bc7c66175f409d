/*
 * Passes SnapState.DEFAULT_INSTANCE to the com.google.ag.bl superclass on construction.
 */
package com.google.maps.routing2;

public final class SnapStateBuilder extends com.google.ag.bl<SnapState, SnapStateBuilder> implements com.google.ag.dh {
    SnapStateBuilder() {
        super(SnapState.DEFAULT_INSTANCE);
    }
}
