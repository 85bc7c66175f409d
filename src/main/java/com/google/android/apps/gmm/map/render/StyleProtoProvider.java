/*
 * Answers label queries from the renderer for three kinds of render context and turns style data
 * into Section protos. A LineFeature is resolved through the StyleAlternative list of its route
 * step, choosing one entry per zoom level with findLevel. A TileKey supplies its own StyleEntry,
 * while a TileKeyFeature's StyleEntry is looked up in the RenderStyleManager by its routeStep. The
 * has* methods report whether a label style or text boxes exist, and the get* methods return a
 * Section. Every path falls back to false or Section.DEFAULT_INSTANCE for an unknown context type
 * or a null or StyleEntry.DEFAULT style.
 */
package com.google.android.apps.gmm.map.render;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.map.camera.LabelPredicate;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.internal.style.LabelStyle2;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.style.TextStyle;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.protos.rendering.LabelAnchorPoint;
import com.google.maps.protos.rendering.LabelStyleProto;
import com.google.maps.protos.rendering.LabelStyleProtoBuilder;
import com.google.maps.protos.rendering.ProjectionBehaviorProto;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.Section;
import com.google.maps.protos.rendering.SectionBuilder;
import com.google.maps.protos.rendering.StyleAlternative;
import com.google.maps.rendering.StyleInfo;
import com.google.maps.rendering.TrafficInfo;
import com.google.maps.rendering.TrafficInfoBuilder;
import java.util.Iterator;

/**
 * Holds no state besides the style manager. Each call works only from its arguments, so results
 * can differ between calls only if the context or the manager's lookup changes.
 */
final class StyleProtoProvider implements LabelPredicate {
  /**
   * Consulted only for TileKeyFeature contexts, through getStyleSource(routeStep). LineFeature and
   * TileKey contexts carry their style data themselves.
   */
  private final RenderStyleManager source;

  public StyleProtoProvider(RenderStyleManager source) {
    this.source = source;
  }

  @Override // LabelPredicate
  public final boolean hasTextBoxes(RenderContext context, int level) {
    // The instanceof checks run in a fixed order, so a context matching more than one type is
    // handled by the first branch that matches.
    if (context instanceof LineFeature) {
      RouteStep2 route = ((LineFeature) context).getRouteStep();
      // A null route step skips the lookup and falls through to the final return false.
      if (route != null) {
        StyleAlternative alt = findLevel(route, level);
        // True only when bit 4 is set in alt.bits and the alternative's section has at least one
        // text box. A null section is read as Section.DEFAULT_INSTANCE.
        return ((alt.bits & 4) == 4) && ((alt.section == null ? Section.DEFAULT_INSTANCE : alt.section).textBoxes.size() > 0);
      }
    } else if (context instanceof TileKey) {
      StyleEntry style = ((TileKey) context).getStyleEntry();
      // StyleEntry.DEFAULT is compared by identity and treated like a missing style. Otherwise the
      // per-level Style decides, through whether textBoxStyle is set.
      return (style == null || style == StyleEntry.DEFAULT) ? false : style.getStyle(level).textBoxStyle != null;
    } else if (context instanceof TileKeyFeature) {
      TileKeyFeature feature = (TileKeyFeature) context;
      // The style is looked up again on every call; nothing is cached here.
      StyleEntry style = source.getStyleSource(feature.routeStep);
      return (style == null || style == StyleEntry.DEFAULT) ? false : style.getStyle(level).textBoxStyle != null;
    }
    return false;
  }

