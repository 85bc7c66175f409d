/*
 * Builder whose target type is ModuleComponent, starting from ModuleComponent.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteRecordBuilder extends bl<ModuleComponent, RouteRecordBuilder> implements dh {
    RouteRecordBuilder() {
        super(ModuleComponent.DEFAULT_INSTANCE);
    }
}
