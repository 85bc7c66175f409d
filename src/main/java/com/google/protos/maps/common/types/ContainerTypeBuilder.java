/*
 * Builder for ContainerType messages, starting from ContainerType.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.common.types;

public final class ContainerTypeBuilder extends com.google.ag.bl<ContainerType, ContainerTypeBuilder> implements com.google.ag.dh {
    ContainerTypeBuilder() {
        super(ContainerType.DEFAULT_INSTANCE);
    }
}
