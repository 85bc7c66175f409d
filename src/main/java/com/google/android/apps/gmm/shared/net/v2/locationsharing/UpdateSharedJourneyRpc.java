package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.maps.fuel.UpdateSharedJourneyRequest;
import com.google.maps.fuel.UpdateSharedJourneyResponse;

/**
 * Makes the calls that update a shared journey.
 */
public interface UpdateSharedJourneyRpc
    extends RequestFactory<UpdateSharedJourneyRequest, UpdateSharedJourneyResponse> {}
