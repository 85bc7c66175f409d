/*
 * Builder for ModuleComponent; its constructor hands ModuleComponent.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AreaInfoBuilder extends bl<ModuleComponent, AreaInfoBuilder> implements dh {
    AreaInfoBuilder() {
        super(ModuleComponent.DEFAULT_INSTANCE);
    }
}
