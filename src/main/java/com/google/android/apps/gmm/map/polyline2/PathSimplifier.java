/*
 * Thins a tile's polyline and returns a TileInput holding only the kept points and their matching
 * keys, or returns the input unchanged when every point survives. A boolean mask with one entry
 * per point is filled in three passes. First, the polyline's own simplify routine receives the
 * squared tolerance, with both endpoints pre-marked. Next, points whose key carries the SMALL_SIZE
 * bit are forced on. Last, kept points that sit on the previously kept position are cleared. The
 * mask is then compacted into a new point list and key array.
 */
package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.geometry.IntPointList;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.PackedLongKey;
import com.google.android.apps.gmm.map.internal.style.TileSizeConstants;

public final class PathSimplifier {

   public static final PathSimplifier instance = new PathSimplifier();


   private PathSimplifier() {
   }

   public static TileInput simplify(TileInput tileinput, float simplifyDistFactor) {
      Polyline polyline = tileinput.polyline;
      PackedLongKey[] keys = tileinput.keys;
      // The coords array holds interleaved x,y ints, so 10 ints give 5 points, and point i is at
      // coords[2i] and coords[2i+1].
      int pointCount = polyline.coords.length >> 1;
      boolean[] mask = new boolean[pointCount];
      if (pointCount > 2) {
         int endVertexIdx = pointCount - 1;
         mask[0] = true;
         mask[endVertexIdx] = true;
         // The distance factor is squared before the call, so a factor of 3 is passed as 9.
         polyline.simplify(simplifyDistFactor * simplifyDistFactor, 0, endVertexIdx, new WorldPoint(), new WorldPoint(), new WorldPoint(), new WorldPoint(), mask);
      } else {
         // With two or fewer points nothing can be dropped, so every point is marked kept.
         for(int i = 0; i < pointCount; ++i) {
            mask[i] = true;
         }
      }

      // Points whose key carries the flag are always kept.
      if(keys != null) {
            for (int i = 0; i < mask.length; i++) {
                if (keys != null && i < keys.length) {
                    PackedLongKey k = keys[i];
                    // Keys beyond the end of the point array are never read, and points without a
                    // key rely only on the simplification result.
                    int flag = TileSizeConstants.SMALL_SIZE;
                    if ((k.lowBits & flag) != 0) {
                        mask[i] = true;
                    }
                }
            }
      }

      // Drop kept points that repeat the previously kept position.
      WorldPoint prevPosition = new WorldPoint(polyline.coords[0], polyline.coords[1], 0);
      WorldPoint position = new WorldPoint();
      // The first point seeds prevPosition and is never cleared, so at least one point remains.
      // The pass only runs for more than two points, so short lines keep duplicates.
      if(mask.length > 2) {
         for(int i = 1; i < mask.length; ++i) {
            if(mask[i]) {
               position.x = polyline.coords[i + i + 0];
               position.y = polyline.coords[i + i + 1];
               position.z = 0;

               if (position.equals(prevPosition)) {
                  mask[i] = false;
               } else {
                  prevPosition.x = position.x;
                  prevPosition.y = position.y;
                  prevPosition.z = position.z;
               }
            }
         }
      }

      int keptCount = 0;
      for(int i = 0; i < mask.length; ++i) {
         if(mask[i]) {
            ++keptCount;
         }
      }

      // A new TileInput is built only when at least one point was dropped. Otherwise the caller
      // gets the same object back.
      if(keptCount != polyline.coords.length >> 1) {

         // A null key array on input gives a null key array on output.
         PackedLongKey[] keptKeys = null;
         if(keys != null) {
            keptKeys = new PackedLongKey[keptCount];
         }

         IntPointList points = new IntPointList(keptCount);
         int j = 0;
         for(int i = 0; i < mask.length; ++i) {
            if(mask[i]) {
               points.add(new WorldPoint(polyline.coords[i + i + 0], polyline.coords[i + i + 1], 0));
               // When the key array is shorter than the point array, the slots for the extra kept
               // points stay null.
               if(keptKeys != null && keys != null && i < keys.length) {
                  keptKeys[j] = keys[i];
               }

               j += 1;
            }
         }

         tileinput = new TileInput(points.build(), keptKeys);
      }

      return tileinput;
   }
}
