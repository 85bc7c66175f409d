package com.google.maps.rendering;

/**
 * Index 5 of EmptyResponse.a builds this, starting from EmptyResponse.DEFAULT_INSTANCE.
 */
public final class EmptyResponseBuilder extends
    com.google.ag.bl<
        EmptyResponse, EmptyResponseBuilder>
    implements com.google.ag.dh {
  EmptyResponseBuilder() {
    super(EmptyResponse.DEFAULT_INSTANCE);
  }

}
