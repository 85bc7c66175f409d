/*
 * Base for map polyline overlays that collect paths, rebuild their geometry when the data changes
 * or the zoom drifts, and prepare their renderable once. It has two modes. In the scaled mode,
 * incoming TileInputs queue in pendingPaths for buildGeometry. In the fixed-scale mode, polylines
 * are appended to the list stored in pathsByStyle under styleKey. Calls must follow an order:
 * start(bounds) resets the overlay and builds the renderables, and update does nothing before
 * that. After that, addPath and clear mark the overlay dirty. Each update checks needsUpdate,
 * rebuilds, records the zoom, prepares once while enabled, and then calls onViewChanged. Shared
 * state is guarded by the instance lock.
 */
package com.google.android.apps.gmm.map.polyline2;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.RoadSegment;
import com.google.android.apps.gmm.renderer.Bounded;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PolylineOverlayBase {

   public final GlSceneRenderer scene;
   private final float scale;
   private final boolean fixedScale;
   /**
    * Paths queued in the scaled mode. They are passed whole to buildGeometry on every rebuild and
    * are emptied only by clear.
    */
   private final List<TileInput> pendingPaths = new ArrayList();
   /**
    * Insertion-ordered map from style to polylines, used by the fixed-scale mode. addPath never
    * creates a list here, so a list must already be stored for styleKey.
    */
   public final Map<RoadSegment, List<Polyline>> pathsByStyle;
   public boolean enabled;
   private boolean started;
   private boolean prepared;
   /**
    * Camera zoom at the last successful rebuild. It starts at 0, so any positive zoom is outside
    * the 1.25 ratio band and triggers the first rebuild.
    */
   private float lastZoom;
   /**
    * Both constants are ln 2, so computeScale returns a power of two.
    */
   private static final float logBaseWide = (float)Math.log(2D);
   private static final float logBaseNarrow = (float)Math.log(2D);
   public RoadSegment styleKey;
   public boolean dirty;

   PolylineOverlayBase(GlSceneRenderer glscenerenderer, float scale) {
      pathsByStyle = new LinkedHashMap();
      enabled = true;
      scene = glscenerenderer;
      fixedScale = false;
      this.scale = scale;
   }

   /**
    * Fixed-scale mode. The scale is -1 and the overlay starts disabled, because the enabled flag
    * set a few lines above is overwritten here, so prepare is not called until enabled is set
    * again.
    */
   PolylineOverlayBase(GlSceneRenderer glscenerenderer) {
      pathsByStyle = new LinkedHashMap();
      enabled = true;
      scene = glscenerenderer;
      fixedScale = true;
      scale = -1F;
      enabled = false;
   }

   protected abstract void buildRenderables(Bounded bounds);

   abstract boolean prepare();

   abstract void release();

   /**
    * The renderable is released only after start has run. Clearing prepared makes the next update
    * call prepare again; started itself is left true.
    */
   synchronized void reset() {
      if (started) {
         release();
      }
      prepared = false;
      return;
   }

   /**
    * reset runs first, so any previous renderable is released before buildRenderables replaces it.
    */
   final synchronized void start(Bounded vv) {
      reset();
      started = true;
      buildRenderables(vv);
   }

   /**
    * With a styleKey set, only that style's list is emptied and the other styles keep their
    * polylines. Without one, the whole map is cleared. Pending paths are always dropped.
    */
   final synchronized void clear() {
      pendingPaths.clear();
      if (styleKey != null) {
          List<Polyline> m = pathsByStyle.get(styleKey);
          if (m != null) {
              m.clear();
          }
      } else {
          pathsByStyle.clear();
      }
      dirty = true;
   }

   /**
    * In the fixed-scale mode a path whose styleKey has no list in pathsByStyle is dropped without
    * marking the overlay dirty.
    */
   final synchronized void addPath(TileInput tileInput) {
       if (fixedScale) {
           Polyline p = tileInput.polyline;
           List<Polyline> m = pathsByStyle.get(styleKey);
           if (m != null) {
               m.add(p);
               dirty = true;
           }
       } else {
           pendingPaths.add(tileInput);
           dirty = true;
       }
   }

    public final synchronized void update(MapCamera mapcamera, @RuntimeMarker BoundingBox boundingbox)
    {
        if(!started)
            return;
        // A null bounding box skips the rebuild and the prepare step, but onViewChanged still
        // runs.
        if(needsUpdate(mapcamera) && boundingbox != null)
        {
            // Example, wide curve at zoom 13: computeScale gives 2^((13-9)/9), about 1.36. This is
            // then multiplied by pixel density and by the scale.
            float width = computeScale(mapcamera.position.zoomLevel, false) * (mapcamera.pixelDensity * scale);
            float pixelScale = mapcamera.zoom / (mapcamera.focalLength * mapcamera.scaleFactor);
            if(!pendingPaths.isEmpty())
            {
                // lastZoom moves only on a successful build. A failed build is retried only if
                // dirty is set again or the zoom leaves the band.
                if(buildGeometry(boundingbox, pendingPaths, pixelScale, width))
                    lastZoom = mapcamera.zoom;
            } else
            if(!pathsByStyle.isEmpty() && shouldRebuild(mapcamera, boundingbox))
                lastZoom = mapcamera.zoom;
            if(enabled && !prepared && prepare())
                prepared = true;
        }
        onViewChanged(mapcamera);
    }

   /**
    * The dirty flag is consumed when read. Otherwise a rebuild is needed only when the zoom moves
    * beyond a factor of 1.25: with lastZoom 10 that means above 12.5 or below 8. With no paths at
    * all the answer is always false.
    */
   boolean needsUpdate(MapCamera mapcamera) {
      if (pendingPaths.isEmpty() && pathsByStyle.isEmpty()) {
         return false;
      } else {
         synchronized(this) {
            if (dirty) {
               dirty = false;
               return true;
            }
         }

         float f = mapcamera.zoom;
         if (f > lastZoom * 1.25F || f < lastZoom / 1.25F) {
             return true;
         }
         return false;
      }
   }

   protected abstract boolean buildGeometry(BoundingBox boundingbox, List<TileInput> paths, float pixelScale, float width);

   protected abstract void onViewChanged(MapCamera mapcamera);

   protected abstract boolean shouldRebuild(MapCamera mapcamera, BoundingBox boundingbox);

   /**
    * The wide curve clamps zoom to [9,18] over a range of 9. The narrow curve clamps to [6,18]
    * over a range of 12. Both therefore return 2^((zoom-min)/range), which runs from 1 up to 2.
    * Example, narrow at zoom 12: 2^(6/12), about 1.41.
    */
   public static float computeScale(float zoom, boolean narrow) {
      float minZoom;
      if (!narrow) {
         minZoom = 9F;
      } else {
         minZoom = 6F;
      }
      float clamped = Math.min(Math.max(zoom, minZoom), 18F);
      float range;
      if (!narrow) {
         range = 9F;
      } else {
         range = 12F;
      }
      return (float)Math.exp((clamped - minZoom) / range * (narrow?logBaseNarrow:logBaseWide));
   }
}
