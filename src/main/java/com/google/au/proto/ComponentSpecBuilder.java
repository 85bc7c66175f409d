/*
 * Builder for ComponentSpec, constructed from the shared ComponentSpec default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ComponentSpecBuilder extends bl<ComponentSpec, ComponentSpecBuilder> implements dh {
    ComponentSpecBuilder() {
        super(ComponentSpec.defaultInstance);
    }
}
