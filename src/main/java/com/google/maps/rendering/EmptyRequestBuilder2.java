package com.google.maps.rendering;

/**
 * Made by EmptyRequest2.a index 5; its package-private constructor seeds it with
 * EmptyRequest2.DEFAULT_INSTANCE.
 */
public final class EmptyRequestBuilder2 extends
    com.google.ag.bl<
        EmptyRequest2, EmptyRequestBuilder2>
    implements com.google.ag.dh {
  EmptyRequestBuilder2() {
    super(EmptyRequest2.DEFAULT_INSTANCE);
  }

}
