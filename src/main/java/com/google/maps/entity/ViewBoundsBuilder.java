/*
 * Passes ViewBounds.DEFAULT_INSTANCE to bl; ViewBounds.a creates one for operation 5.
 */
package com.google.maps.entity;

public final class ViewBoundsBuilder extends com.google.ag.bl<ViewBounds, ViewBoundsBuilder>
  implements com.google.ag.dh {
  ViewBoundsBuilder() {
    super(ViewBounds.DEFAULT_INSTANCE);
  }
}
