/*
 * Builder for ContainerInfo, created only inside this package and seeded with
 * ContainerInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContainerInfoBuilder extends bl<ContainerInfo, ContainerInfoBuilder>
    implements dh {
  ContainerInfoBuilder() {
    super(ContainerInfo.DEFAULT_INSTANCE);
  }
}
