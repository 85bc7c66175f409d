/*
 * Caches RenderContexts built by the LabelBitmapFactory for RouteStep2 keys, and derives one for a
 * single section by wrapping it in a one-alternative RouteStep2. appendStyledRoutes walks a
 * FeatureLayout's elements, keeping some, rewriting some with a recolored style from that cache
 * and its zoom, and dropping at most the first. The static helpers build single-element layouts,
 * pass each alternative's section of a step through a function, set top alignment on a section,
 * and decode a feature's step mode into a WorldPoint with the shared E7 codec. The caches and
 * mapType are plain mutable fields; only setMapType takes a lock.
 */
package com.google.android.apps.gmm.map.render;

import android.graphics.Bitmap;

import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.map.camera.ConfigListener;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.LabelMarkerFactory;
import com.google.android.apps.gmm.map.camera.LabelPredicate;
import com.google.android.apps.gmm.map.camera.LabelSeed;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.geometry.E7LatLngCodec;
import com.google.android.apps.gmm.map.api.geometry.PointCodec;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.a.ao;
import com.google.maps.proto.config.MapType;
import com.google.maps.rendering.CalloutStyleProto;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.proto.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.proto.rendering.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.proto.rendering.LayoutOptions;
import com.google.maps.proto.rendering.RouteAlternative;
import com.google.maps.proto.rendering.RouteAlternativeBuilder;
import com.google.maps.rendering.RouteStep2;
import com.google.maps.rendering.RouteStepBuilder2;
import com.google.maps.rendering.Section;
import com.google.maps.proto.rendering.SectionBuilder;
import com.google.maps.rendering.StepDetail;
import com.google.maps.proto.rendering.StepMode;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides render styles for route steps and layout elements and caches them.
 */
public class StyleProvider implements ConfigListener {
  public static final PointCodec E7_CODEC = new E7LatLngCodec();
  /**
   * One mutable point shared by every caller that passes it to fillTileInfo, such as BoundsFilter;
   * its contents hold only until the next such call.
   */
  public static final WorldPoint SCRATCH_POINT = new WorldPoint();
  public static final LabelSeed DEFAULT_SEED = new LabelSeed(
      FeatureProto.DEFAULT_INSTANCE, -1, E7_CODEC);

  /**
   * Written under the instance lock in setMapType, but public, so other code can read or write it
   * without that lock.
   */
  public MapType mapType = MapType.ROADMAP;

  /**
   * Keyed by RouteStep2 equals and hashCode; unsynchronized and never cleared here, so entries
   * live as long as the provider.
   */
  private final Map<RouteStep2, RenderContext> stylesByKey = new HashMap<>();

  public final Map<Bitmap, RenderContext> stylesByBitmap = new HashMap<>();

  public final LabelBitmapFactory styleFactory;
  public final LabelPredicate styleResolver;
  public final LabelMarkerFactory styleLookup;
  public final RequestTileMap styleState;

  public StyleProvider(
      LabelBitmapFactory factory, LabelPredicate resolver,
      LabelMarkerFactory entries, RequestTileMap tile) {
    styleFactory = factory;
    styleResolver = resolver;
    styleLookup = entries;
    styleState = tile;
  }

  @Override
  public final void setMapType(MapType type) {
    synchronized (this) {
      mapType = type;
    }
  }

  public final RenderContext getStyle(RouteStep2 key) {
    // Computes on a miss and stores the result even when it is null; because containsKey is then
    // true, a null context is returned again later without calling create.
    if (!stylesByKey.containsKey(key)) {
      RenderContext design = styleFactory.create(key);
      stylesByKey.put(key, design);
    }
    return stylesByKey.get(key);
  }

