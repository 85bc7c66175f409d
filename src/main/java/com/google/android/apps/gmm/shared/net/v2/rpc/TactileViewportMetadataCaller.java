package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.LocationRequest2;
import com.google.au.proto.ApxListResponse;

/**
 * Fetches the metadata of a viewport: sends a LocationRequest2 and receives an ApxListResponse.
 */
public interface TactileViewportMetadataCaller extends RpcService<LocationRequest2, ApxListResponse> {
}
