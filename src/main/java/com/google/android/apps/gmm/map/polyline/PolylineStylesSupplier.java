/*
 * Produces three point-sprite polyline markers from one LabelBitmapFactory and joins them with
 * MarkerTriple.combine in the order normal, dimmed, deactivated. Each block decodes a drawable to
 * a data URI, turns every GradientStop from TrafficStyles.buildStops into a StyleStop holding one
 * Note with one LayerStyle, collects those StyleStops in a RouteStep2 and passes it to
 * buildMarker. The blocks repeat the body of RouteStyleBuilder.buildPolylineStyle and differ only
 * in render layer and drawable: the first two use blue_walking_dot_night, the last
 * blue_walking_alternate_dot_dim.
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
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.util.bitmap.BitmapDataUris;
import com.google.android.apps.maps.R;
import com.google.common.a.cu;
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

final class PolylineStylesSupplier implements cu {
   /**
    * Used for all three drawable decodes in a().
    */
   private final Resources resources;
   /**
    * Builds all three markers; the same instance is read into factory, dimmedFactory and
    * deactivatedFactory.
    */
   private final LabelBitmapFactory polylineFactory;

   PolylineStylesSupplier(Resources resources, LabelBitmapFactory polylineFactory) {
      this.resources = resources;
      this.polylineFactory = polylineFactory;
   }

   // Builds one walking-dot style each for the normal, dimmed and deactivated polyline layers.
   @Override
   public Object a() {
      Resources res = this.resources;
      LabelBitmapFactory factory = this.polylineFactory;
      // Read by the loop through ordinal(); the variable is reassigned before each later block, so
      // each loop must finish before the next assignment.
      RenderLayer renderLayer = RenderLayer.POLYLINE;
      // A null URI throws NullPointerException only inside the loop, ending a() before any marker
      // is combined; with an empty stops list it is never checked.
      String iconUri = BitmapDataUris.toDataUri(BitmapFactory.decodeResource(res, R.drawable.blue_walking_dot_night));
      // All three blocks call buildStops with identical arguments, and each GradientStop yields
      // exactly one StyleStop.
      List stops = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, 1.0F, TrafficStyles.zoomLevels);
      RouteStepBuilder2 routeStepBuilder = (RouteStepBuilder2)((bl)RouteStep2.DEFAULT_INSTANCE.a(br.e, null));
      Iterator stopIterator = stops.iterator();

      while(stopIterator.hasNext()) {
         GradientStop gradientStop = (GradientStop)stopIterator.next();
         // A new Note builder per stop, so every StyleStop carries its own Note with exactly one
         // LayerStyle.
         UploadController noteBuilder = (UploadController)((bl)Note.DEFAULT_INSTANCE.a(br.e, null));
         int renderingMode = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.number;
         // Every write below follows a G() call and a re-read of b_3 on the same builder; fields
         // added here should keep that sequence.
         noteBuilder.G();
         Note note = (Note)noteBuilder.b_3;
         note.bitField |= 1024;
         note.strokeRenderingMode = renderingMode;
         LayerStyleBuilder layerStyleBuilder = (LayerStyleBuilder)((bl)LayerStyle.DEFAULT_INSTANCE.a(br.e, null));
         int color = gradientStop.getColor();
         layerStyleBuilder.G();
         LayerStyle layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         layerStyle.bitField |= 2;
         // Stored shifted left by three bits: a stop color of 0x00000010 is written as 0x00000080,
         // and the color's top three bits are shifted out.
         layerStyle.colorValue = color << 3;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         // Each field set here pairs with its own bitField bit: 1024 with strokeRenderingMode, 2
         // with colorValue, 64 with width, 16 with iconUri, 4 with renderLayer.
         layerStyle.bitField |= 64;
         // Width is the constant 16 for every stop in all three blocks; within a block the layer
         // styles differ only in color.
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
         int layerOrdinal = renderLayer.ordinal();
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         note.bitField |= 4;
         // The layer is stored as an int ordinal, so reordering RenderLayer's constants changes
         // the value written in all three blocks.
         note.renderLayer = layerOrdinal;
         // The StyleStop takes its position from the GradientStop and the Note assembled above,
         // both set before it is added to the route step.
         StyleStopBuilder styleStopBuilder = (StyleStopBuilder)((bl)StyleStop.DEFAULT_INSTANCE.a(br.e, null));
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

         // StyleStops are appended in iteration order, so alternatives follow the order of the
         // buildStops list.
         routeStep.alternatives.add((StyleStop)((bk)styleStopBuilder.L()));
      }

      // buildMarker receives the route step only after the loop has added every stop; this marker
      // fills the first slot of the triple.
      Marker polylineMarker = factory.buildMarker((RouteStep2)((bk)routeStepBuilder.L()));
      LabelBitmapFactory dimmedFactory = this.polylineFactory;
      // Reassigned before the dimmed loop so its Notes record POLYLINE_DIMMED; the loop is
      // otherwise identical to the first.
      renderLayer = RenderLayer.POLYLINE_DIMMED;
      // Same drawable as the normal block, decoded again by a separate call.
      String dimmedIconUri = BitmapDataUris.toDataUri(BitmapFactory.decodeResource(res, R.drawable.blue_walking_dot_night));
      List dimmedStops = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, 1.0F, TrafficStyles.zoomLevels);
      RouteStepBuilder2 dimmedRouteStepBuilder = (RouteStepBuilder2)((bl)RouteStep2.DEFAULT_INSTANCE.a(br.e, null));
      Iterator dimmedStopIterator = dimmedStops.iterator();

      while(dimmedStopIterator.hasNext()) {
         GradientStop gradientStop = (GradientStop)dimmedStopIterator.next();
         // Any change to this per-stop construction must be repeated in the other two loops and in
         // RouteStyleBuilder.buildPolylineStyle to keep the layers consistent.
         UploadController noteBuilder = (UploadController)((bl)Note.DEFAULT_INSTANCE.a(br.e, null));
         int renderingMode = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.number;
         noteBuilder.G();
         Note note = (Note)noteBuilder.b_3;
         note.bitField |= 1024;
         note.strokeRenderingMode = renderingMode;
         LayerStyleBuilder layerStyleBuilder = (LayerStyleBuilder)((bl)LayerStyle.DEFAULT_INSTANCE.a(br.e, null));
         int color = gradientStop.getColor();
         layerStyleBuilder.G();
         LayerStyle layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         layerStyle.bitField |= 2;
         // Colors get the same three-bit shift as in the normal block; this block applies no other
         // change to them.
         layerStyle.colorValue = color << 3;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         layerStyle.bitField |= 64;
         layerStyle.width = 16;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         // Checked per stop; a null here also throws before the deactivated marker is attempted.
         if(dimmedIconUri == null) {
            throw new NullPointerException();
         }

         layerStyle.bitField |= 16;
         layerStyle.iconUri = dimmedIconUri;
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         if(!note.layerStyles.a()) {
            note.layerStyles = bk.a(note.layerStyles);
         }

         note.layerStyles.add((LayerStyle)((bk)layerStyleBuilder.L()));
         int layerOrdinal = renderLayer.ordinal();
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         note.bitField |= 4;
         // Ordinal of POLYLINE_DIMMED, since renderLayer was reassigned before this loop.
         note.renderLayer = layerOrdinal;
         StyleStopBuilder styleStopBuilder = (StyleStopBuilder)((bl)StyleStop.DEFAULT_INSTANCE.a(br.e, null));
         int position = gradientStop.getPosition();
         styleStopBuilder.G();
         StyleStop styleStop = (StyleStop)styleStopBuilder.b_3;
         styleStop.bitField |= 1;
         styleStop.position = position;
         styleStopBuilder.G();
         styleStop = (StyleStop)styleStopBuilder.b_3;
         styleStop.note = (Note)((bk)noteBuilder.L());
         styleStop.bitField |= 8;
         dimmedRouteStepBuilder.G();
         RouteStep2 routeStep = (RouteStep2)dimmedRouteStepBuilder.b_3;
         if(!routeStep.alternatives.a()) {
            routeStep.alternatives = bk.a(routeStep.alternatives);
         }

         routeStep.alternatives.add((StyleStop)((bk)styleStopBuilder.L()));
      }

      // The dimmed marker is complete before renderLayer switches to the deactivated layer.
      Marker dimmedMarker = dimmedFactory.buildMarker((RouteStep2)((bk)dimmedRouteStepBuilder.L()));
      LabelBitmapFactory deactivatedFactory = this.polylineFactory;
      // The deactivated layer is the only one stamped with a different drawable,
      // blue_walking_alternate_dot_dim.
      renderLayer = RenderLayer.POLYLINE_DEACTIVATED_WITH_STAMPS;
      String deactivatedIconUri = BitmapDataUris.toDataUri(BitmapFactory.decodeResource(res, R.drawable.blue_walking_alternate_dot_dim));
      List deactivatedStops = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, 1.0F, TrafficStyles.zoomLevels);
      RouteStepBuilder2 deactivatedRouteStepBuilder = (RouteStepBuilder2)((bl)RouteStep2.DEFAULT_INSTANCE.a(br.e, null));
      Iterator deactivatedStopIterator = deactivatedStops.iterator();

      // Third copy of the per-stop loop; it differs from the others only through renderLayer and
      // deactivatedIconUri.
      while(deactivatedStopIterator.hasNext()) {
         GradientStop gradientStop = (GradientStop)deactivatedStopIterator.next();
         UploadController noteBuilder = (UploadController)((bl)Note.DEFAULT_INSTANCE.a(br.e, null));
         int renderingMode = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES.number;
         noteBuilder.G();
         Note note = (Note)noteBuilder.b_3;
         note.bitField |= 1024;
         note.strokeRenderingMode = renderingMode;
         LayerStyleBuilder layerStyleBuilder = (LayerStyleBuilder)((bl)LayerStyle.DEFAULT_INSTANCE.a(br.e, null));
         int color = gradientStop.getColor();
         layerStyleBuilder.G();
         LayerStyle layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         layerStyle.bitField |= 2;
         layerStyle.colorValue = color << 3;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         layerStyle.bitField |= 64;
         layerStyle.width = 16;
         layerStyleBuilder.G();
         layerStyle = (LayerStyle)layerStyleBuilder.b_3;
         if(deactivatedIconUri == null) {
            throw new NullPointerException();
         }

         layerStyle.bitField |= 16;
         layerStyle.iconUri = deactivatedIconUri;
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         if(!note.layerStyles.a()) {
            note.layerStyles = bk.a(note.layerStyles);
         }

         note.layerStyles.add((LayerStyle)((bk)layerStyleBuilder.L()));
         int layerOrdinal = renderLayer.ordinal();
         noteBuilder.G();
         note = (Note)noteBuilder.b_3;
         note.bitField |= 4;
         // Records POLYLINE_DEACTIVATED_WITH_STAMPS for every stop of this marker.
         note.renderLayer = layerOrdinal;
         StyleStopBuilder styleStopBuilder = (StyleStopBuilder)((bl)StyleStop.DEFAULT_INSTANCE.a(br.e, null));
         int position = gradientStop.getPosition();
         styleStopBuilder.G();
         StyleStop styleStop = (StyleStop)styleStopBuilder.b_3;
         styleStop.bitField |= 1;
         styleStop.position = position;
         styleStopBuilder.G();
         styleStop = (StyleStop)styleStopBuilder.b_3;
         styleStop.note = (Note)((bk)noteBuilder.L());
         styleStop.bitField |= 8;
         deactivatedRouteStepBuilder.G();
         RouteStep2 routeStep = (RouteStep2)deactivatedRouteStepBuilder.b_3;
         if(!routeStep.alternatives.a()) {
            routeStep.alternatives = bk.a(routeStep.alternatives);
         }

         routeStep.alternatives.add((StyleStop)((bk)styleStopBuilder.L()));
      }

      // The deactivated marker is built inline as the third argument; the order normal, dimmed,
      // deactivated decides which slot each marker fills.
      return MarkerTriple.combine(polylineMarker, dimmedMarker, deactivatedFactory.buildMarker((RouteStep2)((bk)deactivatedRouteStepBuilder.L())));
   }
}
