/*
 * Builder for ZoneOption; its package-private constructor seeds bl with
 * ZoneOption.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ZoneOptionBuilder extends com.google.ag.bl<ZoneOption, ZoneOptionBuilder> implements com.google.ag.dh {
    ZoneOptionBuilder() {
        super(ZoneOption.DEFAULT_INSTANCE);
    }
}