  @Override
  public final boolean hasLabelStyle(RenderContext context, int level) {
    if (context instanceof LineFeature) {
      // The route step must be non-null here, because findLevel iterates its alternatives without
      // a null check.
      StyleAlternative alt = findLevel(((LineFeature) context).getRouteStep(), level);
      // Bit 8 of the section's bits is the same bit getLabelSection sets when it attaches a
      // labelStyle. This keeps the answer consistent with the sections built below.
      return ((alt.bits & 4) == 4) && ((alt.section == null ? Section.DEFAULT_INSTANCE : alt.section).bits & 8) == 8;
    } else if (context instanceof TileKey) {
      StyleEntry style = ((TileKey) context).getStyleEntry();
      return (style == null || style == StyleEntry.DEFAULT) ? false : style.getStyle(level).labelStyle != null;
    } else if (context instanceof TileKeyFeature) {
      TileKeyFeature feature = (TileKeyFeature) context;
      StyleEntry style = source.getStyleSource(feature.routeStep);
      return (style == null || style == StyleEntry.DEFAULT) ? false : style.getStyle(level).labelStyle != null;
    }
    return false;
  }

  @Override
  public final Section getLabelSection(RenderContext context, int level) {
    Section result;
    if (context instanceof LineFeature) {
      // For line features the section stored in the chosen alternative is returned as is; nothing
      // is built.
      StyleAlternative alt = findLevel(((LineFeature) context).getRouteStep(), level);
      result = alt.section;
      return result != null ? result : Section.DEFAULT_INSTANCE;
    } else if (context instanceof TileKey) {
      StyleEntry style = ((TileKey) context).getStyleEntry();
      if (style == null || style == StyleEntry.DEFAULT) {
        result = Section.DEFAULT_INSTANCE;
      } else {
        Style st = style.getStyle(level);
        // A new Section is built on every call, starting from the default instance, so repeated
        // calls allocate fresh protos.
        bl sectionBuilder = (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
        SectionBuilder output = (SectionBuilder) sectionBuilder;
        // The second entry of zPlanes is used, so zPlanes needs at least two elements or the read
        // throws ArrayIndexOutOfBoundsException.
        int zPlane = st.zPlanes[1];
        // Each field write ORs its own presence bit into bits: 16 for zPlane, 256 and 512 for the
        // anchor offsets, and 1024 for interGroupPadding.
        output.G();
        ((Section) output.b_3).bits |= 16;
        ((Section) output.b_3).zPlane = zPlane;
        // Floats are stored in eighths, rounded by adding 0.5 before truncating. For example, an
        // offset of 1.3 gives 10.4 + 0.5 = 10.9, stored as 10. Only non-negative values round to
        // the nearest eighth, because the cast truncates toward zero.
        float offsetX = st.anchorOffsetX;
        output.G();
        ((Section) output.b_3).bits |= 256;
        ((Section) output.b_3).anchorOffsetX = (int) ((offsetX * 8.0f) + 0.5f);
        float offsetY = st.anchorOffsetY;
        output.G();
        ((Section) output.b_3).bits |= 512;
        ((Section) output.b_3).anchorOffsetY = (int) ((offsetY * 8.0f) + 0.5f);
        float padding = st.interGroupPadding;
        output.G();
        ((Section) output.b_3).bits |= 1024;
        ((Section) output.b_3).interGroupPadding = (int) ((padding * 8.0f) + 0.5f);
        LabelStyle2 label = st.labelStyle;
        // The nested label style is built only when the Style has one. Otherwise bit 8 stays clear
        // and the section carries no labelStyle.
        if (label != null) {
          bl labelStyleBuilder = (bl) LabelStyleProto.DEFAULT_INSTANCE.a(br.e, null);
          LabelStyleProtoBuilder lspb = (LabelStyleProtoBuilder) labelStyleBuilder;
          int color = label.getColor();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 4;
          ((LabelStyleProto) lspb.b_3).color = color;
          // Renderer type and scale both come from getRenderer(). The scale is stored in eighths,
          // so a scale of 1.5 is stored as 12.
          int rendererType = label.getRenderer().type;
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 1;
          ((LabelStyleProto) lspb.b_3).rendererType = rendererType;
          float renderScale = label.getRenderer().scale;
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 2;
          ((LabelStyleProto) lspb.b_3).renderScale = (int) ((renderScale * 8.0f) + 0.5f);
          int size = label.getSize();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 64;
          ((LabelStyleProto) lspb.b_3).size = size;
          int outlineColor = label.getOutlineColor();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 128;
          ((LabelStyleProto) lspb.b_3).outlineColor = outlineColor;
          int leading = label.getLeading();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 256;
          ((LabelStyleProto) lspb.b_3).leading = leading;
          float outlineWidth = label.getOutlineWidth();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 512;
          ((LabelStyleProto) lspb.b_3).outlineWidth = (int) ((outlineWidth * 8.0f) + 0.5f);
          // A null anchor throws NullPointerException before the anchor bit is set, so the whole
          // call fails and no Section is returned.
          LabelAnchorPoint anchor = label.getAnchor();
          lspb.G();
          if (anchor == null) {
            throw new NullPointerException();
          }
          LabelStyleProto labelStyleProto = (LabelStyleProto) lspb.b_3;
          labelStyleProto.bits |= 2048;
          labelStyleProto.anchor = anchor.value;
          boolean visible = label.isVisible();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 4096;
          ((LabelStyleProto) lspb.b_3).visible = visible;
          float tracking = label.getTracking();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 8192;
          ((LabelStyleProto) lspb.b_3).tracking = tracking;
          float alpha = label.getAlpha();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 16384;
          ((LabelStyleProto) lspb.b_3).alpha = alpha;
          // Appends the value of each CalloutStyleProto from getCalloutStyles() in iteration
          // order. An empty iterable appends nothing, and unlike the scalar fields no presence bit
          // is set.
          Iterable iterable = label.getCalloutStyles();
          lspb.G();
          if (!((LabelStyleProto) lspb.b_3).calloutIds.a()) {
            ((LabelStyleProto) lspb.b_3).calloutIds = bk.a(((LabelStyleProto) lspb.b_3).calloutIds);
          }
          Iterator it = iterable.iterator();
          while (it.hasNext()) {
            ((LabelStyleProto) lspb.b_3).calloutIds.d(((CalloutStyleProto) it.next()).value);
          }
          // Bit values do not follow field order: minZoom uses 8, maxZoom uses 32 and priority
          // uses 16.
          int minZoom = label.getMinZoom();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 8;
          ((LabelStyleProto) lspb.b_3).minZoom = minZoom;
          int maxZoom = label.getMaxZoom();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 32;
          ((LabelStyleProto) lspb.b_3).maxZoom = maxZoom;
          int priority = label.getPriority();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 16;
          ((LabelStyleProto) lspb.b_3).priority = priority;
          // Rotation is stored in eighths like the other float fields, so 90.0 is stored as 720.
          float rotation = label.getRotation();
          lspb.G();
          ((LabelStyleProto) lspb.b_3).bits |= 1024;
          ((LabelStyleProto) lspb.b_3).rotation = (int) ((rotation * 8.0f) + 0.5f);
          // When the label reports style info, the default StyleInfo instance is appended. No
          // values are copied from the label into it.
          if (label.hasStyleInfo()) {
            StyleInfo styleInfo = StyleInfo.DEFAULT_INSTANCE;
            lspb.G();
            if (styleInfo == null) {
              throw new NullPointerException();
            }
            LabelStyleProto styleInfoTarget = (LabelStyleProto) lspb.b_3;
            if (!styleInfoTarget.styleInfos.a()) {
              styleInfoTarget.styleInfos = bk.a(styleInfoTarget.styleInfos);
            }
            styleInfoTarget.styleInfos.add(styleInfo);
          }
          // The finished label style is attached with bit 8, which is exactly the bit
          // hasLabelStyle tests for line features.
          LabelStyleProto builtLabelStyle = (LabelStyleProto) ((bk) lspb.L());
          output.G();
          if (builtLabelStyle == null) {
            throw new NullPointerException();
          }
          ((Section) output.b_3).labelStyle = builtLabelStyle;
          ((Section) output.b_3).bits |= 8;
        }
        // Projection behavior is written as its value with bit 64. When absent, both the field and
        // the bit stay unset.
        ProjectionBehaviorProto pbp = st.projectionBehavior;
        if (pbp != null) {
          output.G();
          if (pbp == null) {
            throw new NullPointerException();
          }
          ((Section) output.b_3).bits |= 64;
          ((Section) output.b_3).projectionBehavior = pbp.value;
        }
        // The primary group anchor point is stored as calloutId with bit 32.
        CalloutStyleProto csp = st.primaryGroupAnchorPoint;
        if (csp != null) {
          output.G();
          if (csp == null) {
            throw new NullPointerException();
          }
          ((Section) output.b_3).bits |= 32;
          ((Section) output.b_3).calloutId = csp.value;
        }
        result = (Section) ((bk) output.L());
      }
      return result;
    } else {
      // This branch repeats the TileKey encoding field for field, differing only in where the
      // StyleEntry comes from. Any change to bits or scaling must be made in both places.
      if (context instanceof TileKeyFeature) {
        TileKeyFeature feature = (TileKeyFeature) context;
        StyleEntry style = source.getStyleSource(feature.routeStep);
        if (style != null && style != StyleEntry.DEFAULT) {
          Style st = style.getStyle(level);
          bl sectionBuilder = (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
          SectionBuilder output = (SectionBuilder) sectionBuilder;
          // Same second-entry read of zPlanes as in the TileKey branch, with the same length
          // requirement.
          int zPlane = st.zPlanes[1];
          output.G();
          ((Section) output.b_3).bits |= 16;
          ((Section) output.b_3).zPlane = zPlane;
          float offsetX = st.anchorOffsetX;
          output.G();
          ((Section) output.b_3).bits |= 256;
          ((Section) output.b_3).anchorOffsetX = (int) ((offsetX * 8.0f) + 0.5f);
          float offsetY = st.anchorOffsetY;
          output.G();
          ((Section) output.b_3).bits |= 512;
          ((Section) output.b_3).anchorOffsetY = (int) ((offsetY * 8.0f) + 0.5f);
          float padding = st.interGroupPadding;
          output.G();
          ((Section) output.b_3).bits |= 1024;
          ((Section) output.b_3).interGroupPadding = (int) ((padding * 8.0f) + 0.5f);
          LabelStyle2 label = st.labelStyle;
          if (label != null) {
            bl labelStyleBuilder = (bl) LabelStyleProto.DEFAULT_INSTANCE.a(br.e, null);
            LabelStyleProtoBuilder lspb = (LabelStyleProtoBuilder) labelStyleBuilder;
            int color = label.getColor();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 4;
            ((LabelStyleProto) lspb.b_3).color = color;
            int rendererType = label.getRenderer().type;
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 1;
            ((LabelStyleProto) lspb.b_3).rendererType = rendererType;
            float renderScale = label.getRenderer().scale;
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 2;
            ((LabelStyleProto) lspb.b_3).renderScale = (int) ((renderScale * 8.0f) + 0.5f);
            int size = label.getSize();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 64;
            ((LabelStyleProto) lspb.b_3).size = size;
            int outlineColor = label.getOutlineColor();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 128;
            ((LabelStyleProto) lspb.b_3).outlineColor = outlineColor;
            int leading = label.getLeading();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 256;
            ((LabelStyleProto) lspb.b_3).leading = leading;
            float outlineWidth = label.getOutlineWidth();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 512;
            ((LabelStyleProto) lspb.b_3).outlineWidth = (int) ((outlineWidth * 8.0f) + 0.5f);
            LabelAnchorPoint anchor = label.getAnchor();
            lspb.G();
            if (anchor == null) {
              throw new NullPointerException();
            }
            LabelStyleProto labelStyleProto = (LabelStyleProto) lspb.b_3;
            labelStyleProto.bits |= 2048;
            labelStyleProto.anchor = anchor.value;
            boolean visible = label.isVisible();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 4096;
            ((LabelStyleProto) lspb.b_3).visible = visible;
            float tracking = label.getTracking();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 8192;
            ((LabelStyleProto) lspb.b_3).tracking = tracking;
            float alpha = label.getAlpha();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 16384;
            ((LabelStyleProto) lspb.b_3).alpha = alpha;
            Iterable iterable = label.getCalloutStyles();
            lspb.G();
            if (!((LabelStyleProto) lspb.b_3).calloutIds.a()) {
              ((LabelStyleProto) lspb.b_3).calloutIds = bk.a(((LabelStyleProto) lspb.b_3).calloutIds);
            }
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
              ((LabelStyleProto) lspb.b_3).calloutIds.d(((CalloutStyleProto) it.next()).value);
            }
            int minZoom = label.getMinZoom();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 8;
            ((LabelStyleProto) lspb.b_3).minZoom = minZoom;
            int maxZoom = label.getMaxZoom();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 32;
            ((LabelStyleProto) lspb.b_3).maxZoom = maxZoom;
            int priority = label.getPriority();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 16;
            ((LabelStyleProto) lspb.b_3).priority = priority;
            float rotation = label.getRotation();
            lspb.G();
            ((LabelStyleProto) lspb.b_3).bits |= 1024;
            ((LabelStyleProto) lspb.b_3).rotation = (int) ((rotation * 8.0f) + 0.5f);
            if (label.hasStyleInfo()) {
              StyleInfo styleInfo = StyleInfo.DEFAULT_INSTANCE;
              lspb.G();
              if (styleInfo == null) {
                throw new NullPointerException();
              }
              LabelStyleProto styleInfoTarget = (LabelStyleProto) lspb.b_3;
              if (!styleInfoTarget.styleInfos.a()) {
                styleInfoTarget.styleInfos = bk.a(styleInfoTarget.styleInfos);
              }
              styleInfoTarget.styleInfos.add(styleInfo);
            }
            LabelStyleProto builtLabelStyle = (LabelStyleProto) ((bk) lspb.L());
            output.G();
            if (builtLabelStyle == null) {
              throw new NullPointerException();
            }
            ((Section) output.b_3).labelStyle = builtLabelStyle;
            ((Section) output.b_3).bits |= 8;
          }
          ProjectionBehaviorProto pbp = st.projectionBehavior;
          if (pbp != null) {
            output.G();
            if (pbp == null) {
              throw new NullPointerException();
            }
            ((Section) output.b_3).bits |= 64;
            ((Section) output.b_3).projectionBehavior = pbp.value;
          }
          CalloutStyleProto csp = st.primaryGroupAnchorPoint;
          if (csp != null) {
            output.G();
            if (csp == null) {
              throw new NullPointerException();
            }
            ((Section) output.b_3).bits |= 32;
            ((Section) output.b_3).calloutId = csp.value;
          }
          // Returned straight away; only a null or DEFAULT style reaches the fallback below.
          return (Section) ((bk) output.L());
        }
      }
      // Also the result for context types that are none of the three handled ones.
      return Section.DEFAULT_INSTANCE;
    }
  }

  @Override
  public final Section getTextSection(RenderContext context, int level) {
    Section result;
    if (context instanceof LineFeature) {
      // Line features return the same stored section as getLabelSection, so both accessors see one
      // object for a given level.
      StyleAlternative alt = findLevel(((LineFeature) context).getRouteStep(), level);
      result = alt.section;
      return result != null ? result : Section.DEFAULT_INSTANCE;
    } else if (context instanceof TileKey) {
      // Tile keys and tile key features share buildLabelProto, which reads the text style rather
      // than the label style.
      result = buildLabelProto(((TileKey) context).getStyleEntry(), level);
    } else if (context instanceof TileKeyFeature) {
      TileKeyFeature feature = (TileKeyFeature) context;
      result = buildLabelProto(source.getStyleSource(feature.routeStep), level);
    } else {
      result = Section.DEFAULT_INSTANCE;
    }
    return result;
  }

  private static Section buildLabelProto(StyleEntry style, int level) {
    // A missing or DEFAULT style yields the default section, as does a Style without a textStyle
    // just below.
    if (style == null || style == StyleEntry.DEFAULT) {
      return Section.DEFAULT_INSTANCE;
    }
    TextStyle textStyle = style.getStyle(level).textStyle;
    if (textStyle == null) {
      return Section.DEFAULT_INSTANCE;
    }
    bl builder = (bl) Section.DEFAULT_INSTANCE.a(br.e, null);
    SectionBuilder output = (SectionBuilder) builder;
    // The text section uses its own bit layout: 1 for color, 2 for outlineColor, 4 for trafficInfo
    // and 128 for isOff.
    int color = textStyle.getColor();
    output.G();
    ((Section) output.b_3).bits |= 1;
    ((Section) output.b_3).color = color;
    int outlineColor = textStyle.getOutlineColor();
    output.G();
    ((Section) output.b_3).bits |= 2;
    ((Section) output.b_3).outlineColor = outlineColor;
    // Traffic data is built as a separate sub-message and attached to the section once it is
    // complete.
    bl traffic = (bl) TrafficInfo.DEFAULT_INSTANCE.a(br.e, null);
    TrafficInfoBuilder tib = (TrafficInfoBuilder) traffic;
    int capacity = textStyle.getCapacity();
    tib.G();
    ((TrafficInfo) tib.b_3).bits |= 1;
    ((TrafficInfo) tib.b_3).capacity = capacity;
    // Volume is stored in hundredths. For example, 0.256 gives 25.6 + 0.5 = 26.1, stored as 26.
    float volume = textStyle.getVolume();
    tib.G();
    ((TrafficInfo) tib.b_3).bits |= 4;
    ((TrafficInfo) tib.b_3).volume = (int) ((volume * 100.0f) + 0.5f);
    // Occupancy is stored in thousandths. For example, 0.1234 gives 123.4 + 0.5 = 123.9, stored as
    // 123.
    float occupancy = textStyle.getOccupancy();
    tib.G();
    ((TrafficInfo) tib.b_3).bits |= 8;
    ((TrafficInfo) tib.b_3).occupancy = (int) ((occupancy * 1000.0f) + 0.5f);
    // Speed is stored in eighths. For example, 2.5 gives 20.0 + 0.5 = 20.5, stored as 20.
    float speed = textStyle.getSpeed();
    tib.G();
    ((TrafficInfo) tib.b_3).bits |= 32;
    ((TrafficInfo) tib.b_3).speed = (int) ((speed * 8.0f) + 0.5f);
    // Congestion uses bit 2 even though it is written after fields with higher bits.
    int congestion = textStyle.getCongestion();
    tib.G();
    ((TrafficInfo) tib.b_3).bits |= 2;
    ((TrafficInfo) tib.b_3).congestion = congestion;
    TrafficInfo trafficInfo = (TrafficInfo) ((bk) tib.L());
    output.G();
    ((Section) output.b_3).trafficInfo = trafficInfo;
    ((Section) output.b_3).bits |= 4;
    // The off state is written after the traffic info and completes the text section.
    boolean offState = textStyle.isOff();
    output.G();
    ((Section) output.b_3).bits |= 128;
    ((Section) output.b_3).isOff = offState;
    return (Section) ((bk) output.L());
  }

  // Picks the last alternative whose zoom threshold does not exceed the given level.
  private static StyleAlternative findLevel(RouteStep2 entry, int z) {
    // An empty alternative list, or one whose first entry already exceeds z, returns the default
    // alternative.
    StyleAlternative accum = StyleAlternative.DEFAULT_INSTANCE;
    Iterator it = entry.alternatives.iterator();
    while (it.hasNext()) {
      StyleAlternative s = (StyleAlternative) it.next();
      // The loop stops at the first alternative above z, so it relies on ascending maxZoom. For
      // example, with thresholds 0, 10 and 15, z = 12 returns the entry with 10, and z = 5 returns
      // the entry with 0. Entries that would qualify after a higher one are never reached.
      if (s.maxZoom > z) {
        return accum;
      }
      accum = s;
    }
    return accum;
  }
}
