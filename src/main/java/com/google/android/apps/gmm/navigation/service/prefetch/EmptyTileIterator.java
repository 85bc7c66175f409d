/*
 * A tile source with no tiles; RouteTileIterator uses it as a placeholder so that its next lookup
 * moves on to the following step or segment.
 */
package com.google.android.apps.gmm.navigation.service.prefetch;

import com.google.android.apps.gmm.map.internal.style.HasTileCoord;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import javax.annotation.Nullable;

final class EmptyTileIterator implements HasTileCoord {
	@Nullable
	@Override
	public final TileCoord getTileCoord() {
		return null;
	}
}
