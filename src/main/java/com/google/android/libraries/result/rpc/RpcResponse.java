/*
 * Outcome of a call: an optional typed response, an optional error and a retryable flag.
 */
package com.google.android.libraries.result.rpc;

import com.google.ag.df;

public abstract class RpcResponse<T extends df>
{
  RpcResponse() {}
  
  @f.a.a_2
  public abstract T getResponse();
  
  @f.a.a_2
  public abstract Throwable getError();
  
  public abstract boolean isRetryable();
}
