/*
 * Builder for ButtonInfo that starts from ButtonInfo.DEFAULT_INSTANCE; request 5 of ButtonInfo.a
 * makes one.
 */
package com.google.maps.routing2;

public final class ButtonInfoBuilder extends com.google.ag.bl<ButtonInfo, ButtonInfoBuilder> implements com.google.ag.dh {
    ButtonInfoBuilder() {
        super(ButtonInfo.DEFAULT_INSTANCE);
    }
}
