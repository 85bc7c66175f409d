/*
 * Predicate used by OutboundGeofenceItem at tap time. It matches the entry whose details name,
 * defaulted when null, equals the owner's sharer person id key.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.common.a.bi;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;

final class OutboundGeofencePredicate implements bi {
    /**
     * Read on every call, so matching follows any sharer swapped in by update.
     */
    private final OutboundGeofenceItem owner;

    @Override
    public final boolean a(Object obj) {
        OutboundGeofenceItem outboundGeofenceItem = this.owner;
        OfferingDetails offeringDetails = ((OfferingEntry) obj).details;
        if (offeringDetails == null) {
            offeringDetails = OfferingDetails.DEFAULT_INSTANCE;
        }
        return offeringDetails.name.equals(outboundGeofenceItem.sharing.getPerson().getId().getKey());
    }

    OutboundGeofencePredicate(OutboundGeofenceItem outboundGeofenceItem) {
        this.owner = outboundGeofenceItem;
    }
}
