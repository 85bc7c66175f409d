// Stand-in for the HTTP library's CronetEngine: makes HTTP requests. Its builder takes the cache and protocol
// settings; this stand-in sends every request over the platform's HttpURLConnection.
package org.chromium.net;

import android.content.Context;
import java.util.concurrent.Executor;

public abstract class CronetEngine {
  public abstract UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor);

  /** Collects the settings of an engine. */
  public static class Builder {
    protected final Context context;
    protected String storagePath;
    protected int httpCacheMode;
    protected long httpCacheMaxSize;
    protected boolean quicEnabled;

    public Builder(Context context) {
      this.context = context;
    }

    public Builder setStoragePath(String value) {
      if (!new java.io.File(value).isDirectory()) {
        throw new IllegalArgumentException("Storage path must be set to existing directory");
      }
      this.storagePath = value;
      return this;
    }

    public Builder enableHttpCache(int cacheMode, long maxSize) {
      if (cacheMode == 2 || cacheMode == 3) {
        if (storagePath == null) {
          throw new IllegalArgumentException("Storage path must be set");
        }
      }
      this.httpCacheMode = cacheMode;
      this.httpCacheMaxSize = maxSize;
      return this;
    }

    public Builder enableQuic(boolean value) {
      this.quicEnabled = value;
      return this;
    }

    /** QUIC is not spoken by this stand-in; the hint is checked and kept out of use. */
    public Builder addQuicHint(String host, int port, int alternatePort) {
      if (host.contains("/")) {
        throw new IllegalArgumentException("Illegal QUIC Hint Host: " + host);
      }
      return this;
    }

    public CronetEngine build() {
      return new org.chromium.net.impl.JavaCronetEngine();
    }
  }
}
