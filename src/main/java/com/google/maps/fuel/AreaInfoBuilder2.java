/*
 * Seeds the superclass with AreaInfo.DEFAULT_INSTANCE; AreaInfo.a case 4 creates it.
 */
package com.google.maps.fuel;

public final class AreaInfoBuilder2 extends com.google.ag.bl<AreaInfo, AreaInfoBuilder2> implements com.google.ag.dh {
    AreaInfoBuilder2() {
        super(AreaInfo.DEFAULT_INSTANCE);
    }
}
