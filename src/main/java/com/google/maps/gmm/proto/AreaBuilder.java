/*
 * Constructor hands Area.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.gmm.proto;

public final class AreaBuilder extends com.google.ag.bl<Area, AreaBuilder> implements com.google.ag.dh {
    AreaBuilder() {
        super(Area.DEFAULT_INSTANCE);
    }
}
