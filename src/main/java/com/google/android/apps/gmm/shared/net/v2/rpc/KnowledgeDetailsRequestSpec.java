/*
 * Binds the service to KnowledgeDetailsRequest as the message sent and KnowledgeDetailsResponse as
 * the reply type.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.KnowledgeDetailsRequest;
import com.google.maps.fuel.KnowledgeDetailsResponse;

public interface KnowledgeDetailsRequestSpec extends RpcService<KnowledgeDetailsRequest, KnowledgeDetailsResponse> {
}
