/*
 * Builder for Container, returned by Container.a(5, …), which passes Container.DEFAULT_INSTANCE to
 * its bl superclass.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContainerBuilder
extends bl<Container, ContainerBuilder>
implements dh {
    ContainerBuilder() {
        super(Container.DEFAULT_INSTANCE);
    }
}