  /**
   * Adds the elements of the layout to {@code block}. Matching styled elements are recolored when
   * {@code screenper} is set; elements matched by {@code start} are skipped while
   * {@code highlighted} is still set.
   */
  final void appendStyledRoutes(FeatureLayout tile, boolean screenper, boolean highlighted,
      StepMatcher start, List<FeatureLayoutElement> block) {
    for (FeatureLayoutElement element : tile.elements) {
      // All lookups here go through start.context and start.index, so they use the matcher's
      // context rather than this object's fields; only getStyleForRoute below uses this provider's
      // cache.
      RenderContext existingStyle = start.context.styleLookup.lookup(element, start.index);
      // An element counts as styled when its looked-up style is non-null, not excluded at
      // start.zoomLevel, bit 1 of its flags is set and it has labels.
      if (existingStyle != null && !start.context.styleResolver.isExcluded(
          existingStyle, start.zoomLevel) && (element.flags & 1) != 0 && !element.labels.isEmpty()) {
        RenderContext style = start.context.styleLookup.lookup(element, start.index);
        // Reads as (style included at the zoom) or (screenper false): with screenper false every
        // styled element is kept unchanged; with it true, only styles not included at the zoom are
        // rewritten.
        if (style != null && start.context.styleResolver.isIncluded(style, start.zoomLevel)
            || !screenper) {
          block.add(element);
          highlighted = false;
          continue;
        }
        RenderContext tmpStyle = start.context.styleLookup.lookup(element, start.index);
        // The zoom-transformed style is the section passed to getStyleForRoute; the lambda sets
        // bit 1 of its flags and the fixed color -4251373 before the section is wrapped in a
        // one-alternative step and cached.
        RenderContext routeStyle = getStyleForRoute(
            start.context.styleResolver.transform(tmpStyle, start.zoomLevel),
            input -> {
              bl sectionBase = (bl) input.a(br.e, null);
              sectionBase.G();
              bk sectionInstance = sectionBase.b_3;
              ds.a.a(sectionInstance.getClass()).b(sectionInstance, input);
              SectionBuilder sectionBuilder = (SectionBuilder) sectionBase;
              sectionBuilder.G();
              Section section = (Section) sectionBuilder.b_3;
              section.flags |= 1;
              section.color = -4251373;
              return (Section) sectionBuilder.L();
            });
        // Copy the element without its feature id and extension, using the recolored style's zoom.
        bl elementBase = (bl) element.a(br.e, null);
        elementBase.G();
        bk elementInstance = elementBase.b_3;
        ds.a.a(elementInstance.getClass()).b(elementInstance, element);
        FeatureLayoutElementBuilder elementBuilder = (FeatureLayoutElementBuilder) elementBase;
        elementBuilder.G();
        FeatureLayoutElement cleared = (FeatureLayoutElement) elementBuilder.b_3;
        cleared.flags &= ~4;
        cleared.featureId = -1L;
        bq extension = bk.a(FeatureExtensionKey.LAYOUT_ELEMENT_EXTENSION);
        if (extension.a != elementBuilder.a) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        elementBuilder.G();
        bd extensions = elementBuilder.a();
        bp descriptor = extension.c;
        extensions.b.remove(descriptor);
        if (extensions.b.isEmpty()) {
          extensions.c = false;
        }
        int zoom = routeStyle.getZoom();
        elementBuilder.G();
        FeatureLayoutElement updated = (FeatureLayoutElement) elementBuilder.b_3;
        updated.flags |= 2;
        updated.zoom = zoom;
        block.add((FeatureLayoutElement) elementBuilder.L());
        highlighted = false;
        continue;
      }
      // Unstyled elements are kept unless start matches them while highlighted is still true.
      // Every branch sets highlighted to false, so only the first element of tile.elements can be
      // dropped; for example, with highlighted true and unstyled elements A then B both matching
      // start, A is dropped and B is kept.
      if (!start.matches(element) || !highlighted) {
        block.add(element);
        highlighted = false;
        continue;
      }
      highlighted = false;
    }
  }

