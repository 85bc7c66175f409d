/*
 * One call or hello awaiting its reply: it pairs a request id with the future the caller holds and
 * the type the reply is decoded into. Equality and hashing use only the request id.
 */
package com.spotify.protocol.wamp;

import com.spotify.protocol.mappers.ValueReader;
import com.spotify.protocol.types.Types.RequestId;

/**
 * An in-flight request
 */
final class PendingRequest<T> {
  private final Class<T> resultType;

  public final RequestId requestId;
  public final ResultFuture<T> future;

  /**
   * A null request id throws NullPointerException, since the id is the registry key and the
   * identity used by equals.
   */
  PendingRequest(RequestId requestId, ResultFuture<T> future, Class<T> resultType) {
    this.resultType = resultType;
    if (requestId == null) {
      throw new NullPointerException("Null is not allowed here.");
    }
    this.requestId = requestId;
    this.future = future;
  }

  /**
   * Sets the result and releases await before running the callback; if decoding or the callback
   * throws, the result is replaced by a FailedResult and the error callback runs.
   */
  public final void complete(ValueReader resultValue) {
    try {
      Result<T> result = new SuccessResult<T>(resultValue.read(resultType));
      future.result = result;
      future.latch.countDown();
      future.onComplete();
    } catch (Exception e) {
      future.fail(e);
    }
  }

  @Override public final int hashCode() {
    return requestId.hashCode();
  }

  @Override public final boolean equals(Object obj) {
    if (obj instanceof PendingRequest) {
      PendingRequest reg = (PendingRequest) obj;
      return requestId.equals(reg.requestId);
    }
    return false;
  }
}
