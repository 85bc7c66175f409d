/*
 * Types the service as taking PlaceNames, the type its implementation casts requests to.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.au.a.a.messages.PageRequest;
import com.google.au.a.a.messages.PlaceNames;

public interface DeleteRpc
    extends RpcService<PlaceNames, PageRequest> {}
