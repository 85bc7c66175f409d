/*
 * Owns the handle of a native global style-table manager, which is created in the constructor and
 * destroyed in finalize, both only when the nativeStyleTables flag is on. StyleTableCache passes
 * nativeHandle to its native calls.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.renderer.FeatureFlags;

public final class NativeStyleTablesManager {
  // Handle of the native manager.
  public long nativeHandle;

  public NativeStyleTablesManager() {
    if (FeatureFlags.nativeStyleTables.get().booleanValue()) {
      nativeHandle = NativeGlobalStyleTablesManagerJNI.createNativeGlobalStyleTablesManager();
    }
  }

  @Override
  protected final void finalize() throws Throwable {
    try {
      if (FeatureFlags.nativeStyleTables.get().booleanValue()) {
        NativeGlobalStyleTablesManagerJNI.destroyNativeGlobalStyleTablesManager(nativeHandle);
        nativeHandle = 0;
      }
    } finally {
      super.finalize();
    }
  }
}
