/*
 * Creates map layers for route segments and tracks which of them are attached. createFeature
 * builds a BasicLayer from a world-encoded segment, picking a namespace and a render context from
 * the segment's extension, departure time, flags or traffic delay; createRenderable builds a
 * RotatableLayer with the screen-space codec. Every layer gets the same style manager, tile state,
 * renderer provider and collaborators, plus this manager itself. attach, detach and release update
 * the attached set under its lock and call show, hide or destroy outside it, and clearAll cancels
 * rendering of every attached layer.
 */
package com.google.android.apps.gmm.map.render;

import android.content.Context;

import com.google.ag.bd;
import com.google.ag.be;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.ci;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.camera.CameraConfig;
import com.google.android.apps.gmm.map.camera.LabelConfig;
import com.google.android.apps.gmm.map.camera.LabelFactory;
import com.google.android.apps.gmm.map.camera.MutableCameraConfig;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.api.geometry.LatLngCodec;
import com.google.android.apps.gmm.map.api.geometry.PointCodec;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.internal.style.RoadTileInfo;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.overlay.OverlayLifecycle;
import com.google.android.apps.gmm.map.render.layer.AreaRenderable;
import com.google.android.apps.gmm.map.render.layer.Namespace;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.proto.rendering.FeatureMode;
import com.google.maps.proto.rendering.FeatureOptions;
import com.google.maps.rendering.RouteFormat;
import com.google.maps.rendering.RouteSegment;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates the layers for route segments and keeps track of the attached ones.
 */
public final class RenderableManager implements LabelFactory, OverlayLifecycle {
  /**
   * Layers currently shown; every access synchronizes on this set.
   */
  private final Set<AreaRenderable> attached = new HashSet<>();
  private final RenderStyleManager config;
  private final Map<RouteFormat, PointCodec> typeRenderers;
  private final GlSceneRenderer renderer;
  private final MapTaskRunner viewport;
  private final MapCamera touchHandler;
  private final EventBus prefs;
  private final RoadTileInfo tileState;
  private final RendererProvider delegate;

  public RenderableManager(RenderStyleManager styles, ResourceLoader resources,
      Map<RouteFormat, PointCodec> renderers,
      GlSceneRenderer renderer, MapTaskRunner viewport, MapCamera touchHandler, EventBus prefs,
      Context context) {
    // Supplies one RoadTileInfo for tile (0, 0, 0) with an empty StyleEntryTable, -1 and default
    // mode and options, and a RendererFactory built from the same renderer, runner, bus, camera
    // and context; every layer created later shares both.
    this(styles, renderers, renderer,
        viewport, touchHandler, prefs,
        new RoadTileInfo(new TileCoord(0, 0, 0),
            new StyleEntryTable(),
            null, null, -1, FeatureMode.DEFAULT, FeatureOptions.DEFAULT),
        new RendererFactory(resources, renderer, viewport, prefs, touchHandler, context));
  }

  private RenderableManager(RenderStyleManager styles,
      Map<RouteFormat, PointCodec> renderers, GlSceneRenderer renderer,
      MapTaskRunner viewport, MapCamera touchHandler, EventBus prefs,
      RoadTileInfo tileState, RendererProvider delegate) {
    this.config = styles;
    this.typeRenderers = renderers;
    this.renderer = renderer;
    this.viewport = viewport;
    this.touchHandler = touchHandler;
    this.prefs = prefs;
    this.tileState = tileState;
    this.delegate = delegate;
  }

  @Override
  public void release(CameraConfig item) {
    // Each lifecycle method accepts only AreaRenderable items and throws IllegalStateException for
    // any other CameraConfig.
    if (!(item instanceof AreaRenderable)) {
      throw new IllegalStateException();
    }
    AreaRenderable layer = (AreaRenderable) item;
    synchronized (attached) {
      attached.remove(layer);
    }
    // destroy runs even if the layer was never attached, and outside the set's lock.
    layer.destroy();
  }

