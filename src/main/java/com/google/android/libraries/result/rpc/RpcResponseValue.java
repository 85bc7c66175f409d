/*
 * Immutable holder behind RpcResponse with text form, equality and hashing over the response, the
 * error and the retryable flag.
 */
package com.google.android.libraries.result.rpc;

import com.google.ag.df;

final class RpcResponseValue<T extends df>
  extends RpcResponse<T>
{
  private final Throwable error;
  private final boolean retryable;
  private final T response;
  
  RpcResponseValue(@f.a.a_2 T response, @f.a.a_2 Throwable error, boolean retryable)
  {
    this.response = response;
    this.error = error;
    this.retryable = retryable;
  }
  
  @Override
  @f.a.a_2
  public final T getResponse()
  {
    return this.response;
  }
  
  @Override
  @f.a.a_2
  public final Throwable getError()
  {
    return this.error;
  }
  
  @Override
  public final boolean isRetryable()
  {
    return this.retryable;
  }
  
  @Override
  public final String toString()
  {
    String responseText = String.valueOf(this.response);
    String errorText = String.valueOf(this.error);
    boolean retryable = this.retryable;
    // Capacity 59 covers the fixed text plus the five letters of "false", the longer boolean.
    return new StringBuilder(String.valueOf(responseText).length() + 59 + String.valueOf(errorText).length()).append("ChimeRpcResponse{response=").append(responseText)
        .append(", error=").append(errorText).append(", isRetryableError=").append(retryable).append("}").toString();
  }
  
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    // Compares through the RpcResponse getters, so any implementation with an equal response, an
    // equal error and the same flag matches; two nulls count as equal.
    if ((other instanceof RpcResponse))
    {
      RpcResponse<?> rpcResponse = (RpcResponse<?>)other;
      if (this.response != null ? this.response.equals(rpcResponse.getResponse()) : rpcResponse.getResponse() == null)
      {
        if ((this.error != null ? this.error.equals(rpcResponse.getError()) : rpcResponse.getError() == null)
            && this.retryable == rpcResponse.isRetryable()) {
          return true;
        }
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // Each field is mixed in turn: XOR, then multiply by 1000003 (0xF4243); a null field
    // contributes 0.
    int hash = ((this.response != null ? this.response.hashCode() : 0) ^ 0xF4243) * 1000003;
    hash = (hash ^ (this.error != null ? this.error.hashCode() : 0)) * 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    return (!this.retryable ? 1237 : 1231) ^ hash;
  }
}
