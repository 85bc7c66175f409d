/*
 * Copies the region key into a byte array and passes it, the new name and the backend's native
 * pointer to NativeBackend.renameRegion. The last step, notifyRegionChanged, runs whether or not
 * that call failed, so listeners receive the region's currently listed state either way.
 */
package com.google.android.apps.gmm.offline;

import com.google.ag.q;
import com.google.android.apps.gmm.map.util.jni.NativeException;
import com.google.android.apps.gmm.offline.backends.NativeBackend;
import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.android.apps.gmm.offline.metrics.OfflineMetrics;
import com.google.android.apps.gmm.offline.state.OfflineStateHolder;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.counters.CounterType;
import com.google.android.gms.clearcut.i_2;

/**
 * Renames a region in the native backend and then posts a change notification. Native failures are
 * counted, logged and mark the storage as full.
 */
final class RenameRegionTask implements Runnable {
  private final OfflineManager manager;
  private final q region;
  private final String regionName;

  @Override
  public final void run() {
    final OfflineManager manager = this.manager;
    final q key = this.region;
    String value = regionName;
    OfflineBackend backends = manager.backends;
    try {
      NativeBackend nativeBackend = backends.nativeBackend;
      long nativePointer = backends.nativePointer;
      int size = key.a();
      byte[] bytes;
      // When key.a() is 0, the shared com.google.ag.bt.a array is used; otherwise a fresh array of
      // that length is allocated and passed to key.b.
      if (size != 0) {
        bytes = new byte[size];
        key.b(bytes, 0, 0, size);
      } else {
        bytes = com.google.ag.bt.a;
      }
      nativeBackend.renameRegion(nativePointer, bytes, value);
    } catch (Exception e) {
      // For a NativeException, counter.a is called at 0 and, when errorCode is nonzero, again at
      // errorCode: errorCode 3 gives calls at 0 and 3, errorCode 0 only the call at 0. Other
      // exceptions get the call at 0 only, and null counters are skipped.
      if (e instanceof NativeException) {
        OfflineMetrics metrics = backends.metrics;
        int errorCode = ((NativeException) e).errorCode;
        i_2 counter =
            ((ClearcutCounter) metrics.counters.get(CounterType.NATIVE_EXCEPTION)).counter;
        if (counter != null) {
          counter.a(0L, 1L);
        }
        if (errorCode != 0) {
          i_2 codeCounter =
              ((ClearcutCounter) metrics.counters.get(CounterType.NATIVE_EXCEPTION)).counter;
          if (codeCounter != null) {
            codeCounter.a(errorCode, 1L);
          }
        }
      } else {
        i_2 counter =
            ((ClearcutCounter) backends.metrics.counters.get(CounterType.NATIVE_EXCEPTION))
                .counter;
        if (counter != null) {
          counter.a(0L, 1L);
        }
      }
      Logger.error(
          "Unexpected exception from the native infrastructure in %s: %s", "renameRegion", e);
      // Any failure, native or not, sets storageFull to TRUE on backends.state.
      OfflineStateHolder state = backends.state;
      Boolean storageFull = Boolean.TRUE;
      state.storageFull.value.set(storageFull);
    }
    manager.notifyRegionChanged(key);
  }

  RenameRegionTask(OfflineManager manager, q region, String regionName) {
    this.manager = manager;
    this.region = region;
    this.regionName = regionName;
  }
}
