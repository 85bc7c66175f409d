// Stand-in for the HTTP library's RequestFinishedInfo: how a request ended, its timings and its annotations.
package org.chromium.net;

import java.util.Collection;
import java.util.Date;
import java.util.concurrent.Executor;

public abstract class RequestFinishedInfo {
  public static final int SUCCEEDED = 0;
  public static final int FAILED = 1;
  public static final int CANCELED = 2;

  public abstract String getUrl();

  public abstract Collection<Object> getAnnotations();

  public abstract Metrics getMetrics();

  /** SUCCEEDED, FAILED or CANCELED. */
  public abstract int getFinishedReason();

  /** Told of each finished request, on its executor. */
  public abstract static class Listener {
    private final Executor executor;

    public Listener(Executor executor) {
      if (executor == null) {
        throw new IllegalStateException("Executor must not be null");
      }
      this.executor = executor;
    }

    public abstract void onRequestFinished(RequestFinishedInfo requestInfo);

    public Executor getExecutor() {
      return executor;
    }
  }

  /** When the stages of a request happened (null if it did not reach them) and the bytes it moved. */
  public abstract static class Metrics {
    public abstract Date getRequestStart();

    public abstract Date getSendingStart();

    public abstract Date getSendingEnd();

    public abstract Date getResponseStart();

    public abstract Date getRequestEnd();

    public abstract Long getSentByteCount();

    public abstract Long getReceivedByteCount();
  }
}
