/*
 * Names the RpcService for raw HTTP exchanges, where an HttpRequestMessage goes in and an
 * HttpResponseMessage comes back; it adds no methods.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.net.v2.http.HttpRequestMessage;
import com.google.android.apps.gmm.shared.net.v2.http.HttpResponseMessage;

public interface HttpRequest extends RpcService<HttpRequestMessage, HttpResponseMessage> {
}
