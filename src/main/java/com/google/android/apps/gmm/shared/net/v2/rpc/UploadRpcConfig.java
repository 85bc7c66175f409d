/*
 * Request factory for uploads, parameterised with UploadRequest2 and ProfileRequest, that also
 * supplies an UploadRpcSpec.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.ProfileRequest;
import com.google.au.proto.UploadRequest2;

public interface UploadRpcConfig extends RequestFactory<UploadRequest2, ProfileRequest> {
    UploadRpcSpec getUploadRpcSpec();
}
