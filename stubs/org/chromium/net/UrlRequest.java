// Stand-in for the HTTP library's UrlRequest: one HTTP request, started once, whose body the callback reads in
// chunks.
package org.chromium.net;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public abstract class UrlRequest {
  public abstract void start();

  public abstract void read(ByteBuffer buffer);

  public abstract void cancel();

  public abstract boolean isDone();

  /** Collects the parts of a request. */
  public abstract static class Builder {
    public abstract Builder setHttpMethod(String method);

    public abstract Builder addHeader(String header, String value);

    public abstract Builder setPriority(int priority);

    public abstract Builder setUploadDataProvider(UploadDataProvider uploadDataProvider, Executor executor);

    public abstract Builder allowDirectExecutor();

    public abstract UrlRequest build();
  }

  /** Told of the progress of a request, on the request's executor. */
  public abstract static class Callback {
    public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl)
        throws Exception;

    public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info) throws Exception;

    public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer)
        throws Exception;

    public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

    public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

    public void onCanceled(UrlRequest request, UrlResponseInfo info) {}
  }
}
