/*
 * Declares callbacks for adding and removing a listener for a GpuConfig and for connection
 * changes.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

import com.google.android.libraries.geophotouploader.config.GpuConfig;

public interface UploadListener {
  void addListener(GpuConfig config);

  void onConnected();

  void onDisconnected();

  void removeListener(GpuConfig config);
}
