/*
 * Builder whose constructor passes ZoomedStyle.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.model.rendering;

public final class ZoomedStyleBuilder extends com.google.ag.bl<ZoomedStyle, ZoomedStyleBuilder> implements com.google.ag.dh {
    ZoomedStyleBuilder() {
        super(ZoomedStyle.DEFAULT_INSTANCE);
    }
}
