// Stand-in for the HTTP library's CronetProvider: a named source of engine builders.
package org.chromium.net;

import android.content.Context;

public abstract class CronetProvider {
  protected final Context mContext;

  protected CronetProvider(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("Context must not be null");
    }
    this.mContext = context;
  }

  public abstract CronetEngine.Builder createBuilder();

  public abstract String getName();

  public abstract boolean isEnabled();
}
