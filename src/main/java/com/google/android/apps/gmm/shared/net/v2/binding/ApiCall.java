/*
 * Adapts one request to the executor interface. Each instance holds the request, its header
 * context and a RequestSender. On execute it builds headers from that context plus the per-call
 * metadata, passes them with the timings to the sender, and returns whatever the sender returns.
 * ApiCallFactory creates instances and builds each sender around the same request.
 */
package com.google.android.apps.gmm.shared.net.v2.binding;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.net.v2.appinfo.rpc.RequestSender;
import com.google.android.apps.gmm.shared.net.v2.core.RequestTimings;
import com.google.android.apps.gmm.shared.net.v2.impl.executor.RequestExecutor;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.HeaderContext;
import com.google.android.apps.gmm.shared.net.v2.impl.headers.RequestMetadata;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;

import java.util.Collections;

/**
 * {@link RequestExecutor} implementation in which executing a request invokes a method on the
 * supplied transport.
 */
public class ApiCall<Q extends df, S extends df> implements RequestExecutor<Q, S> {

  private final Q request;
  private final HeaderContext context;
  private final RequestSender<Q, S> transport;

  ApiCall(Q request, HeaderContext context, RequestSender<Q, S> transport) {
    this.request = request;
    this.context = context;
    this.transport = transport;
  }

  @Override
  public final cc<S> execute(RequestMetadata requestMetadata, RequestTimings timings) {
    // Dereferencing the request makes execute throw NullPointerException before any headers are
    // built if the call was created with a null request.
    this.request.getClass();
    Optional headers = RequestSender.createHeaders(context, requestMetadata);
    return this.transport.send(
        this.transport.request, headers, Collections.emptyList(), timings);
  }
}
