/*
 * VolumeStyle's request 5 makes these, and the constructor gives bl VolumeStyle.DEFAULT_INSTANCE.
 */
package com.google.maps.render.style.lazy;

public final class VolumeStyleBuilder extends com.google.ag.bl<VolumeStyle, VolumeStyleBuilder> implements com.google.ag.dh {
    VolumeStyleBuilder() {
        super(VolumeStyle.DEFAULT_INSTANCE);
    }
}
