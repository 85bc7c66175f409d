/*
 * Its constructor, used by ZoomStyle's case 4, passes ZoomStyle.DEFAULT_INSTANCE to the bl
 * superclass.
 */
package com.google.maps.rendering.proto;

public final class ZoomStyleBuilder extends com.google.ag.bl<ZoomStyle, ZoomStyleBuilder> implements com.google.ag.dh {
    ZoomStyleBuilder() {
        super(ZoomStyle.DEFAULT_INSTANCE);
    }
}
