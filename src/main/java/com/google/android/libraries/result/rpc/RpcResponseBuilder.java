/*
 * Fluent builder for RpcResponse; response and error are optional, while the implementation
 * requires the retryable setting before build.
 */
package com.google.android.libraries.result.rpc;

import com.google.ag.df;

public abstract interface RpcResponseBuilder<T extends df>
{
  public abstract RpcResponse<T> build();
  
  public abstract RpcResponseBuilder<T> setResponse(T response);
  
  public abstract RpcResponseBuilder<T> setError(Throwable error);
  
  public abstract RpcResponseBuilder<T> setRetryable(boolean retryable);
}
