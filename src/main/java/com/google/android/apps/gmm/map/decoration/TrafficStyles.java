/*
 * Builds route-line styles for traffic display as RouteStep2 values, each holding one LayerRule
 * per zoom level whose Note stacks three layer styles. The static initializer fills a normal table
 * and a dark table keyed by RouteStyleKey, plus a map from LegendStyle to RouteStyleKey, and
 * lookupStyle chains the two lookups. buildStops turns parallel width and zoom arrays into
 * GradientStop lists, and buildStyle pairs an inner and an outer stop list position by position;
 * createStyle and createLineStyle are thin entry points into buildStyle. buildStyleFromStops
 * assembles a RouteStep2 from caller-supplied stops and layer style builders instead.
 */
package com.google.android.apps.gmm.map.decoration;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.renderer.RenderLayer;
import com.google.common.c.en;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.kc;
import com.google.maps.rendering.style.LayerRule;
import com.google.maps.rendering.style.LayerRuleBuilder;
import com.google.maps.rendering.LayerStyle;
import com.google.maps.rendering.LayerStyleBuilder;
import com.google.maps.rendering.style.LegendStyle;
import com.google.maps.rendering.Note;
import com.google.maps.rendering.NoteBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TrafficStyles {
  /**
   * Zoom level at which each stop begins; index i pairs with innerWidths[i] and outerWidths[i], so
   * all three arrays must keep the same length or buildStops throws IllegalStateException.
   */
  public static final int[] zoomLevels = { 0, 4, 8, 16 };

  public static final int[] labelZoomLevels = { 12, 14, 17, 19 };

  /**
   * Filled once in the static initializer; lookupStyle reads it by RouteStyleKey when dark is
   * false.
   */
  public static final ev<RouteStyleKey, RouteStep2> normalStyles;

  /**
   * Same keys, widths, zoom levels and render layers as normalStyles, with different colors; read
   * by lookupStyle when dark is true.
   */
  public static final ev<RouteStyleKey, RouteStep2> darkStyles;

  /**
   * Maps twelve LegendStyle values to keys; no SECONDLEG key appears as a value, so lookupStyle
   * never returns a second-leg style.
   */
  public static final ev<LegendStyle, RouteStyleKey> legendStyleKeys;

  /**
   * Widths for the stops that buildStyle reads as inner stops, e.g. 5 from zoom 8; scaled by
   * opacity in buildStops before use.
   */
  private static final int[] innerWidths = { 2, 3, 5, 8 };
  /**
   * Widths for the outer stops; each exceeds the inner width at the same index, e.g. 7 against 5
   * from zoom 8.
   */
  private static final int[] outerWidths = { 3, 5, 7, 10 };

  /**
   * Passed as outerDashes by every table entry except CLOSURE and by createStyle and
   * createLineStyle.
   */
  private static final en<Integer> noDashes = en.c();

  static {
    {
      // Each of the 17 RouteStyleKey constants gets exactly one entry here, which lookupStyle
      // relies on to avoid its NullPointerException.
      ex<RouteStyleKey, RouteStep2> styleBuilder = new ex<>();
      // Both colors are 0, but the width stops are still generated as for every other key.
      styleBuilder.a(RouteStyleKey.INVISIBLE,
              buildStyle(0, 0, noDashes, RenderLayer.POLYLINE_DEACTIVATED, /* layerStyleName= */ null,
                      /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_FREEFLOW,
              buildStyle(0xFF3468D9, 0xFF4597FF, noDashes, RenderLayer.POLYLINE,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_MEDIUM_TRAFFIC,
              buildStyle(0xFF3468D9, 0xFFFFAB34, noDashes, RenderLayer.POLYLINE,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_HEAVY_TRAFFIC,
              buildStyle(0xFF3468D9, 0xFFDD191D, noDashes, RenderLayer.POLYLINE,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_VERY_HEAVY_TRAFFIC,
              buildStyle(0xFF3468D9, 0xFF91150C, noDashes, RenderLayer.POLYLINE,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_FREEFLOW,
              buildStyle(0xFF9198A2, 0xFFB0BEC5, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_MEDIUM_TRAFFIC,
              buildStyle(0xFF9198A2, 0xFFBB9F8D, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_HEAVY_TRAFFIC,
              buildStyle(0xFF9198A2, 0xFF9D8A8A, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_VERY_HEAVY_TRAFFIC,
              buildStyle(0xFF9198A2, 0xFF877877, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_FREEFLOW,
              buildStyle(0xFF4496FF, 0xFF90C1FF, noDashes, RenderLayer.POLYLINE_DIMMED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_MEDIUM_TRAFFIC,
              buildStyle(0xFF4496FF, 0xFFEBB377, noDashes, RenderLayer.POLYLINE_DIMMED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_HEAVY_TRAFFIC,
              buildStyle(0xFF4496FF, 0xFFCB7173, noDashes, RenderLayer.POLYLINE_DIMMED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_VERY_HEAVY_TRAFFIC,
              buildStyle(0xFF4496FF, 0xFF936F6F, noDashes, RenderLayer.POLYLINE_DIMMED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      // The only entry with a non-null layerStyleName, so buildStyle adds the named layer style in
      // place of the zero-valued third one; opacity 0.66 shrinks every width, e.g. inner 2, 3, 5,
      // 8 round to 1, 2, 3, 5 and outer 3, 5, 7, 10 round to 2, 3, 5, 7.
      styleBuilder.a(RouteStyleKey.JAMCIDENT_AMBIENT,
              buildStyle(0xFF9E0B0E, 0xFFE0140D, noDashes,
                      RenderLayer.POLYLINE_OVERLAY,
                      "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAACAAAAAYCAYAAACbU/80AAAABGdBTUEAALGPC/xhBQAAAcRJREFUSA3tVrtuwjAUtZMg+hgQP8E3tGoHBpYOXfmILsy0c8vMUD6CtUOXSl35Bn4CMdAWQXzrk8bIcezYCYyNhOx7c8+5R/jYDmfGM2m1H4QQU5lOjFfHhvsoikbj3XamE3E9UPNJcjYgSufEWFfljhllkxXn8XC8//kweawCUPTSbvdYSm9E1DNBdWLO+ZLF/P5xu13acJEtiRwA/PL8inNWUu3CmHlgweFqjnqnALwcr9er69ubOzktrBveBTwzYMFRVetcAhNUw5xWs5l8Kg4WAIDPnFVmUw3NsZYAgF3m9JnNbKziSg+oIn20mTPEbDrHSeaf/X7yHLde8cP8JKQgOTlhrkwJNoWWPCAF0N9fejH0bSGTzBVPOp0ubb7mRGzwlO4KPa0eQCFtvheZ4VysgXlwgAucNohVAAqzI3gvFth6NmBILsNKjqrj3CkgEyEvI0HpOw6hkIZ6TXZwSazvQqsUkBMm8noOdrsyGzAS790dBUOgIUyYNy4NPnPqZiuB80SQCV3gKnP6zObiDFmCAtZmzhCzFUi0wLtGWu1hCmPJLyaYc4SkEGnjT7hGAnIlmTkPqhpOai9Bwz5O2L+AX7/k2LDWgZjgAAAAAElFTkSuQmCC",
                      /* opacity= */ 0.66f, innerWidths, outerWidths, zoomLevels));
      // Same colors and render layer as SELECTED_HEAVY_TRAFFIC.
      styleBuilder.a(RouteStyleKey.JAMCIDENT_ON_ROUTE,
              buildStyle(0xFF3468D9, 0xFFDD191D, noDashes, RenderLayer.POLYLINE,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      // Same arguments as ALTERNATE_HEAVY_TRAFFIC.
      styleBuilder.a(RouteStyleKey.JAMCIDENT_OFF_ROUTE,
              buildStyle(0xFF9198A2, 0xFF9D8A8A, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
                      /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      // The only entry with dash values, 48 and 16, which buildStyle appends to the second layer
      // style of every zoom level.
      styleBuilder.a(RouteStyleKey.CLOSURE,
          buildStyle(0xFFFFFFFF, 0xFFEB3D2C, en.a(48, 16),
              RenderLayer.POLYLINE_DEACTIVATED, /* layerStyleName= */ null, /* opacity= */ 1,
              innerWidths, outerWidths, zoomLevels));
      normalStyles = kc.a(styleBuilder.a());
    }

    {
      // Same 17 keys and the same non-color arguments as the normal table; only colors differ, and
      // the INVISIBLE and CLOSURE entries match the normal ones exactly.
      ex<RouteStyleKey, RouteStep2> styleBuilder = new ex<>();
      styleBuilder.a(RouteStyleKey.INVISIBLE,
          buildStyle(0, 0, noDashes, RenderLayer.POLYLINE_DEACTIVATED, /* layerStyleName= */ null,
              /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_FREEFLOW,
          buildStyle(0xFF1E427E, 0xFF4597FF, noDashes, RenderLayer.POLYLINE,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_MEDIUM_TRAFFIC,
          buildStyle(0xFF1E427E, 0xFFA47137, noDashes, RenderLayer.POLYLINE,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_HEAVY_TRAFFIC,
          buildStyle(0xFF1E427E, 0xFFA93333, noDashes, RenderLayer.POLYLINE,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SELECTED_VERY_HEAVY_TRAFFIC,
          buildStyle(0xFF1E427E, 0xFF692020, noDashes, RenderLayer.POLYLINE,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_FREEFLOW,
          buildStyle(0xFF42464B, 0xFF757B86, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_MEDIUM_TRAFFIC,
          buildStyle(0xFF42464B, 0xFF8E775F, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_HEAVY_TRAFFIC,
          buildStyle(0xFF42464B, 0xFF92605C, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.ALTERNATE_VERY_HEAVY_TRAFFIC,
          buildStyle(0xFF42464B, 0xFF594242, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_FREEFLOW,
          buildStyle(0xFF142F66, 0xFF254992, noDashes, RenderLayer.POLYLINE_DIMMED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_MEDIUM_TRAFFIC,
          buildStyle(0xFF142F66, 0xFF815C32, noDashes, RenderLayer.POLYLINE_DIMMED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_HEAVY_TRAFFIC,
          buildStyle(0xFF142F66, 0xFF7F2B2B, noDashes, RenderLayer.POLYLINE_DIMMED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.SECONDLEG_VERY_HEAVY_TRAFFIC,
          buildStyle(0xFF142F66, 0xFF5E1F1F, noDashes, RenderLayer.POLYLINE_DIMMED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      // Uses the same layer style name and 0.66 opacity as the normal JAMCIDENT_AMBIENT entry, so
      // widths shrink the same way.
      styleBuilder.a(RouteStyleKey.JAMCIDENT_AMBIENT,
          buildStyle(0xFFB93434, 0xFF9C6464, noDashes,
              RenderLayer.POLYLINE_OVERLAY,
              "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAACAAAAAYCAYAAACbU/80AAAABGdBTUEAALGPC/xhBQAAAcRJREFUSA3tVrtuwjAUtZMg+hgQP8E3tGoHBpYOXfmILsy0c8vMUD6CtUOXSl35Bn4CMdAWQXzrk8bIcezYCYyNhOx7c8+5R/jYDmfGM2m1H4QQU5lOjFfHhvsoikbj3XamE3E9UPNJcjYgSufEWFfljhllkxXn8XC8//kweawCUPTSbvdYSm9E1DNBdWLO+ZLF/P5xu13acJEtiRwA/PL8inNWUu3CmHlgweFqjnqnALwcr9er69ubOzktrBveBTwzYMFRVetcAhNUw5xWs5l8Kg4WAIDPnFVmUw3NsZYAgF3m9JnNbKziSg+oIn20mTPEbDrHSeaf/X7yHLde8cP8JKQgOTlhrkwJNoWWPCAF0N9fejH0bSGTzBVPOp0ubb7mRGzwlO4KPa0eQCFtvheZ4VysgXlwgAucNohVAAqzI3gvFth6NmBILsNKjqrj3CkgEyEvI0HpOw6hkIZ6TXZwSazvQqsUkBMm8noOdrsyGzAS790dBUOgIUyYNy4NPnPqZiuB80SQCV3gKnP6zObiDFmCAtZmzhCzFUi0wLtGWu1hCmPJLyaYc4SkEGnjT7hGAnIlmTkPqhpOai9Bwz5O2L+AX7/k2LDWgZjgAAAAAElFTkSuQmCC",
              /* opacity= */ 0.66f, innerWidths, outerWidths, zoomLevels));
      // Same colors as the dark SELECTED_HEAVY_TRAFFIC entry.
      styleBuilder.a(RouteStyleKey.JAMCIDENT_ON_ROUTE,
          buildStyle(0xFF1E427E, 0xFFA93333, noDashes, RenderLayer.POLYLINE,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      // Same colors as the dark ALTERNATE_HEAVY_TRAFFIC entry.
      styleBuilder.a(RouteStyleKey.JAMCIDENT_OFF_ROUTE,
          buildStyle(0xFF42464B, 0xFF92605C, noDashes, RenderLayer.POLYLINE_DEACTIVATED,
              /* layerStyleName= */ null, /* opacity= */ 1, innerWidths, outerWidths, zoomLevels));
      styleBuilder.a(RouteStyleKey.CLOSURE,
          buildStyle(0xFFFFFFFF, 0xFFEB3D2C, en.a(48, 16),
              RenderLayer.POLYLINE_DEACTIVATED, /* layerStyleName= */ null, /* opacity= */ 1,
              innerWidths, outerWidths, zoomLevels));
      darkStyles = kc.a(styleBuilder.a());
    }

    ex<LegendStyle, RouteStyleKey> legendStyleBuilder = new ex<>();
    // The three jam incident legend styles map to the three JAMCIDENT keys, and road closure maps
    // to CLOSURE.
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_JAMCIDENT, RouteStyleKey.JAMCIDENT_AMBIENT);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_JAMCIDENT_PRIMARY_ROUTE, RouteStyleKey.JAMCIDENT_ON_ROUTE);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_JAMCIDENT_SECONDARY_ROUTE, RouteStyleKey.JAMCIDENT_OFF_ROUTE);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_ROAD_CLOSURE, RouteStyleKey.CLOSURE);
    // Primary-route legend styles map to SELECTED keys by traffic: plain, slow, stop and go and
    // stopped match freeflow, medium, heavy and very heavy.
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE, RouteStyleKey.SELECTED_FREEFLOW);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_SLOW, RouteStyleKey.SELECTED_MEDIUM_TRAFFIC);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_STOP_AND_GO, RouteStyleKey.SELECTED_HEAVY_TRAFFIC);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_PRIMARY_ROUTE_STOPPED, RouteStyleKey.SELECTED_VERY_HEAVY_TRAFFIC);
    // Secondary-route legend styles map to ALTERNATE keys in the same order.
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE, RouteStyleKey.ALTERNATE_FREEFLOW);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE_SLOW, RouteStyleKey.ALTERNATE_MEDIUM_TRAFFIC);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE_STOP_AND_GO, RouteStyleKey.ALTERNATE_HEAVY_TRAFFIC);
    legendStyleBuilder.a(LegendStyle.LEGEND_STYLE_SECONDARY_ROUTE_STOPPED, RouteStyleKey.ALTERNATE_VERY_HEAVY_TRAFFIC);
    legendStyleKeys = kc.a(legendStyleBuilder.a());
  }

  /**
   * @param dark True to use the dark mode styles.
   */
  public static RouteStep2 lookupStyle(LegendStyle legendStyle, boolean dark) {
    RouteStyleKey lookupStyle = legendStyleKeys.get(legendStyle);
    // A legend style with no entry gets the INVISIBLE style instead of failing.
    if (lookupStyle == null) {
      lookupStyle = RouteStyleKey.INVISIBLE;
    }

    RouteStep2 style;
    // Both tables share keys, widths, zoom levels and render layers, so dark mode changes only
    // colors.
    if (dark) {
      style = darkStyles.get(lookupStyle);
    } else {
      style = normalStyles.get(lookupStyle);
    }

    // Reached only if the chosen table lacks the key, for example when a RouteStyleKey constant is
    // added without an entry in both static blocks.
    if (style == null) {
      throw new NullPointerException();
    }
    return style;
  }

  /**
   * Uses the default widths and zoom levels with opacity 1, so widths are not scaled and the
   * result has four zoom rules, for zoom 0, 4, 8 and 16.
   */
  public static RouteStep2 createStyle(int innerColor, int outerColor,
      RenderLayer renderLayer) {
    return buildStyle(innerColor, outerColor, noDashes, renderLayer, /* layerStyleName= */ null,
        /* opacity= */ 1f, innerWidths, outerWidths, zoomLevels);
  }

  /**
   * Per zoom level, the first layer style takes its value from insets and is colored white, and
   * the second takes strokeWidths and lineColor; both arrays must match zoomLevels in length. This
   * zoomLevels parameter hides the static field of the same name.
   */
  public static RouteStep2 createLineStyle(int lineColor, RenderLayer renderLayer,
                                          int[] strokeWidths, int[] insets, int[] zoomLevels) {
    return buildStyle(0xffffffff, lineColor, noDashes, renderLayer, /* layerStyleName= */ null,
        /* opacity= */1f, strokeWidths, insets, zoomLevels);
  }

  /**
   * Produces one LayerRule per stop in zoomLevels order; each rule's Note holds, in order, a layer
   * style valued by the outer stop and colored innerColor, one valued by the inner stop, colored
   * outerColor and carrying the dashes, and a third that is zero-valued or named. With the
   * defaults, the zoom 8 rule gets stop values 7 << 3 = 56 and 5 << 3 = 40.
   */
  private static RouteStep2 buildStyle(
      int innerColor,
      int outerColor,
      List<Integer> outerDashes,
      RenderLayer renderLayer,
      @f.a.a_2 String layerStyleName,
      float opacity,
      int[] innerWidths,
      int[] outerWidths,
      int[] zoomLevels) {
    List<GradientStop> innerStops = buildStops(innerWidths, opacity, zoomLevels);
    List<GradientStop> outerStops = buildStops(outerWidths, opacity, zoomLevels);
    // Both lists come from buildStops with the same zoomLevels, whose own length check throws
    // first, so these two checks guard the pairing that the loop relies on.
    if (innerStops.size() != outerStops.size()) {
      throw new IllegalStateException();
    }

    // Rules are appended to this builder's alternatives in stop order.
    RouteStepBuilder2 routeStyle = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    for (int i = 0; i < innerStops.size(); i++) {
      GradientStop innerStop = innerStops.get(i);
      GradientStop outerStop = outerStops.get(i);
      if (innerStop.getPosition() != outerStop.getPosition()) {
        throw new IllegalStateException();
      }

      // A new Note per stop collects this zoom level's layer styles and render layer.
      NoteBuilder rule = (NoteBuilder) Note.DEFAULT_INSTANCE.a(br.e, null);

      LayerStyleBuilder outerLayerStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);

      // stopColor stores the stop value shifted left three bits, i.e. times 8, e.g. outer width 7
      // becomes 56; flag 2 in bits accompanies stopColor and flag 1 accompanies color.
      int color = outerStop.getColor();
      outerLayerStyle.G();
      LayerStyle layerStyle = (LayerStyle) outerLayerStyle.b_3;
      layerStyle.bits |= 2;
      layerStyle.stopColor = color << 3;

      outerLayerStyle.G();
      layerStyle = (LayerStyle) outerLayerStyle.b_3;
      layerStyle.bits |= 1;
      layerStyle.color = innerColor;

      rule.G();
      Note note = (Note) rule.b_3;
      // The same guard, replacing the list with bk.a of itself when its a() check is false,
      // precedes every add to layerStyles, dashes and alternatives below.
      if (!note.layerStyles.a()) {
        note.layerStyles = bk.a(note.layerStyles);
      }
      note.layerStyles.add((LayerStyle) (bk) outerLayerStyle.L());

      // This second layer style uses the inner stop's value and outerColor, and is the only one
      // that receives dashes.
      LayerStyleBuilder innerLayerStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
      color = innerStop.getColor();
      innerLayerStyle.G();
      layerStyle = (LayerStyle) innerLayerStyle.b_3;
      layerStyle.bits |= 2;
      layerStyle.stopColor = color << 3;

      innerLayerStyle.G();
      layerStyle = (LayerStyle) innerLayerStyle.b_3;
      layerStyle.bits |= 1;
      layerStyle.color = outerColor;

      // Dashes go to a fresh builder on each stop, so every zoom rule gets one copy of outerDashes
      // rather than a list that grows across stops.
      innerLayerStyle.G();
      LayerStyle layerStyle2 = (LayerStyle) innerLayerStyle.b_3;
      if (!layerStyle2.dashes.a()) {
        layerStyle2.dashes = bk.a(layerStyle2.dashes);
      }
      List dashes = layerStyle2.dashes;
      bt.a(outerDashes);
      // Appends the dashes, removing any partially added elements when a null is found.
      if (outerDashes instanceof cn) {
        // In this branch, q elements are added through lazyList.a and every other element is cast
        // to String.
        List lazyElements = ((cn) outerDashes).c();
        cn lazyList = (cn) dashes;
        int originalSize = dashes.size();
        for (Object element : lazyElements) {
          if (element == null) {
            // The index counts elements appended in this call, e.g. elements 48 then null give
            // "Element at index 1 is null.", and the loop below removes the 48 so the list is back
            // to its original size.
            int currentSize = lazyList.size();
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ");
            sb.append(currentSize - originalSize);
            sb.append(" is null.");
            String message = sb.toString();
            for (int index = lazyList.size() - 1; index >= originalSize; index--) {
              lazyList.remove(index);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof q) {
            lazyList.a((q) element);
            continue;
          }
          lazyList.add((String) element);
        }
      } else if (outerDashes instanceof dq) {
        // This path appends everything in one addAll call, with no per-element null check here.
        dashes.addAll((Collection) outerDashes);
      } else {
        // Grows an ArrayList target once for all new elements instead of resizing during the loop
        // below.
        if (dashes instanceof ArrayList && outerDashes instanceof Collection) {
          ArrayList arrayList = (ArrayList) dashes;
          int originalSize = dashes.size();
          arrayList.ensureCapacity(((Collection) outerDashes).size() + originalSize);
        }
        int originalSize = dashes.size();
        // Same rollback rule as the branch above: a null stops the copy, removes what this call
        // added and throws NullPointerException naming its offset.
        for (Object element : outerDashes) {
          if (element == null) {
            int currentSize = dashes.size();
            StringBuilder sb = new StringBuilder(37);
            sb.append("Element at index ");
            sb.append(currentSize - originalSize);
            sb.append(" is null.");
            String message = sb.toString();
            for (int index = dashes.size() - 1; index >= originalSize; index--) {
              dashes.remove(index);
            }
            throw new NullPointerException(message);
          }
          dashes.add(element);
        }
      }

      rule.G();
      note = (Note) rule.b_3;
      if (!note.layerStyles.a()) {
        note.layerStyles = bk.a(note.layerStyles);
      }
      // Added only after the dashes are written, so the second layer style includes them.
      note.layerStyles.add((LayerStyle) (bk) innerLayerStyle.L());

      // Stores the enum's ordinal under flag 4, so reordering RenderLayer constants changes the
      // stored layer of every style.
      int value = renderLayer.ordinal();
      rule.G();
      note = (Note) rule.b_3;
      note.bits |= 4;
      note.renderLayer = value;

      // Without a name, a third layer style with stopColor 0 and color 0 is still added, so each
      // Note here holds three layer styles.
      if (layerStyleName == null) {
        LayerStyleBuilder transparentStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
        transparentStyle.G();
        layerStyle = (LayerStyle) transparentStyle.b_3;
        layerStyle.bits |= 2;
        layerStyle.stopColor = 0;

         // transparent.

        transparentStyle.G();
        layerStyle = (LayerStyle) transparentStyle.b_3;
        layerStyle.bits |= 1;
        layerStyle.color = 0;
        rule.G();
        note = (Note) rule.b_3;
        if (!note.layerStyles.a()) {
          note.layerStyles = bk.a(note.layerStyles);
        }
        note.layerStyles.add((LayerStyle) (bk) transparentStyle.L());
      } else {
        // With a name, the third layer style takes the inner stop's value and the name under flag
        // 16, and no color is set.
        LayerStyleBuilder iconStyle = (LayerStyleBuilder) LayerStyle.DEFAULT_INSTANCE.a(br.e, null);
        color = innerStop.getColor();
        iconStyle.G();
        layerStyle = (LayerStyle) iconStyle.b_3;
        layerStyle.bits |= 2;
        layerStyle.stopColor = color << 3;

        if (layerStyleName == null) {
          throw new NullPointerException();
        }
        iconStyle.G();
        layerStyle = (LayerStyle) iconStyle.b_3;
        layerStyle.bits |= 16;
        layerStyle.name = layerStyleName;
        rule.G();
        note = (Note) rule.b_3;
        if (!note.layerStyles.a()) {
          note.layerStyles = bk.a(note.layerStyles);
        }
        note.layerStyles.add((LayerStyle) (bk) iconStyle.L());
      }

      LayerRuleBuilder zoomRule = (LayerRuleBuilder) LayerRule.DEFAULT_INSTANCE.a(br.e, null);
      // zoomLevel comes from the inner stop; the position check above makes it equal to the outer
      // stop's.
      int value2 = innerStop.getPosition();
      zoomRule.G();
      LayerRule layerRule = (LayerRule) zoomRule.b_3;
      layerRule.bits |= 1;
      layerRule.zoomLevel = value2;

      // The Note goes in under flag 8 and the rule is appended, so for the defaults alternatives
      // ends as rules for zoom 0, 4, 8 and 16 in that order.
      zoomRule.G();
      layerRule = (LayerRule) zoomRule.b_3;
      layerRule.note = (Note) (bk) rule.L();
      layerRule.bits |= 8;
      routeStyle.G();
      RouteStep2 routeStep = (RouteStep2) routeStyle.b_3;
      if (!routeStep.alternatives.a()) {
        routeStep.alternatives = bk.a(routeStep.alternatives);
      }
      routeStep.alternatives.add((LayerRule) (bk) zoomRule.L());
    }

    // An empty zoomLevels array yields a RouteStep2 with no alternatives.
    return (RouteStep2)(bk) routeStyle.L();
  }

  /**
   * Pairs each width with the zoom level at the same index; mismatched lengths throw before
   * anything is built, and empty arrays give an empty list.
   */
  public static List<GradientStop> buildStops(
      int[] strokeWidths, float opacity, int[] zoomLevels) {
    if (strokeWidths.length != zoomLevels.length) {
      throw new IllegalStateException();
    }
    List<GradientStop> stops = new ArrayList<>();
    for (int i = 0; i < strokeWidths.length; i++) {
      // Scales by opacity and rounds, e.g. 5 at 0.66 is 3.3, rounded to 3, and 8 at 0.66 is 5.28,
      // rounded to 5; at opacity 1 widths pass through unchanged.
      int width = Math.round(strokeWidths[i] * opacity);
      int zoomLevel = zoomLevels[i];
      stops.add(new StrokeWidthAtZoom(width, zoomLevel));
    }
    return stops;
  }

  /**
   * Unlike buildStyle, applies the same caller-supplied builders at every stop and checks no sizes
   * or positions; stop order is kept in the output.
   */
  public static RouteStep2 buildStyleFromStops(
      List<GradientStop> colorStops, List<LayerStyleBuilder> layerStyleBuilderList, RenderLayer renderLayer) {
    RouteStepBuilder2 routeStyle = (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    for (GradientStop stop : colorStops) {
      NoteBuilder rule = (NoteBuilder) Note.DEFAULT_INSTANCE.a(br.e, null);
      // Each builder is written with the current stop's value shifted left three bits and then
      // added, so the same builders are reused for every stop; an empty builder list leaves each
      // Note without layer styles.
      for (LayerStyleBuilder layerStyleBuilder : layerStyleBuilderList) {
        int color = stop.getColor();
        layerStyleBuilder.G();
        LayerStyle layerStyle = (LayerStyle) layerStyleBuilder.b_3;
layerStyle.bits |= 2;
layerStyle.stopColor = color << 3;

rule.G();
Note note = (Note) rule.b_3;
if (!note.layerStyles.a()) {
  note.layerStyles = bk.a(note.layerStyles);
}
note.layerStyles.add((LayerStyle) (bk) layerStyleBuilder.L());
      }
      // Stored as the RenderLayer ordinal under flag 4, as in buildStyle.
      int renderLayerValue = renderLayer.ordinal();
      rule.G();
      Note note = (Note) rule.b_3;
      note.bits |= 4;
      note.renderLayer = renderLayerValue;

      // One rule per stop, with zoomLevel taken from getPosition; an empty colorStops list yields
      // a RouteStep2 with no alternatives.
      LayerRuleBuilder layerRule = (LayerRuleBuilder) LayerRule.DEFAULT_INSTANCE.a(br.e, null);
      int position = stop.getPosition();
      layerRule.G();
      LayerRule rule2 = (LayerRule) layerRule.b_3;
      rule2.bits |= 1;
      rule2.zoomLevel = position;

      layerRule.G();
      rule2 = (LayerRule) layerRule.b_3;
      rule2.note = (Note) (bk) rule.L();
      rule2.bits |= 8;
      routeStyle.G();
      RouteStep2 routeStep = (RouteStep2) routeStyle.b_3;
      if (!routeStep.alternatives.a()) {
        routeStep.alternatives = bk.a(routeStep.alternatives);
      }
      routeStep.alternatives.add((LayerRule) (bk) layerRule.L());
    }
    return (RouteStep2)(bk) routeStyle.L();
  }
}
