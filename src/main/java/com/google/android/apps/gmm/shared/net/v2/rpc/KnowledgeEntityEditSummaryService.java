/*
 * Binds the knowledge-entity edit summary RPC to its types: KnowledgeEntityEditSummaryRequest in
 * and KnowledgeEntityEditSummaryResponse out, the type the factory's response prototype is taken
 * from.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.maps.fuel.KnowledgeEntityEditSummaryRequest;
import com.google.maps.fuel.KnowledgeEntityEditSummaryResponse;

public interface KnowledgeEntityEditSummaryService extends com.google.android.apps.gmm.shared.net.v2.core.RpcService<KnowledgeEntityEditSummaryRequest, KnowledgeEntityEditSummaryResponse> {
}
