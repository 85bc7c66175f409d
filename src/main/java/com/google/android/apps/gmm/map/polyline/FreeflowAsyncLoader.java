/*
 * Gathers the values of TrafficStyles.normalStyles, pairs them with a MarkerStyleLoader, and
 * registers a StyleFutureCallback on the combined result with ax.INSTANCE as executor. The loader
 * and the callback get the same LabelBitmapFactory, taken from the map view's texture set at the
 * moment a() runs. a() returns the very cx instance it hands to the callback.
 */
package com.google.android.apps.gmm.map.polyline;

import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.common.a.cu;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.common.util.a.aq;
import com.google.common.util.a.ax;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;

final class FreeflowAsyncLoader implements cu {
   private final MapController mapContext;

   FreeflowAsyncLoader(MapController mapContext) {
      this.mapContext = mapContext;
   }

   // Loads a marker for every normal style; the callback receives them all together.
   @Override
   public Object a() {
      LabelBitmapFactory factory = this.mapContext.mapRendererProvider.a().getMapView().getTextureSet();
      cx result = new cx();
      ef styles = (ef)TrafficStyles.normalStyles.values();
      cr styleIterable;
      // The values collection is reused as is when it is already a cr; otherwise it is wrapped in
      // cs, passed as both arguments.
      if((Object)styles instanceof cr) {
         styleIterable = (cr)(Object)styles;
      } else {
         styleIterable = new cs(styles, styles);
      }

      MarkerStyleLoader loader = new MarkerStyleLoader(factory);
      Iterable source = (Iterable)styleIterable.a.a(styleIterable);
      // A null source throws here, before the callback is created or registered.
      if(source == null) {
         throw new NullPointerException();
      }

      cr markers = (cr)new gz(source, loader);
      cc allMarkers = new aq(en.a(markers), true);
      StyleFutureCallback callback = new StyleFutureCallback(result, factory);
      ax executor = ax.INSTANCE;
      allMarkers.a(new com.google.common.util.a.bl(allMarkers, callback), executor);
      return result;
   }
}
