/*
 * Marks the end of one tile fetch. FetchCarsTask creates one per tile, passes it to fetchTile, and
 * gathers all of them into its bm waiter before the path query.
 */
package com.google.android.apps.gmm.ad.callout;

import com.google.android.apps.gmm.map.internal.store.tiles.CacheEntry;
import com.google.android.apps.gmm.map.internal.store.tiles.TileLoadResult;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.internal.style.TileLayer;

final class CarsLoadCallback extends com.google.common.util.a.d_2<Object> implements CacheEntry {
    @Override
    public final void onTileLoaded(TileCoord coord, TileLoadResult status, @f.a.a_2 TileLayer layer, @f.a.a_2 TileLayer otherLayer) {
        // Status 0 completes the wait, status 3 leaves it pending, any other fails it.
        switch (status.ordinal()) {
            case 0:
                this.b((Object) null);
                break;
            case 3:
                break;
            default:
                String valueOf = String.valueOf(status);
                // The message carries the status name, and 16 is the length of the "Bad status
                // code " prefix.
                this.b(new IllegalStateException(new StringBuilder(valueOf.length() + 16).append("Bad status code ").append(valueOf).toString()));
                break;
        }
    }
}