  /**
   * Builds a layout holding exactly fakeElement, with mode options.number and flag bit 4; a null
   * fakeElement or options throws NullPointerException instead.
   */
  static FeatureLayout buildRouteWrapper(FeatureLayoutElement fakeElement, LayoutOptions options) {
    FeatureLayoutBuilder builder =
        (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    FeatureLayout layout = (FeatureLayout) builder.b_3;
    if (fakeElement == null) {
      throw new NullPointerException();
    }
    if (!layout.elements.a()) {
      layout.elements = bk.a(layout.elements);
    }
    layout.elements.add(fakeElement);
    builder.G();
    FeatureLayout withMode = (FeatureLayout) builder.b_3;
    if (options == null) {
      throw new NullPointerException();
    }
    withMode.flags |= 4;
    withMode.mode = options.number;
    return (FeatureLayout) builder.L();
  }

  /**
   * Returns a copy of the step with the section of every alternative passed through
   * {@code highlight}.
   */
  static RouteStep2 recolorStyle(RouteStep2 step,
      ao<Section, Section> highlight) {
    bl stepBase = (bl) step.a(br.e, null);
    stepBase.G();
    bk stepInstance = stepBase.b_3;
    ds.a.a(stepInstance.getClass()).b(stepInstance, step);
    RouteStepBuilder2 builder = (RouteStepBuilder2) stepBase;
    // Iterates the input step's alternatives while writing index i of the builder's list, so count
    // and order stay the same; for a step with two alternatives, highlight runs twice. A missing
    // section is passed as Section.DEFAULT_INSTANCE.
    for (int i = 0; i < step.alternatives.size(); i++) {
      bk alt = (RouteAlternative) step.alternatives.get(i);
      bl altBase = (bl) alt.a(br.e, null);
      altBase.G();
      bk altInstance = altBase.b_3;
      ds.a.a(altInstance.getClass()).b(altInstance, alt);
      RouteAlternativeBuilder altBuilder = (RouteAlternativeBuilder) altBase;
      Section section = ((RouteAlternative) altBuilder.b_3).section;
      if (section == null) {
        section = Section.DEFAULT_INSTANCE;
      }
      Section style = highlight.a(section);
      altBuilder.G();
      RouteAlternative updatedAlt = (RouteAlternative) altBuilder.b_3;
      // A null result from highlight throws NullPointerException, so no step is returned.
      if (style == null) {
        throw new NullPointerException();
      }
      updatedAlt.section = style;
      updatedAlt.flags |= 4;
      builder.G();
      RouteStep2 updatedStep = (RouteStep2) builder.b_3;
      if (!updatedStep.alternatives.a()) {
        updatedStep.alternatives = bk.a(updatedStep.alternatives);
      }
      updatedStep.alternatives.set(i, (RouteAlternative) altBuilder.L());
    }
    return (RouteStep2) builder.L();
  }

  final RenderContext getStyleForRoute(Section input,
      ao<Section, Section> highlight) {
    // highlight runs once, before any builder is made; a null result throws NullPointerException.
    Section style = highlight.a(input);
    RouteStepBuilder2 routeBuilder =
        (RouteStepBuilder2) RouteStep2.DEFAULT_INSTANCE.a(br.e, null);
    RouteAlternativeBuilder altBuilder =
        (RouteAlternativeBuilder) RouteAlternative.DEFAULT_INSTANCE.a(br.e, null);
    altBuilder.G();
    RouteAlternative alt = (RouteAlternative) altBuilder.b_3;
    // The single alternative gets index 0 with flag bit 1, then the highlighted section with flag
    // bit 4.
    alt.flags |= 1;
    alt.index = 0;
    altBuilder.G();
    RouteAlternative withSection = (RouteAlternative) altBuilder.b_3;
    if (style == null) {
      throw new NullPointerException();
    }
    withSection.section = style;
    withSection.flags |= 4;
    routeBuilder.G();
    RouteStep2 route = (RouteStep2) routeBuilder.b_3;
    if (!route.alternatives.a()) {
      route.alternatives = bk.a(route.alternatives);
    }
    route.alternatives.add((RouteAlternative) altBuilder.L());
    // The built step goes through getStyle, so a later call producing a step equal by RouteStep2
    // equals gets the cached context instead of a new one.
    return getStyle((RouteStep2) routeBuilder.L());
  }

  /**
   * Resets the point and decodes the feature's step mode into it, if the feature has one.
   */
  static void fillTileInfo(FeatureProto proto, WorldPoint result) {
    // Zeroing first means a feature without presence bit 4 leaves result at (0, 0, 0), which is
    // then what BoundsFilter compares against its bounds.
    result.x = 0;
    result.y = 0;
    result.z = 0;
    try {
      if ((proto.presence & 4) == 4) {
        StepDetail detail = proto.stepDetail;
        // A missing stepDetail or mode falls back to its DEFAULT_INSTANCE, so neither null reaches
        // the field reads.
        StepMode mode = (detail == null ? StepDetail.DEFAULT_INSTANCE : detail).mode;
        // An IOException from decodeInto is swallowed, leaving result with whatever was written
        // before it was thrown.
        E7_CODEC.decodeInto((mode == null ? StepMode.DEFAULT_INSTANCE : mode).extra, result);
      }
    } catch (IOException e) {
    }
  }

  /**
   * Returns a copy of the section with top alignment.
   */
  static final Section withTopAlignment(Section input) {
    bl base = (bl) input.a(br.e, null);
    base.G();
    bk instance = base.b_3;
    ds.a.a(instance.getClass()).b(instance, input);
    SectionBuilder builder = (SectionBuilder) base;
    CalloutStyleProto alignment = CalloutStyleProto.TOP;
    builder.G();
    Section section = (Section) builder.b_3;
    if (alignment == null) {
      throw new NullPointerException();
    }
    // Sets flag bit 0x20 and the alignment to the value of CalloutStyleProto.TOP.
    section.flags |= 0x20;
    section.alignment = alignment.value;
    return (Section) builder.L();
  }
}
