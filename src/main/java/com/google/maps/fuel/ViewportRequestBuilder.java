/*
 * Returned by ViewportRequest's a for operation 5; passes ViewportRequest.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class ViewportRequestBuilder extends com.google.ag.bl<ViewportRequest, ViewportRequestBuilder>
      implements
        com.google.ag.dh {
  ViewportRequestBuilder() {
    super(ViewportRequest.DEFAULT_INSTANCE);
  }
}
