package com.google.android.apps.gmm.shared.net.v2.locationsharing;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.JourneyUpdateRequest;
import com.google.maps.fuel.JourneyUpdateResponse;

/**
 * Typed sender for {@link JourneyUpdateRequest}s.
 */
public interface JourneyUpdateSpec extends RpcService<JourneyUpdateRequest, JourneyUpdateResponse> {}
