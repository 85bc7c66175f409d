// Stand-in for the HTTP library's Java-only provider: builds engines that send requests over HttpURLConnection.
package org.chromium.net.impl;

import android.content.Context;
import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalCronetEngine;

public class JavaCronetProvider extends CronetProvider {
  public JavaCronetProvider(Context context) {
    super(context);
  }

  @Override
  public CronetEngine.Builder createBuilder() {
    return new ExperimentalCronetEngine.Builder(mContext);
  }

  @Override
  public String getName() {
    return "Fallback-Cronet-Provider";
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
