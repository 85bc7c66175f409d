/*
 * Implements ao's a method as a replacement rule for OfferingEntry values. An entry whose details
 * name equals targetMember's is swapped for targetMember; any other entry is returned unchanged.
 */
package com.google.android.apps.gmm.locationsharing.ui;

import com.google.common.a.ao;
import com.google.maps.offering.detail.OfferingDetails;
import com.google.maps.offering.detail.OfferingEntry;

final class SameAccountFilter implements ao {
    private final OfferingEntry targetMember;

    @Override
    public Object a(Object input) {
        // Input that is not an OfferingEntry fails here with ClassCastException.
        OfferingEntry offering = (OfferingEntry) input;
        OfferingDetails inner = offering.details;
        // Absent details on either side fall back to DEFAULT_INSTANCE, so the comparison never
        // reads from null. Two entries without details compare that instance's name with itself.
        if (inner == null) {
            inner = OfferingDetails.DEFAULT_INSTANCE;
        }
        OfferingDetails other = targetMember.details;
        if (other == null) {
            other = OfferingDetails.DEFAULT_INSTANCE;
        }
        if (inner.name.equals(other.name)) {
            return targetMember;
        }
        return offering;
    }

    SameAccountFilter(OfferingEntry targetMember) {
        this.targetMember = targetMember;
    }
}
