// Stand-in for the HTTP library's ExperimentalCronetEngine: an engine that also reports finished requests and
// round-trip times to listeners.
package org.chromium.net;

import android.content.Context;

public abstract class ExperimentalCronetEngine extends CronetEngine {
  public static final int EFFECTIVE_CONNECTION_TYPE_UNKNOWN = 0;

  public abstract void addRttListener(NetworkQualityRttListener listener);

  public abstract void addRequestFinishedListener(RequestFinishedInfo.Listener listener);

  /** The estimated connection type; UNKNOWN while nothing estimates it. */
  public abstract int getEffectiveConnectionType();

  /** Collects the settings of an engine, with the experimental ones. */
  public static class Builder extends CronetEngine.Builder {
    public Builder(Context context) {
      super(context);
    }

    @Override
    public Builder setStoragePath(String value) {
      super.setStoragePath(value);
      return this;
    }

    @Override
    public Builder enableHttpCache(int cacheMode, long maxSize) {
      super.enableHttpCache(cacheMode, maxSize);
      return this;
    }

    @Override
    public Builder enableQuic(boolean value) {
      super.enableQuic(value);
      return this;
    }

    @Override
    public Builder addQuicHint(String host, int port, int alternatePort) {
      super.addQuicHint(host, port, alternatePort);
      return this;
    }

    /** Options as a JSON object; checked, and not used by this stand-in. */
    public Builder setExperimentalOptions(String options) {
      try {
        new org.json.JSONObject(options);
      } catch (org.json.JSONException e) {
        throw new IllegalArgumentException("Experimental options parsing failed", e);
      }
      return this;
    }

    public Builder enableNetworkQualityEstimator(boolean value) {
      return this;
    }

    @Override
    public ExperimentalCronetEngine build() {
      return new org.chromium.net.impl.JavaCronetEngine();
    }
  }
}
