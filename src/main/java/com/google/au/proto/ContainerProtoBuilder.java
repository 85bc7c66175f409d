/*
 * Builder for ContainerProto that seeds the superclass bl with ContainerProto.DEFAULT_INSTANCE
 * through a package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContainerProtoBuilder extends bl<ContainerProto, ContainerProtoBuilder> implements dh {
    ContainerProtoBuilder() {
        super(ContainerProto.DEFAULT_INSTANCE);
    }
}
