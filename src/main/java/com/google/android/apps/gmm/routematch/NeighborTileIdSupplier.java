/*
 * Given a center tile, asks the route index for the ids in each of the nine tiles from
 * centerX-1..centerX+1 by centerY-1..centerY+1 and keeps only the ids common to all of them. An
 * empty tile therefore empties the whole result.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.offline.routing.OfflineRouteIndex;
import com.google.common.a.cu;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Collects the route ids present in every tile of the 3x3 neighbourhood around a center tile. */
final class NeighborTileIdSupplier implements cu<Set<Integer>> {
  private final int centerX;
  private final int centerY;
  private final OfflineRouteIndex router;

  NeighborTileIdSupplier(int centerXIn, int centerYIn, OfflineRouteIndex routerIn) {
    centerX = centerXIn;
    centerY = centerYIn;
    router = routerIn;
  }

  @Override
  public final Set<Integer> a() {
    Set<Integer> result = null;
    for (int x = centerX - 1; x <= centerX + 1; x++) {
      for (int y = centerY - 1; y <= centerY + 1; y++) {
        int[] tileIds = router.tileIdsAt(x, y);

        List<Integer> idList;
        // An empty array gets a shared empty list instead of a wrapper, and retainAll then clears
        // the result.
        if (tileIds.length == 0) {
          idList = Collections.emptyList();
        } else {
          idList = new com.google.common.q.h_2(tileIds);
        }

        // The first tile visited seeds a mutable set, and each later tile intersects it; for
        // example {1,2}, then {2,3}, then {2,4} leaves {2}.
        if (result == null) {
          result = new HashSet<Integer>(idList);
        } else {
          result.retainAll(idList);
        }
      }
    }
    // result stays null only when the loops visit no tile.
    if (result == null) {
      throw new NullPointerException();
    }
    return result;
  }
}
