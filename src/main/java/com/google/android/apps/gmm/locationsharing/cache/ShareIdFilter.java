/*
 * Predicate that LocationShare.mergeInto applies to the locations list: it keeps an entry only
 * when ba.a is false for its payload and the person's payload.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.maps.offering.detail.OfferingResponse;

final class ShareIdFilter implements com.google.common.a.bi<OfferingResponse> {

  private final LocationShare share;

  ShareIdFilter(LocationShare share) {
    this.share = share;
  }

  @Override
  public final boolean a(OfferingResponse input) {
    return !com.google.common.a.ba.a(input.payload, share.person.payload);
  }
}
