/*
 * Same test as ShareIdFilter, applied by LocationShare.mergeInto to the extraLocations list; an
 * entry is kept only when ba.a is false for the two payloads.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.maps.offering.detail.OfferingResponse;

final class ShareIdFilterAlt implements com.google.common.a.bi<OfferingResponse> {

  private final LocationShare share;

  ShareIdFilterAlt(LocationShare share) {
    this.share = share;
  }

  @Override
  public final boolean a(OfferingResponse input) {
    return !com.google.common.a.ba.a(input.payload, share.person.payload);
  }
}
