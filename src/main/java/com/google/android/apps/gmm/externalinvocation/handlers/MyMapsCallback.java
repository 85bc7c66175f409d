/*
 * Callback that MyMapsResponseHandler uses to show My Maps from its request and response messages.
 */
package com.google.android.apps.gmm.externalinvocation.handlers;

import com.google.au.proto.Config3;
import com.google.au.proto.Update3;

/**
 * Callback for external invocation handlers.
 */
public interface MyMapsCallback {

  Runnable showMyMaps(Config3 request, Update3 response);

}
