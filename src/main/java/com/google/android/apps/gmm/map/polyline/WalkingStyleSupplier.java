/*
 * Builds three walking-route markers for the normal, dimmed and deactivated-with-stamps polyline
 * layers, then bundles them through RouteStyleSetLoader.netConfigProvider. Each marker follows the
 * same recipe. A drawable is encoded as a data URI pattern and TrafficStyles.buildStops yields
 * gradient stops. Each stop gets a Note with point-sprite stroke rendering, one layer style
 * (colour shifted left by three, size 16, the pattern) and the block's render layer. That note is
 * wrapped in a StyleStop at the stop's position and appended to a RouteStep2. The three blocks
 * differ only in layer and drawable.
 */
package com.google.android.apps.gmm.map.polyline;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.decoration.GradientStop;
import com.google.android.apps.gmm.map.decoration.TrafficStyles;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.android.apps.gmm.util.bitmap.BitmapDataUris;
import com.google.android.apps.maps.R;
import com.google.common.a.cu;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.Note;
import com.google.maps.style.rendering.NoteBuilder;
import com.google.maps.rendering.RenderingMode;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.style.rendering.RouteStep2Builder;
import com.google.maps.style.rendering.StyleStop;
import com.google.maps.style.rendering.StyleStopBuilder;

import java.util.List;

