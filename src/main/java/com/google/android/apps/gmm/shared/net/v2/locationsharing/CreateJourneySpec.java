package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.NamedList;
import com.google.maps.fuel.TransitEvent;

/**
 * Request factory for TACTILE_LOCATION_SHARING_CREATE_SHARED_JOURNEY_REQUEST.
 */
public interface CreateJourneySpec extends RequestFactory<TransitEvent, NamedList> {}
