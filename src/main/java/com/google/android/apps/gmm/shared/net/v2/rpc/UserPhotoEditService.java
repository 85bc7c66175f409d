package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.ReviewLocationInfo;
import com.google.au.proto.UploadSpec;

/**
 * RPC service that sends {@link ReviewLocationInfo} requests and receives {@link UploadSpec}
 * responses.
 */
public interface UserPhotoEditService extends RpcService<ReviewLocationInfo, UploadSpec> {}