final class WalkingStyleSupplier implements cu {
  @Override
  public final Object a() {
    Resources resources = this.resources;
    LabelBitmapFactory styleFactory = this.labelBitmapFactory;
    RenderLayer layer = RenderLayer.POLYLINE;
    // The decoded dot bitmap becomes a data URI string that serves as the sprite pattern of every
    // layer style in this block.
    Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.blue_walking_dot);
    String fullPattern = BitmapDataUris.toDataUri(bitmap);
    float dashRatio = 1.0f;
    // Each gradient stop becomes one StyleStop below, so the step's alternatives list gets one
    // entry per stop, in the same order.
    List<GradientStop> stops = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, dashRatio, TrafficStyles.zoomLevels);
    RouteStep2Builder builder = (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    for (GradientStop stop : stops) {
      // A new note builder for each stop, so no note is shared between stops.
      NoteBuilder noteBuilder = (NoteBuilder) Note.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      RenderingMode styleKind = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES;
      noteBuilder.G();
      Note note = (Note) noteBuilder.b_3;
      // Every field write here pairs a bit in presenceBits with the value; 0x400 goes with the
      // rendering mode.
      note.presenceBits = 0x400 | note.presenceBits;
      note.renderingMode = styleKind.number;
      LayerStyleBuilder layerStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int color = stop.getColor();
      layerStyle.G();
      LayerStyle layerStyle2 = (LayerStyle) layerStyle.b_3;
      layerStyle2.presenceBits = 0x2 | layerStyle2.presenceBits;
      // The stop colour is stored shifted left three bits, so 0x10 becomes 0x80; bits pushed past
      // bit 31 are dropped.
      layerStyle2.color = color << 3;
      layerStyle.G();

      LayerStyle layerStyle3 = (LayerStyle) layerStyle.b_3;
      layerStyle3.presenceBits = 0x40 | layerStyle3.presenceBits;
      // The sprite size is the constant 16 for every stop and block, whatever the screen density.
      layerStyle3.size = 16;
      layerStyle.G();
      LayerStyle layerStyle4 = (LayerStyle) layerStyle.b_3;
      // This check sits inside the loop, so a null data URI throws only when there is at least one
      // stop.
      if (fullPattern == null) {
        throw new NullPointerException();
      }
      layerStyle4.presenceBits = 0x10 | layerStyle4.presenceBits;
      layerStyle4.pattern = fullPattern;
      noteBuilder.G();
      Note note2 = (Note) noteBuilder.b_3;
      if (!note2.layerStyles.a()) {
        note2.layerStyles = com.google.ag.bk.a(note2.layerStyles);
      }
      // Each note carries exactly one layer style.
      note2.layerStyles.add((LayerStyle) layerStyle.L());

      // The render layer is stored as the enum's ordinal, so reordering RenderLayer constants
      // changes the stored value.
      int layerOrdinal = layer.ordinal();
      noteBuilder.G();
      Note note3 = (Note) noteBuilder.b_3;
      note3.presenceBits |= 4;
      note3.renderLayer = layerOrdinal;
      StyleStopBuilder stopBuilder = (StyleStopBuilder) StyleStop.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      // The gradient stop's position is copied unchanged into the StyleStop.
      int position = stop.getPosition();
      stopBuilder.G();
      StyleStop sto = (StyleStop) stopBuilder.b_3;
      sto.presenceBits |= 1;
      sto.position = position;
      stopBuilder.G();
      StyleStop stop2 = (StyleStop) stopBuilder.b_3;
      // The note is attached only after its rendering mode, layer style and render layer have all
      // been set.
      stop2.note = (Note) noteBuilder.L();
      stop2.presenceBits |= 8;
      builder.G();
      RouteStep2 rs = (RouteStep2) builder.b_3;
      if (!rs.alternatives.a()) {
        rs.alternatives = com.google.ag.bk.a(rs.alternatives);
      }
      rs.alternatives.add((StyleStop) stopBuilder.L());
    }
    // Once every stop is appended, the finished step becomes the normal-layer marker.
    Marker polylineRs = styleFactory.createMarker((RouteStep2) builder.L());

    // Second block: the same recipe for the dimmed layer, using the dim dot drawable.
    RenderLayer layer2 = RenderLayer.POLYLINE_DIMMED;
    Bitmap bitmap2 = BitmapFactory.decodeResource(resources, R.drawable.blue_walking_dot_dim);
    String fullPattern2 = BitmapDataUris.toDataUri(bitmap2);
    float dashRatio2 = 1.0f;
    List<GradientStop> stops2 = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, dashRatio2, TrafficStyles.zoomLevels);
    RouteStep2Builder builder2 = (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    for (GradientStop stop : stops2) {
      NoteBuilder noteBuilder = (NoteBuilder) Note.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      RenderingMode styleKind = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES;
      noteBuilder.G();
      Note note = (Note) noteBuilder.b_3;
      note.presenceBits = 0x400 | note.presenceBits;
      note.renderingMode = styleKind.number;
      LayerStyleBuilder layerStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int color = stop.getColor();
      layerStyle.G();
      LayerStyle layerStyle2 = (LayerStyle) layerStyle.b_3;
      layerStyle2.presenceBits = 0x2 | layerStyle2.presenceBits;
      layerStyle2.color = color << 3;
      layerStyle.G();

      LayerStyle layerStyle3 = (LayerStyle) layerStyle.b_3;
      layerStyle3.presenceBits = 0x40 | layerStyle3.presenceBits;
      layerStyle3.size = 16;
      layerStyle.G();
      LayerStyle layerStyle4 = (LayerStyle) layerStyle.b_3;
      if (fullPattern2 == null) {
        throw new NullPointerException();
      }
      layerStyle4.presenceBits = 0x10 | layerStyle4.presenceBits;
      layerStyle4.pattern = fullPattern2;
      noteBuilder.G();
      Note note2 = (Note) noteBuilder.b_3;
      if (!note2.layerStyles.a()) {
        note2.layerStyles = com.google.ag.bk.a(note2.layerStyles);
      }
      note2.layerStyles.add((LayerStyle) layerStyle.L());

      // The dimmed layer ordinal is what separates these notes from the first block's.
      int layerOrdinal = layer2.ordinal();
      noteBuilder.G();
      Note note3 = (Note) noteBuilder.b_3;
      note3.presenceBits |= 4;
      note3.renderLayer = layerOrdinal;
      StyleStopBuilder stopBuilder = (StyleStopBuilder) StyleStop.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int position = stop.getPosition();
      stopBuilder.G();
      StyleStop sto = (StyleStop) stopBuilder.b_3;
      sto.presenceBits |= 1;
      sto.position = position;
      stopBuilder.G();
      StyleStop stop2 = (StyleStop) stopBuilder.b_3;
      stop2.note = (Note) noteBuilder.L();
      stop2.presenceBits |= 8;
      builder2.G();
      RouteStep2 rs = (RouteStep2) builder2.b_3;
      if (!rs.alternatives.a()) {
        rs.alternatives = com.google.ag.bk.a(rs.alternatives);
      }
      rs.alternatives.add((StyleStop) stopBuilder.L());
    }
    // The dimmed-layer marker.
    Marker polylineRs2 = styleFactory.createMarker((RouteStep2) builder2.L());

    // Third block: the same recipe for the deactivated-with-stamps layer, using the alternate dot
    // drawable.
    RenderLayer layer3 = RenderLayer.POLYLINE_DEACTIVATED_WITH_STAMPS;
    Bitmap bitmap3 = BitmapFactory.decodeResource(resources, R.drawable.blue_walking_alternate_dot);
    String fullPattern3 = BitmapDataUris.toDataUri(bitmap3);
    float dashRatio3 = 1.0f;
    List<GradientStop> stops3 = TrafficStyles.buildStops(TrafficStyles.labelZoomLevels, dashRatio3, TrafficStyles.zoomLevels);
    RouteStep2Builder builder3 = (RouteStep2Builder) RouteStep2.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    for (GradientStop stop : stops3) {
      NoteBuilder noteBuilder = (NoteBuilder) Note.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      RenderingMode styleKind = RenderingMode.STROKE_RENDERING_WITH_POINT_SPRITES;
      noteBuilder.G();
      Note note = (Note) noteBuilder.b_3;
      note.presenceBits = 0x400 | note.presenceBits;
      note.renderingMode = styleKind.number;
      LayerStyleBuilder layerStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int color = stop.getColor();
      layerStyle.G();
      LayerStyle layerStyle2 = (LayerStyle) layerStyle.b_3;
      layerStyle2.presenceBits = 0x2 | layerStyle2.presenceBits;
      layerStyle2.color = color << 3;
      layerStyle.G();

      LayerStyle layerStyle3 = (LayerStyle) layerStyle.b_3;
      layerStyle3.presenceBits = 0x40 | layerStyle3.presenceBits;
      layerStyle3.size = 16;
      layerStyle.G();
      LayerStyle layerStyle4 = (LayerStyle) layerStyle.b_3;
      if (fullPattern3 == null) {
        throw new NullPointerException();
      }
      layerStyle4.presenceBits = 0x10 | layerStyle4.presenceBits;
      layerStyle4.pattern = fullPattern3;
      noteBuilder.G();
      Note note2 = (Note) noteBuilder.b_3;
      if (!note2.layerStyles.a()) {
        note2.layerStyles = com.google.ag.bk.a(note2.layerStyles);
      }
      note2.layerStyles.add((LayerStyle) layerStyle.L());

      // Ordinal of the deactivated-with-stamps layer.
      int layerOrdinal = layer3.ordinal();
      noteBuilder.G();
      Note note3 = (Note) noteBuilder.b_3;
      note3.presenceBits |= 4;
      note3.renderLayer = layerOrdinal;
      StyleStopBuilder stopBuilder = (StyleStopBuilder) StyleStop.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
      int position = stop.getPosition();
      stopBuilder.G();
      StyleStop sto = (StyleStop) stopBuilder.b_3;
      sto.presenceBits |= 1;
      sto.position = position;
      stopBuilder.G();
      StyleStop stop2 = (StyleStop) stopBuilder.b_3;
      stop2.note = (Note) noteBuilder.L();
      stop2.presenceBits |= 8;
      builder3.G();
      RouteStep2 rs = (RouteStep2) builder3.b_3;
      if (!rs.alternatives.a()) {
        rs.alternatives = com.google.ag.bk.a(rs.alternatives);
      }
      rs.alternatives.add((StyleStop) stopBuilder.L());
    }
    // The deactivated-layer marker.
    Marker polylineRs3 = styleFactory.createMarker((RouteStep2) builder3.L());
    // The markers are passed in the order normal, dimmed, deactivated-with-stamps.
    return RouteStyleSetLoader.netConfigProvider(polylineRs, polylineRs2, polylineRs3);
  }

  /**
   * Both dependencies are kept for later calls to a(); the constructor loads nothing.
   */
  private final Resources resources;
  private final LabelBitmapFactory labelBitmapFactory;

  WalkingStyleSupplier(Resources resources, LabelBitmapFactory labelBitmapFactory) {
    this.resources = resources;
    this.labelBitmapFactory = labelBitmapFactory;
  }
}
