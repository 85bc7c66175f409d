/*
 * Keeps style tables in a size-bounded cache. When the nativeStyleTables flag is on, it mirrors
 * insertions and removals into the native global style-table store. insertStyleTable first puts
 * the Java value in the cache, then hands the raw bytes to native code. When the parent removes an
 * entry, onEntryRemoved forwards it to removeStyleTable, which runs the parent's hook and then
 * removes the native copy under the same id.
 */
package com.google.android.apps.gmm.map.internal.store;

import com.google.android.apps.gmm.map.internal.store.api.StyleTableData;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.renderer.FeatureFlags;
import com.google.android.apps.gmm.shared.cache.SizeBoundedCache;
import com.google.maps.render.config.StyleTableType;

/** {@link SizeBoundedCache} which inserts and removes style tables from the
 * native storage.
 */
public final class StyleTableCache extends SizeBoundedCache {
  private final NativeStyleTablesManager styleTableManager;

  public StyleTableCache(int maxSizeInBytes, NativeStyleTablesManager styleTableManager) {
    super(maxSizeInBytes);
    this.styleTableManager = styleTableManager;
  }

  public final synchronized void insertStyleTable(String id, StyleTableData styleTable) {
    // The Java and native stores use the same id, so a later removal can reach the native copy.
    super.put(id, styleTable.value);
    NativeStyleTablesManager manager = styleTableManager;
    byte[] styleData = styleTable.bytes;
    // Extra-hit mode is enabled only for the two compact multizoom table types.
    boolean enableExtraHit = StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE.equals(
        styleTable.tableType)
        || StyleTableType.COMPACT_MULTIZOOM_STYLE_TABLE_WITH_INLINING.equals(
        styleTable.tableType);
    if (FeatureFlags.nativeStyleTables.get().booleanValue()) {
      // The same flag guards creation of the handle in NativeStyleTablesManager, so this call runs
      // only when that handle was made.
      NativeGlobalStyleTablesManagerJNI.insertGlobalStyleTable(id, styleData, enableExtraHit, manager.nativeHandle);
    }
  }

  @Override
  protected final void onEntryRemoved(Object key, Object value) {
    removeStyleTable((String) key, (StyleEntryTable) value);
  }

  private synchronized void removeStyleTable(String id, StyleEntryTable styleTable) {
    super.onEntryRemoved(id, styleTable);
    NativeStyleTablesManager manager = styleTableManager;
    if (FeatureFlags.nativeStyleTables.get().booleanValue()) {
      NativeGlobalStyleTablesManagerJNI.removeGlobalStyleTable(id, manager.nativeHandle);
    }
  }
}
