package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.api.ReportDetailsRequest;
import com.google.au.proto.api.ReportSubmissionResponse;

/** Sends ReportDetailsRequest messages; RpcDispatcher registers it for that request class. */
public interface ReportDetailsRpcService
    extends RpcService<ReportDetailsRequest, ReportSubmissionResponse> {}
