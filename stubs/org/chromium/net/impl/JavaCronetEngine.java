// Part of the HTTP library stand-in: an engine that sends each request over HttpURLConnection on the caller's
// executor and reports it to the finished-request listeners.
package org.chromium.net.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import org.chromium.net.CronetException;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.NetworkQualityRttListener;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Runs each request on the executor given to its builder. build fills a Request; start opens an
 * HttpURLConnection and reports the response; each read pulls the next bytes of the body; finish
 * ends the request once and hands a record to every finished-request listener. RTT listeners are
 * stored and never called, and the connection type is always unknown.
 */
public final class JavaCronetEngine extends ExperimentalCronetEngine {
  private final List<RequestFinishedInfo.Listener> finishedListeners = new CopyOnWriteArrayList<>();
  private final List<NetworkQualityRttListener> rttListeners = new CopyOnWriteArrayList<>();

  @Override
  public void addRttListener(NetworkQualityRttListener listener) {
    rttListeners.add(listener);
  }

  @Override
  public void addRequestFinishedListener(RequestFinishedInfo.Listener listener) {
    finishedListeners.add(listener);
  }

  @Override
  public int getEffectiveConnectionType() {
    return EFFECTIVE_CONNECTION_TYPE_UNKNOWN;
  }

  @Override
  public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
    return new RequestBuilder(url, callback, executor);
  }

  private final class RequestBuilder extends UrlRequest.Builder {
    private final String url;
    private final UrlRequest.Callback callback;
    private final Executor executor;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String method;
    private UploadDataProvider upload;
    private Executor uploadExecutor;

    RequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
      if (url == null || callback == null || executor == null) {
        throw new NullPointerException("URL, callback and executor are required.");
      }
      this.url = url;
      this.callback = callback;
      this.executor = executor;
    }

    @Override
    public UrlRequest.Builder setHttpMethod(String method) {
      this.method = method;
      return this;
    }

    @Override
    public UrlRequest.Builder addHeader(String header, String value) {
      headers.put(header, value);
      return this;
    }

    @Override
    public UrlRequest.Builder setPriority(int priority) {
      return this;
    }

    @Override
    public UrlRequest.Builder setUploadDataProvider(UploadDataProvider uploadDataProvider, Executor executor) {
      this.upload = uploadDataProvider;
      this.uploadExecutor = executor;
      return this;
    }

    @Override
    public UrlRequest.Builder allowDirectExecutor() {
      return this;
    }

    @Override
    public UrlRequest build() {
      String m = method != null ? method : (upload != null ? "POST" : "GET");
      return new Request(url, m, new LinkedHashMap<>(headers), upload, callback, executor);
    }
  }

  private final class Request extends UrlRequest {
    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final UploadDataProvider upload;
    private final Callback callback;
    private final Executor executor;
    private final Date requestStart = new Date();
    private Date sendingStart;
    private Date sendingEnd;
    private Date responseStart;
    private long sent;
    private long received;
    private HttpURLConnection connection;
    private InputStream body;
    private Info info;
    private boolean started;
    private volatile boolean done;
    private volatile boolean canceled;

    Request(String url, String method, Map<String, String> headers, UploadDataProvider upload, Callback callback,
        Executor executor) {
      this.url = url;
      this.method = method;
      this.headers = headers;
      this.upload = upload;
      this.callback = callback;
      this.executor = executor;
    }

    @Override
    public synchronized void start() {
      if (started) {
        throw new IllegalStateException("Request is already started.");
      }
      started = true;
      executor.execute(this::connect);
    }

    private void connect() {
      try {
        connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        for (Map.Entry<String, String> header : headers.entrySet()) {
          connection.setRequestProperty(header.getKey(), header.getValue());
        }
        sendingStart = new Date();
        if (upload != null) {
          // The whole upload is read into memory and sent with a fixed length, whereas Cronet
          // streams it from the provider chunk by chunk while sending.
          byte[] bytes = readUpload();
          connection.setDoOutput(true);
          connection.setFixedLengthStreamingMode(bytes.length);
          try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
          }
          sent = bytes.length;
        }
        sendingEnd = new Date();
        // HttpURLConnection follows same-protocol redirects by itself by default, so
        // onRedirectReceived is never called here, unlike Cronet, which reports each redirect and
        // waits for the callback to follow it.
        int status = connection.getResponseCode();
        responseStart = new Date();
        info = new Info(connection.getURL().toString(), status);
        InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        body = stream;
        if (!canceled) {
          callback.onResponseStarted(this, info);
        }
      } catch (Exception e) {
        fail(e);
      }
    }

    /** The whole upload body, read chunk by chunk from the provider. */
    private byte[] readUpload() throws IOException {
      final ByteArrayOutputStream out = new ByteArrayOutputStream();
      final boolean[] last = {false};
      final Exception[] error = {null};
      UploadDataSink sink = new UploadDataSink() {
        @Override
        public void onReadSucceeded(boolean finalChunk) {
          last[0] = finalChunk;
        }

        @Override
        public void onReadError(Exception exception) {
          error[0] = exception;
        }

        @Override
        public void onRewindSucceeded() {}

        @Override
        public void onRewindError(Exception exception) {
          error[0] = exception;
        }
      };
      long length = upload.getLength();
      ByteBuffer buffer = ByteBuffer.allocate(8192);
      while (true) {
        buffer.clear();
        upload.read(sink, buffer);
        if (error[0] != null) {
          throw new IOException(error[0]);
        }
        buffer.flip();
        out.write(buffer.array(), 0, buffer.limit());
        if (last[0] || (length >= 0 && out.size() >= length) || (length < 0 && buffer.limit() == 0)) {
          break;
        }
      }
      upload.close();
      return out.toByteArray();
    }

    @Override
    public void read(final ByteBuffer buffer) {
      executor.execute(() -> {
        try {
          if (canceled) {
            return;
          }
          // Only a heap buffer works here: a direct buffer has no array, so the request fails
          // through fail. Cronet instead requires a direct buffer and throws at once on any other.
          int n = body == null ? -1 : body.read(buffer.array(), buffer.arrayOffset() + buffer.position(),
              buffer.remaining());
          if (n < 0) {
            finish(RequestFinishedInfo.SUCCEEDED, null);
            callback.onSucceeded(this, info);
            return;
          }
          buffer.position(buffer.position() + n);
          received += n;
          callback.onReadCompleted(this, info, buffer);
        } catch (Exception e) {
          fail(e);
        }
      });
    }

    @Override
    public void cancel() {
      if (done) {
        return;
      }
      canceled = true;
      executor.execute(() -> {
        if (finish(RequestFinishedInfo.CANCELED, null)) {
          callback.onCanceled(this, info);
        }
      });
    }

    @Override
    public boolean isDone() {
      return done;
    }

    private void fail(Exception e) {
      CronetException error = e instanceof CronetException ? (CronetException) e : new f_2("Exception in request", e);
      if (finish(RequestFinishedInfo.FAILED, error)) {
        callback.onFailed(this, info, error);
      }
    }

    /** Ends the request once, closes the connection and tells the listeners. */
    private synchronized boolean finish(int reason, CronetException error) {
      if (done) {
        return false;
      }
      done = true;
      if (connection != null) {
        connection.disconnect();
      }
      final Finished finished = new Finished(url, reason, requestStart, sendingStart, sendingEnd, responseStart,
          new Date(), sent, received);
      for (final RequestFinishedInfo.Listener listener : finishedListeners) {
        listener.getExecutor().execute(() -> listener.onRequestFinished(finished));
      }
      return true;
    }
  }

  private static final class Info extends UrlResponseInfo {
    private final String url;
    private final int status;

    Info(String url, int status) {
      this.url = url;
      this.status = status;
    }

    @Override
    public String getUrl() {
      return url;
    }

    @Override
    public int getHttpStatusCode() {
      return status;
    }
  }

  private static final class Finished extends RequestFinishedInfo {
    private final String url;
    private final int reason;
    private final Metrics metrics;

    Finished(final String url, int reason, final Date requestStart, final Date sendingStart, final Date sendingEnd,
        final Date responseStart, final Date requestEnd, final long sent, final long received) {
      this.url = url;
      this.reason = reason;
      this.metrics = new Metrics() {
        @Override
        public Date getRequestStart() {
          return requestStart;
        }

        @Override
        public Date getSendingStart() {
          return sendingStart;
        }

        @Override
        public Date getSendingEnd() {
          return sendingEnd;
        }

        @Override
        public Date getResponseStart() {
          return responseStart;
        }

        @Override
        public Date getRequestEnd() {
          return requestEnd;
        }

        @Override
        public Long getSentByteCount() {
          return sent;
        }

        @Override
        public Long getReceivedByteCount() {
          return received;
        }
      };
    }

    @Override
    public String getUrl() {
      return url;
    }

    @Override
    public Collection<Object> getAnnotations() {
      return Collections.emptyList();
    }

    @Override
    public Metrics getMetrics() {
      return metrics;
    }

    @Override
    public int getFinishedReason() {
      return reason;
    }
  }
}
