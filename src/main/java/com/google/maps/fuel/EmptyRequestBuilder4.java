/*
 * Seeded with EmptyRequest5.defaultInstance and created through EmptyRequest5's operation code 5.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link EmptyRequest5}.
 */
public final class EmptyRequestBuilder4 extends
    com.google.ag.bl<
        EmptyRequest5, EmptyRequestBuilder4> implements com.google.ag.dh {
  EmptyRequestBuilder4() {
    super(EmptyRequest5.defaultInstance);
  }
}
