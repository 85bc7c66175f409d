package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.serverapi.proto.messages.TactileReportRequest;
import com.google.serverapi.proto.messages.TactileReportResponse;

/**
 * Call API for TactileReport request
 */
public interface TactileReportRpcService
    extends RpcService<TactileReportRequest, TactileReportResponse> {}
