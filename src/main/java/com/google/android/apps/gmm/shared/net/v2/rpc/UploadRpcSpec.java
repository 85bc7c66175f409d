/*
 * Types the upload service: UploadRequest2 requests with ProfileRequest responses.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ProfileRequest;
import com.google.au.proto.UploadRequest2;

public interface UploadRpcSpec extends RpcService<UploadRequest2, ProfileRequest> {
}
