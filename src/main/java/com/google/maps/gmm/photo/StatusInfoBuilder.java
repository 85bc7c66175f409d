/*
 * Constructor passes StatusInfo.DEFAULT_INSTANCE to bl; visible only within this package.
 */
package com.google.maps.gmm.photo;

public final class StatusInfoBuilder extends com.google.ag.bl<StatusInfo, StatusInfoBuilder> implements com.google.ag.dh {
    StatusInfoBuilder() {
        super(StatusInfo.DEFAULT_INSTANCE);
    }
}
