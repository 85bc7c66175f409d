/*
 * Declares three String getters: service name, endpoint path and method name.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

public interface ServiceEndpoint {
  String getServiceName();

  String getEndpointPath();

  String getMethodName();
}
