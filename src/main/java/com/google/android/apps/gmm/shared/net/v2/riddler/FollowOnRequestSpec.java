package com.google.android.apps.gmm.shared.net.v2.riddler;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.serverprotos.gmm.messages.FollowOnRequest;
import com.google.serverprotos.gmm.messages.FollowOnResponse;

/**
 * RPC service for riddler follow-on requests.
 */
public interface FollowOnRequestSpec extends RpcService<FollowOnRequest, FollowOnResponse> {};
