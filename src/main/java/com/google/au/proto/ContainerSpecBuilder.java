/*
 * Builder for ContainerSpec, constructed from the shared ContainerSpec default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContainerSpecBuilder extends bl<ContainerSpec, ContainerSpecBuilder> implements dh {
    ContainerSpecBuilder() {
        super(ContainerSpec.defaultInstance);
    }
}
