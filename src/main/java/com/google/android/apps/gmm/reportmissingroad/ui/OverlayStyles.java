package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.Note;
import com.google.maps.proto.rendering.NoteBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.proto.rendering.StyleEntry;
import com.google.maps.proto.rendering.StyleEntryBuilder;

import java.util.Arrays;

/** Builds styles for map overlays. */
final class OverlayStyles {

  /**
   * These three parallel arrays must have equal length. Index i yields one style alternative with
   * that offset and those widths.
   */
  private static final int[] offsets = {0, 4, 8, 16};

  private static final int[] outerWidths = {3, 5, 7, 10};
  private static final int[] innerWidths = {2, 3, 5, 8};

  /** Builds a style for the line connecting the last report point to the current point. */
  static RouteStep2 createConnectorStyle() {
    // Both strokes share the same segment list.
    Iterable<Integer> glow = Arrays.asList(80, 64);
    NoteBuilder lineStyle = Note.newBuilder()
        .addStrokes(
            LayerStyle.newBuilder()
                .setColor(-7303024)
                .addAllSegments(glow))
        .addStrokes(
            LayerStyle.newBuilder()
                .setColor(-986896)
                .addAllSegments(glow));
    return buildStyle(lineStyle.buildPartial());
  }

  /** Builds a style for the currently defined report route. */
  static RouteStep2 createRouteStyle() {
    NoteBuilder lineStyle = Note.newBuilder()
        .addStrokes(LayerStyle.newBuilder()
            .setColor(-13342503))
        .addStrokes(LayerStyle.newBuilder()
            .setColor(-12216321));
    return buildStyle(lineStyle.buildPartial());
  }

  /**
   * Builds a line style for the given style, which must consist of two stroke layers.  The first
   * stroke layer should be the outer edge, which is wider, and the second should be the inner
   * edge, which is thinner.
   */
  private static RouteStep2 buildStyle(Note lineStyle) {
    // The style must have exactly two strokes, outer then inner. Any other count throws.
    if (lineStyle.strokes.size() != 2) {
      throw new IllegalArgumentException(
          "Input line style should have two strokes (for outer and inner lines)");
    }

    RouteStepBuilder2 style = RouteStep2.newBuilder();
    // Each alternative copies the two input strokes and only replaces their widths.
    for (int i = 0; i < offsets.length; ++i) {
      int innerWidth = innerWidths[i];
      int outerWidth = outerWidths[i];

      NoteBuilder noteBuilder = Note.newBuilder();

      LayerStyle outerBorder = lineStyle.strokes.get(0);
      LayerStyleBuilder outerBorderBuilder = outerBorder.toBuilder();
      // The width is scaled by 8 (shift by 3), so outer 10 becomes 80 and inner 8 becomes 64.
      outerBorderBuilder.setStrokeWidth(outerWidth << 3);
      noteBuilder.addStrokes(outerBorderBuilder.build());

      LayerStyle innerBorder = lineStyle.strokes.get(1);
      LayerStyleBuilder innerBorderBuilder = innerBorder.toBuilder();
      innerBorderBuilder.setStrokeWidth(innerWidth << 3);
      noteBuilder.addStrokes(innerBorderBuilder.build());

      // Every alternative draws on the POLYLINE layer, whatever layer the input style had.
      noteBuilder.setLayer(RenderLayer.POLYLINE.ordinal());
      StyleEntryBuilder styleEntryBuilder = StyleEntry.newBuilder()
          .setStyle(noteBuilder.build())
          .setOffset(offsets[i]);
      style.addAlternatives(styleEntryBuilder);
    }
    return style.build();
  }
}
