/*
 * Built on IconInfo.DEFAULT_INSTANCE; IconInfo.a makes a fresh one for code 5.
 */
package com.google.maps.protos.directions;

public final class IconInfoBuilder extends com.google.ag.bl<IconInfo, IconInfoBuilder> implements com.google.ag.dh {
    IconInfoBuilder() {
        super(IconInfo.DEFAULT_INSTANCE);
    }
}
