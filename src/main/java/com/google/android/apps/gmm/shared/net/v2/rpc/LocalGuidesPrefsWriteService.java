package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.proto.Detail2;
import com.google.au.proto.Location3;

/**
 * RPC service that sends {@link Location3} requests and receives {@link Detail2} responses.
 */
public interface LocalGuidesPrefsWriteService extends RpcService<Location3, Detail2> {}
