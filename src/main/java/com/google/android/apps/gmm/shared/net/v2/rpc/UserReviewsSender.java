/*
 * Fixes the generic RPC service to MessageEnvelope requests and MessageEnvelopeResponse replies,
 * adding no methods.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.au.proto.MessageEnvelope;
import com.google.au.proto.MessageEnvelopeResponse;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;

public interface UserReviewsSender extends RpcService<MessageEnvelope, MessageEnvelopeResponse> {}
