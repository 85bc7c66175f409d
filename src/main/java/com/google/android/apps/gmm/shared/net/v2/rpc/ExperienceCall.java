package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.ListExperiencesRequest;
import com.google.maps.fuel.ListExperiencesResponse;

/**
 * A definition of a call that lists experiences.
 */
public interface ExperienceCall extends RpcService<ListExperiencesRequest, ListExperiencesResponse> {
}
