/*
 * Callback that receives a chosen offering's type, label and details;
 * OfferingsController.notifySelection forwards to it.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.maps.offering.OfferingType;

public interface OfferingSelectionListener {
    void onSelected(OfferingType type, String label, OfferingDetails2 details);
}
