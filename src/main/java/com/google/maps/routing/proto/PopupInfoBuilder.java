/*
 * Creates PopupInfo builders that start from PopupInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class PopupInfoBuilder extends com.google.ag.bl<PopupInfo, PopupInfoBuilder> implements com.google.ag.dh {
    PopupInfoBuilder() {
        super(PopupInfo.DEFAULT_INSTANCE);
    }
}
