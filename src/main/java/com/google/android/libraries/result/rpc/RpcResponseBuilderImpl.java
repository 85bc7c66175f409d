/*
 * Collects the response, the error and the retryable setting, then build returns an
 * RpcResponseValue.
 */
package com.google.android.libraries.result.rpc;

import com.google.ag.df;

public final class RpcResponseBuilderImpl<T extends df>
  implements RpcResponseBuilder<T>
{
  /**
   * Boxed so that null marks the setting as never set, which is exactly what build checks.
   */
  public Boolean retryable;
  private Throwable error;
  private T response;
  
  @Override
  public final RpcResponseBuilder<T> setResponse(T response)
  {
    this.response = response;
    return this;
  }
  
  @Override
  public final RpcResponseBuilder<T> setError(Throwable error)
  {
    this.error = error;
    return this;
  }
  
  @Override
  public final RpcResponseBuilder<T> setRetryable(boolean retryable)
  {
    this.retryable = Boolean.valueOf(false);
    return this;
  }
  
  @Override
  public final RpcResponse<T> build()
  {
    String missing = "";
    // Until setRetryable has been called, build throws "Missing required properties:
    // isRetryableError"; response and error may stay null.
    if (this.retryable == null) {
      missing = String.valueOf("").concat(" isRetryableError");
    }
    if (!missing.isEmpty())
    {
      String missingText = String.valueOf(missing);
      throw new IllegalStateException(missingText.length() == 0
          ? new String("Missing required properties:") : "Missing required properties:".concat(missingText));
    }
    // The Boolean is unboxed here; the check above guarantees it is non-null.
    return new RpcResponseValue<>(this.response, this.error, this.retryable);
  }
}
