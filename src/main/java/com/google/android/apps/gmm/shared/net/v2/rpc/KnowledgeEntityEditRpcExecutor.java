package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.maps.fuel.KnowledgeEntityEditRequest;
import com.google.maps.fuel.KnowledgeEntityEditResponse;

/**
 * Edits a knowledge entity: sends a KnowledgeEntityEditRequest and receives a
 * KnowledgeEntityEditResponse.
 */
public interface KnowledgeEntityEditRpcExecutor
    extends RpcService<KnowledgeEntityEditRequest, KnowledgeEntityEditResponse> {
}
