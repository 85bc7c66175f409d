/*
 * Exposes the host's destination list through a supplier interface, reading the field on each call
 * so callers see its latest assignment.
 */
package com.google.android.apps.gmm.car.navigation.guidednav;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.common.a.cu;
import com.google.common.c.en;

/** Supplies the current destination items. */
final class ItemsSupplier implements cu<en<PlaceListItem>> {
  private final GuidedNavController host;

  @Override
  public final en<PlaceListItem> a() {
    return host.destinations;
  }

  ItemsSupplier(GuidedNavController host) {
    this.host = host;
  }
}
