/*
 * Turns one drawable into a polyline style: the bitmap becomes a data URI, then every GradientStop
 * from TrafficStyles.buildStops produces a StyleStop whose Note uses point-sprite stroke
 * rendering, the given render layer and a single LayerStyle carrying the stop's color, a width of
 * 16 and the icon URI. The StyleStops are appended to one RouteStep2 in stop order, and the result
 * of factory.buildMarker on it is returned. PolylineStylesSupplier repeats this body inline three
 * times.
 */
package com.google.android.apps.gmm.map.polyline;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.decoration.GradientStop;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.util.bitmap.BitmapDataUris;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.Note;
import com.google.maps.rendering.RenderingMode;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.proto.rendering.StyleStop;
import com.google.maps.proto.rendering.StyleStopBuilder;
import com.google.maps.proto.rendering.UploadController;

import java.util.Iterator;
import java.util.List;

public final class RouteStyleBuilder {
   // Builds a point-sprite polyline style that stamps the given drawable along the line.
   public static RenderContext buildPolylineStyle(Resources resources, int drawableId, LabelBitmapFactory factory, RenderLayer renderLayer) {
      // Decoded on every call; a null URI throws only inside the loop, so with no stops it is
      // never checked and the route step gets no alternatives.
      String iconUri = BitmapDataUris.toDataUri(BitmapFactory.decodeResource(resources, drawableId));
      List stops = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, 1.0F, TrafficStyles.zoomLevels);
      RouteStepBuilder2 routeStepBuilder = (RouteStepBuilder2)((bl)RouteStep2.DEFAULT_INSTANCE.a(br.e, null));
      Iterator stopIterator = stops.iterator();

      while(stopIterator.hasNext()) {
         GradientStop gradientStop = (GradientStop)stopIterator.next();
         UploadController noteBuilder = (UploadController)((bl)Note.DEFAULT_INSTANCE.a(br.e, null));
         int renderingMode = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.number;
         // Every field write below follows a G() call and a fresh read of b_3 from the same
         // builder; new fields should keep that sequence.
         noteBuilder.G();
         Note note = (Note)noteBuilder.b_3;
         note.bitField |= 1024;
         note.strokeRenderingMode = renderingMode;
         LayerStyleBuilder layerStyleBuilder = (LayerStyleBuilder)((bl)LayerStyle.DEFAULT_INSTANCE.a(br.e, null));
         int color = gradientStop.getColor();
         layerStyleBuilder.G();
         LayerStyle layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         layerStyle.bitField |= 2;
         // The stop color is stored shifted left three bits, e.g. 0x00000010 becomes 0x00000080,
         // and its top three bits are shifted out.
         layerStyle.colorValue = color << 3;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         // As with colorValue and bit 2, width pairs with bit 64 and iconUri with 16; width is 16
         // for every stop.
         layerStyle.bitField |= 64;
         layerStyle.width = 16;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         if(iconUri == null) {
            throw new NullPointerException();
         }

         layerStyle.bitField |= 16;
         layerStyle.iconUri = iconUri;
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         if(!note.layerStyles.a()) {
            note.layerStyles = bk.a(note.layerStyles);
         }

         note.layerStyles.add((LayerStyle)((bk)layerStyleBuilder.L()));
         // The layer is stored as its enum ordinal, so reordering RenderLayer constants changes
         // what this writes.
         int layerOrdinal = renderLayer.ordinal();
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         note.bitField |= 4;
         note.renderLayer = layerOrdinal;
         StyleStopBuilder styleStopBuilder = (StyleStopBuilder)((bl)StyleStop.DEFAULT_INSTANCE.a(br.e, null));
         // Each StyleStop takes its position from the GradientStop and the Note built for that
         // stop.
         int position = gradientStop.getPosition();
         styleStopBuilder.G();
         StyleStop styleStop = (StyleStop)styleStopBuilder.b_3;
         styleStop.bitField |= 1;
         styleStop.position = position;
         styleStopBuilder.G();
         styleStop = (StyleStop)styleStopBuilder.b_3;
         styleStop.note = (Note)((bk)noteBuilder.L());
         styleStop.bitField |= 8;
         routeStepBuilder.G();
         RouteStep2 routeStep = (RouteStep2)routeStepBuilder.b_3;
         if(!routeStep.alternatives.a()) {
            routeStep.alternatives = bk.a(routeStep.alternatives);
         }

         // Appended in iteration order, so alternatives keep the order of the stops list.
         routeStep.alternatives.add((StyleStop)((bk)styleStopBuilder.L()));
      }

      return factory.buildMarker((RouteStep2)((bk)routeStepBuilder.L()));
   }
}
