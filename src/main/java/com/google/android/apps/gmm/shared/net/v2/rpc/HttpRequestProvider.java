/*
 * Request factory for HttpRequestMessage-to-HttpResponseMessage calls; createTypedRequest narrows
 * the result to HttpRequest for callers.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RequestFactory;
import com.google.android.apps.gmm.shared.net.v2.http.HttpRequestMessage;
import com.google.android.apps.gmm.shared.net.v2.http.HttpResponseMessage;

public interface HttpRequestProvider extends RequestFactory<HttpRequestMessage, HttpResponseMessage> {
  HttpRequest createTypedRequest();
}