  @Override
  public LabelConfig createFeature(RouteSegment segment, RouteFormat format) {
    Namespace source;
    RenderContext icon;

    // Namespace choice: a segment for which the extension's descriptor maps to a non-null entry
    // uses numericNamespace, one with departureTimeMillis -1 uses injectedNamespace, and any other
    // uses rootNamespace. The checks before it throw IllegalArgumentException with the messages
    // shown.
    bq extension = bk.a(FeatureExtensionKey.ROUTE_SEGMENT_EXTENSION);
    if (extension.a != (bk) segment.a(br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd extensions = segment.D;
    be descriptor = extension.c;
    if (descriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    if (extensions.b.get(descriptor) != null) {
      source = config.numericNamespace;
    } else if (segment.departureTimeMillis == -1L) {
      source = config.injectedNamespace;
    } else {
      source = config.rootNamespace;
    }

    bq checkExtension = bk.a(FeatureExtensionKey.ROUTE_SEGMENT_EXTENSION);
    if (checkExtension.a != (bk) segment.a(br.b, null)) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    bd checkExtensions = segment.D;
    be checkDescriptor = checkExtension.c;
    if (checkDescriptor.d()) {
      throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
    }
    // The same presence test decides the lookup key; with the extension present, the key is the
    // extension value's id widened to long, and when the stored value is null, valueExtension.b is
    // cast in its place.
    if (checkExtensions.b.get(checkDescriptor) != null) {
      bq valueExtension = bk.a(FeatureExtensionKey.ROUTE_SEGMENT_EXTENSION);
      if (valueExtension.a != (bk) segment.a(br.b, null)) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      bd valueExtensions = segment.D;
      bp valueDescriptor = valueExtension.c;
      Object value = valueExtensions.b.get(valueDescriptor);
      if (value instanceof ci) {
        value = ci.a();
      }
      icon = source.lookup((long) ((FeatureExtension) (value != null
          ? valueExtension.a(value) : valueExtension.b)).id);
    } else {
      // Without the extension, flag bit 0x100 chooses the key: flags 0x104 looks up
      // departureTimeMillis, flags 0x004 looks up trafficDelaySeconds. A segment with departure
      // time -1 and the bit set therefore asks injectedNamespace for -1.
      icon = (segment.flags & 0x100) == 256
          ? source.lookup(segment.departureTimeMillis)
          : source.lookup((long) segment.trafficDelaySeconds);
    }

    // The format is checked only after the namespace and context lookups have run, so those
    // lookups happen even for a format that is then rejected with IllegalStateException.
    if (format != RouteFormat.WORLD_ENCODING_LAT_LNG_E7
        && format != RouteFormat.WORLD_ENCODING_LAT_LNG_DOUBLE) {
      throw new IllegalStateException();
    }
    PointCodec encoder = typeRenderers.get(format);
    // A format with no registered codec throws NullPointerException; a registered codec that is
    // not a LatLngCodec fails the cast below with ClassCastException.
    if (encoder == null) {
      throw new NullPointerException();
    }
    LatLngCodec latLngEncoder = (LatLngCodec) encoder;
    return new BasicLayer(segment, latLngEncoder, source,
        tileState, icon, config,
        delegate, renderer, touchHandler, viewport, prefs, this);
  }

  @Override
  public MutableCameraConfig createRenderable(RouteSegment segment, RenderContext style) {
    Namespace root;

    // Root choice: a context with a viewport uses numericNamespace even if it is a TileKey;
    // otherwise a TileKey supplies its own tile namespace, and anything else uses
    // injectedNamespace.
    if (style.getViewport() != null) {
      root = config.numericNamespace;
    } else if (style instanceof TileKey) {
      root = ((TileKey) style).tile;
    } else {
      root = config.injectedNamespace;
    }

    // Screen-space layers always use the SCREEN_SPACE_FLOAT codec, and the style passed in becomes
    // the layer's render context unchanged.
    PointCodec encoder = typeRenderers.get(RouteFormat.SCREEN_SPACE_FLOAT);
    if (encoder == null) {
      throw new NullPointerException();
    }
    LatLngCodec latLngEncoder = (LatLngCodec) encoder;
    return new RotatableLayer(segment, latLngEncoder, root,
        tileState, style, config,
        delegate, renderer, touchHandler, viewport, prefs, this);
  }

  @Override
  public void attach(CameraConfig item) {
    if (!(item instanceof AreaRenderable)) {
      throw new IllegalStateException();
    }
    AreaRenderable layer = (AreaRenderable) item;
    boolean didChange;
    synchronized (attached) {
      // Set.add returns false for a layer already attached, so attaching twice shows it once; show
      // runs after the lock is released.
      didChange = attached.add(layer);
    }
    if (didChange) {
      layer.show();
    }
  }

  @Override
  public void detach(CameraConfig item) {
    if (!(item instanceof AreaRenderable)) {
      throw new IllegalStateException();
    }
    AreaRenderable layer = (AreaRenderable) item;
    boolean didChange;
    synchronized (attached) {
      // Likewise hide runs only when the layer was in the set, so detaching an unknown or already
      // detached layer does nothing.
      didChange = attached.remove(layer);
    }
    if (didChange) {
      layer.hide();
    }
  }

  @Override
  public void clearAll() {
    synchronized (attached) {
      // cancelRender runs while the lock is held, so attach, detach and release wait until it
      // finishes; the layers stay in the set.
      for (AreaRenderable layer : attached) {
        layer.cancelRender();
      }
    }
  }
}
