/*
 * Receives the offering type, typed name and details when the suggest step submits a name.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.maps.offering.OfferingType;

public interface OfferingSubmitListener {
  void onSubmit(OfferingType offeringType, String offeringName, OfferingDetails2 offeringDetails);
}
