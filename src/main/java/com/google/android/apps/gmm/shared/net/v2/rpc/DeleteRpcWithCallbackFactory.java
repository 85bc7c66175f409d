/*
 * Declares a RequestFactory for Settings2 requests and LocationRecord responses that additionally
 * supplies a BasicRpcRequest through newCallable.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.au.proto.LocationRecord;
import com.google.au.proto.Settings2;

public interface DeleteRpcWithCallbackFactory extends RequestFactory<Settings2, LocationRecord> {
    public abstract BasicRpcRequest newCallable();
}
