package com.google.android.apps.gmm.shared.net.v2.core;

/** The name some modules give {@link RequestFactory}: request settings and new services. */
public interface RpcServiceProvider<Q, R> extends RequestFactory<Q, R> {}
