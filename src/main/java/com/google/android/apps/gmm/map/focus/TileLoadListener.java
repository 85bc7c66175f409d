/*
 * Reports one finished tile load: the key, a status code and the indoor building states, or null
 * when none were produced.
 */
package com.google.android.apps.gmm.map.focus;

import com.google.android.apps.gmm.map.indoor.IndoorBuildingState;
import com.google.android.apps.gmm.map.internal.style.TileCoord;

import java.util.Collection;

import javax.annotation.Nullable;

public interface TileLoadListener {
  void onTileLoaded(TileCoord key, int status, @Nullable Collection<IndoorBuildingState> tiles);
}
