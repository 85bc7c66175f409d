/*
 * Seeded with DetailsList.defaultInstance, which starts its details list at com.google.ag.dt.b.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link DetailsList}.
 */
public final class DetailsListBuilder extends
    com.google.ag.bl<DetailsList, DetailsListBuilder> implements
    com.google.ag.dh {
  DetailsListBuilder() {
    super(DetailsList.defaultInstance);
  }
}
