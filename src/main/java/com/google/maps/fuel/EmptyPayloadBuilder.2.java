/*
 * Builder for EmptyPayload, created from EmptyPayload.DEFAULT_INSTANCE inside this package.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyPayloadBuilder extends bl<EmptyPayload, EmptyPayloadBuilder> implements dh {
  EmptyPayloadBuilder() {
    super(EmptyPayload.DEFAULT_INSTANCE);
  }
}
