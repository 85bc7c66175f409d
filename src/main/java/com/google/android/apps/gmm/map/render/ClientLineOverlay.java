/*
 * Builds and maintains line renderables for the path requests in a RouteTiming proto. The
 * constructor decodes each request's points for hit-testing, resolves its feature ids against a
 * FeatureSource, and packs the requests into LineSet groups, starting a new group whenever tryAdd
 * refuses one. bindFeatures waits on every resolved handle and calls flushPending once all of them
 * report ready. setZoom must run in the update phase: it rebuilds vertex data and stroke textures
 * when a rebuild is flagged or forced, refreshes textures, uniforms and render state when the
 * integer zoom level changes, and ends in applyStyle. onStart and detach enqueue commands that add
 * or remove the renderables, guarded by the attached and stopped flags.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.map.base.data.FeatureHandle;
import com.google.android.apps.gmm.map.base.data.FeatureProvider;
import com.google.android.apps.gmm.map.camera.GestureType;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.base.data.PickListener;
import com.google.android.apps.gmm.map.base.geometry.PlanarPolylineCodec;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.base.geometry.PolylineCodec;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.internal.style.StrokeStyle;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.map.internal.vector.gl.TextureCache;
import com.google.android.apps.gmm.map.internal.vector.gl.VertexDataBuilder;
import com.google.android.apps.gmm.map.render.api.Feature;
import com.google.android.apps.gmm.map.render.api.FeatureSource;
import com.google.android.apps.gmm.map.render.api.Pickable;
import com.google.android.apps.gmm.map.renderable.LineRenderable;
import com.google.android.apps.gmm.map.renderable.PickHandler;
import com.google.android.apps.gmm.map.overlay.PolylineHitTest;
import com.google.android.apps.gmm.map.overlay.TransformedRenderable;
import com.google.android.apps.gmm.map.rendering.build.client.area.LineEntry;
import com.google.android.apps.gmm.map.rendering.style.stroke.texture.SolidStrokeState;
import com.google.android.apps.gmm.map.rendering.style.stroke.texture.StrokeTextureBase;
import com.google.android.apps.gmm.map.shader.StrokeTextureBuilder;
import com.google.android.apps.gmm.map.rendering.style.stroke.texture.TexturedStroke;
import com.google.android.apps.gmm.map.events.ShapeMapObjectFactory;
import com.google.android.apps.gmm.renderer.DrawOrder;
import com.google.android.apps.gmm.renderer.DrawOrderKey;
import com.google.android.apps.gmm.renderer.FrameState;
import com.google.android.apps.gmm.renderer.GlSceneRenderer;
import com.google.android.apps.gmm.renderer.QueuedCommand;
import com.google.android.apps.gmm.renderer.RenderOrder;
import com.google.android.apps.gmm.renderer.RenderState;
import com.google.android.apps.gmm.renderer.Renderable;
import com.google.android.apps.gmm.renderer.ShaderUniform;
import com.google.android.apps.gmm.renderer.Texture;
import com.google.android.apps.gmm.renderer.TextureData;
import com.google.android.apps.gmm.renderer.TextureFormat;
import com.google.android.apps.gmm.renderer.UniformBinding;
import com.google.android.apps.gmm.renderer.VertexData;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.concurrent.CompletionCounter;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.rendering.FeatureExtension;
import com.google.maps.rendering.FeatureExtensionKey;
import com.google.maps.rendering.PathRequest;
import com.google.maps.rendering.RouteTiming;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The instance monitor guards attached, stopped, pendingFeatures and the sets' lineStyle
 * reassignment, while stateLock guards only paused.
 */
class ClientLineOverlay extends DeferredPickable implements Pickable {
   /**
    * Counter shared by every instance; each overlay that has pick lines takes the next value for
    * its pick label, so labels run 0, 1, 2 in creation order.
    */
   public static int instanceCount = 0;
   private final ResourceLoader renderContext;
   private final GlSceneRenderer sceneRenderer;
   public final MapTaskRunner layerManager;
   public final MapCamera camera;
   /**
    * Assigned once in the constructor: empty when the proto has no lines, otherwise one or more
    * sets covering the requests in proto order.
    */
   public final en<LineSet> lineGroups;
   private final RouteTiming lineProto;
   /**
    * Posted through runWhenReady from the constructor and from onLayoutChanged, unless the overlay
    * is stopped.
    */
   public final Runnable updateTask;
   /**
    * Registered with layerManager at the end of construction and unregistered by detach.
    */
   public final Runnable attachTask;
   /**
    * Posted to the render thread after every change of paused in onStart and onStop.
    */
   private final Runnable notifyTask;
   /**
    * Set once by onStart; detach removes renderables, and setZoom requests renders, only while it
    * is true.
    */
   private boolean attached;
   /**
    * Kept at zero or above by setZoom; at construction it is copied from the camera without
    * clamping.
    */
   public float zoom;
   /**
    * Floor of zoom, e.g. zoom 13.7 gives 13; clamped at zero in setZoom.
    */
   public int zoomLevel;
   /**
    * Starts true so the first setZoom rebuilds; onLayoutChanged sets it again, and setZoom clears
    * it as soon as it reads it.
    */
   public boolean needsRebuild;
   /**
    * Copied, like alphaScale, into each TexturedStroke by applyStyle; both default to 1.0.
    */
   public float widthScale;
   public float alphaScale;
   @Nullable
   private final Overlay sourceTag;
   /**
    * Copied into every set's lineStyle when setZoom is forced; the style entries are looked up
    * through lineStyle.
    */
   public FeatureSource featureSource;
   /**
    * The source that bindFeatures last waited on; onFeatureSourceChanged replaces it under the
    * monitor.
    */
   public FeatureSource currentFeatureSource;
   /**
    * True only when a source overlay was given, in which case drawOrder is taken from that
    * overlay's renderable.
    */
   public final boolean hasCustomDrawOrder;
   public final RenderOrder drawOrder;
   public final float strokeWidth;
   /**
    * Handles from the latest bindFeatures call; being a set, two ids that resolve to the same
    * handle count once.
    */
   private final Set<FeatureHandle> pendingFeatures;
   /**
    * Every feature id met while grouping requests, duplicates collapsed; bindFeatures resolves
    * these again against each new source.
    */
   private final Set<Long> featureIds;
   /**
    * Written under stateLock: true after onStart, false after onStop.
    */
   public boolean paused;
   /**
    * True for any codec other than PlanarPolylineCodec; setZoom then derives a geometry scale from
    * the camera instead of using 1.0.
    */
   public final boolean normalizedWidth;
   public final Object stateLock;
   @Nullable
   public final TransformedRenderable pickGeometry;
   @Nullable
   private final PickHandler pickStyle;
   @Nullable
   private final PolylineHitTest pickPoints;
   /**
    * When enabled, its targetZoom is passed to each TexturedStroke by applyStyle.
    */
   public final ZoomState zoomState;

   public ClientLineOverlay(ResourceLoader context, GlSceneRenderer renderer, MapTaskRunner layerManager, EventBus bus, MapCamera camera, float strokeWidth, RouteTiming lineProto, @Nullable Overlay source, FeatureSource featureSource, PolylineCodec lineCodec) {
      // Delegates with no LineSetFactory; the private constructor builds its own
      // ClientLineSetFactory.
      this(context, renderer, layerManager, bus, camera, strokeWidth, lineProto, source, featureSource, lineCodec, (LineSetFactory)null);
   }

   private ClientLineOverlay(ResourceLoader context, GlSceneRenderer renderer, MapTaskRunner layerManager, EventBus bus, MapCamera camera, float strokeWidth, RouteTiming lineProto, @Nullable Overlay source, FeatureSource featureSource, PolylineCodec lineCodec, @Nullable LineSetFactory lineFactory) {
      super(layerManager);
      this.pendingFeatures = new HashSet<>();
      this.featureIds = new HashSet<>();
      this.attached = false;
      this.stateLock = new Object();
      this.paused = false;
      this.zoomState = new ZoomState();
      this.widthScale = 1.0F;
      this.alphaScale = 1.0F;
      this.needsRebuild = true;
      this.updateTask = new ResetTask(this);
      this.attachTask = new ReloadTask(this);
      this.notifyTask = new SyncFlagsTask(this);
      this.renderContext = context;
      this.sceneRenderer = renderer;
      this.layerManager = layerManager;
      this.camera = camera;
      this.lineProto = lineProto;
      this.zoom = camera.position.zoom;
      this.zoomLevel = (int)Math.floor((double)this.zoom);
      this.featureSource = featureSource;
      this.currentFeatureSource = featureSource;
      this.sourceTag = source;
      if(source != null) {
         this.hasCustomDrawOrder = true;
         this.drawOrder = ((AbstractAreaOverlay)source).renderable.getRenderOrder();
      } else {
         this.hasCustomDrawOrder = false;
         this.drawOrder = DrawOrder.CLIENT_INJECTED_DRAW_ORDER;
      }

      this.strokeWidth = strokeWidth;
      // Pick lines come from decoding each request's encodedPoints directly, separately from the
      // grouping below.
      List<Polyline> pickLines = new ArrayList<>();
      List list = lineProto.lines;

      for(int i = 0; i < list.size(); ++i) {
         PathRequest request = (PathRequest)list.get(i);

         try {
            if(false) {
               throw (IOException)null;
            }

            // A request whose points decode to an empty array adds no pick line; a request whose
            // decoding throws IOException is left out of picking but still goes through grouping.
            int[] points = lineCodec.decode(request.encodedPoints, 0);
            if(points.length != 0) {
               pickLines.add(new Polyline(points));
            }
         } catch (IOException e) {
            String.valueOf(e.getMessage());
         }
      }

      this.normalizedWidth = !(lineCodec instanceof PlanarPolylineCodec);
      LineSetFactory lineFactory2 = new ClientLineSetFactory(this, lineCodec);

      en<LineSet> lineGroups;
      // With no lines, featureIds stays empty, so bindFeatures flushes at once and setZoom has no
      // sets to process.
      if(lineProto.lines.size() == 0) {
         lineGroups = en.c();
      } else {
         List<Feature> features = new ArrayList<>();
         List entities = lineProto.lines;
         LineSet lines = lineFactory2.create(featureSource);
         eh lineGroupsBuilder = new eo<>();

         for(PathRequest request : (List<PathRequest>)entities) {
            features.clear();
            // Explicit ids are each resolved and cast to Feature, so a handle of another type
            // throws ClassCastException here rather than being skipped.
            if(request.featureIds.size() != 0) {
               Iterator<Long> iterator = request.featureIds.iterator();

               while(iterator.hasNext()) {
                  long id = iterator.next().longValue();
                  this.featureIds.add(id);
                  features.add((Feature)featureSource.getFeature(id));
               }
            } else {
               // The feature id comes from the extension when it is set, else from the request's own id fields.
               com.google.ag.bq extension = com.google.ag.bk.a(FeatureExtensionKey.extension);
               if(extension.a != (com.google.ag.bk)request.a(com.google.ag.br.b, null)) {
                  throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
               }

               com.google.ag.bd extensions = request.D;
               com.google.ag.be descriptor = extension.c;
               if(descriptor.d()) {
                  throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
               }

               long id;
               // An extension that is present decides the id; otherwise bit 0x200 of bitField0
               // picks featureId when set and featureIndex when clear.
               if(extensions.b.get(descriptor) != null) {
                  com.google.ag.bq extension2 = com.google.ag.bk.a(FeatureExtensionKey.extension);
                  if(extension2.a != (com.google.ag.bk)request.a(com.google.ag.br.b, null)) {
                     throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                  }

                  com.google.ag.bd extensions2 = request.D;
                  com.google.ag.bp descriptor2 = extension2.c;
                  Object value = extensions2.b.get(descriptor2);
                  if(value instanceof com.google.ag.ci) {
                     value = com.google.ag.ci.a();
                  }

                  id = ((FeatureExtension)(value != null ? extension2.a(value) : extension2.b)).featureId;
               } else if((request.bitField0 & 0x200) != 512) {
                  id = request.featureIndex;
               } else {
                  id = request.featureId;
               }

               this.featureIds.add(id);
               FeatureHandle handle = featureSource.getFeature(id);
               // A handle that is not a Feature is skipped, though its id stays in featureIds and
               // bindFeatures still waits on it.
               if(handle instanceof Feature) {
                  features.add((Feature)handle);
               }
            }

            // Each request must resolve to at least one Feature; for example, a request whose only
            // handle is not a Feature makes construction throw IllegalStateException.
            if(features.isEmpty()) {
               throw new IllegalStateException();
            }

            // A full line set is closed and a new one is started with this request.
            if(!lines.tryAdd(request, features)) {
               // Bounds are fixed from the geometry builder before the set is added to the group
               // list.
               lines.renderable.setBounds(lines.geometryBuilder.getBounds());
               lineGroupsBuilder.b(lines);
               lines = lineFactory2.create(featureSource);
               lines.tryAdd(request, features);
            }
         }

         // The last, partly filled set is closed the same way, so the list has at least one set
         // whenever the proto has lines.
         lines.renderable.setBounds(lines.geometryBuilder.getBounds());
         lineGroupsBuilder.b(lines);
         lineGroups = (en)lineGroupsBuilder.a();
      }

      this.lineGroups = lineGroups;
      if(pickLines.isEmpty()) {
         this.pickGeometry = null;
         this.pickStyle = null;
         this.pickPoints = null;
      } else {
         this.pickGeometry = new TransformedRenderable(this.drawOrder);
         Renderable pickRenderable = this.pickGeometry;
         // A live renderable may only be changed in the update phase; the pick geometry is kept
         // hidden from drawing.
         if(pickRenderable.live) {
            FrameState.checkPhase(FrameState.UPDATE);
         }

         pickRenderable.visible = false;
         int index = instanceCount++;
         StringBuilder label = new StringBuilder(27);
         label.append("ClientLinesPick-");
         label.append(index);
         // Picking starts off; addListener and update install pickStyle once a listener exists.
         this.pickGeometry.pickHandler = PickHandler.NONE;
         this.pickPoints = new PolylineHitTest(18.0F, pickLines);
         // The handler hit-tests the decoded pick lines and passes this overlay along with each
         // hit.
         this.pickStyle = new PickHandler(true, false, this.pickPoints, ShapeMapObjectFactory.INSTANCE, new Object[]{this}, bus);
      }

      // Features are bound and the attach task is registered before the first update is posted.
      this.bindFeatures(this.currentFeatureSource);
      layerManager.register(this.attachTask);
      Runnable task = this.updateTask;
      // stopped is read under the monitor, but the task is posted outside it.
      synchronized(this) {
         if(this.stopped) {
            return;
         }
      }

      this.runWhenReady(task);
   }

   /**
    * Resets flushed and rebuilds pendingFeatures from featureIds in the given source. With no
    * handles it flushes at once; otherwise a counter sized to the set calls flushPending after the
    * last whenReady callback, e.g. three distinct handles flush on the third countDown. Because
    * the counter uses the set's size and each set member registers once, the counts match even
    * when ids share a handle.
    */
   private synchronized void bindFeatures(FeatureSource featureSource) {
      this.flushed = false;
      this.pendingFeatures.clear();
      for(Long id : this.featureIds) {
         this.pendingFeatures.add(featureSource.getFeature(id.longValue()));
      }

      if(this.pendingFeatures.isEmpty()) {
         this.flushPending();
      } else {
         // Flushes once every pending feature has reported that it is ready.
         CompletionCounter counter = new CompletionCounter(this.pendingFeatures.size(), this::flushPending);

         for(FeatureHandle feature : this.pendingFeatures) {
            feature.whenReady(counter::countDown);
         }
      }
   }

   @Override
   public final synchronized void detach() {
      // Runs its body at most once: stopped is set here and checked on entry.
      if(!this.stopped) {
         this.layerManager.unregister(this.attachTask);
         this.stopped = true;
         this.clearPending();
         // Removal commands are sent only if onStart attached the renderables; each command
         // mirrors the one onStart enqueued, with false in place of true.
         if(this.attached) {
            Iterator<LineSet> iterator = this.lineGroups.iterator();

            while(iterator.hasNext()) {
               LineSet lines = iterator.next();
               this.sceneRenderer.commandQueue.enqueue(new QueuedCommand(lines.renderable, null, false));
            }

            TransformedRenderable pickGeometry = this.pickGeometry;
            if(pickGeometry != null) {
               this.sceneRenderer.commandQueue.enqueue(new QueuedCommand(pickGeometry, null, false));
            }
         }
      }
   }

   /**
    * Must run in the update phase. It decides two things: whether to rebuild (needsRebuild or
    * force) and whether the level changed (also true on rebuild or force). For example, zoomLevel
    * 13 and newZoom 13.9 with no flags leave both false, so only applyStyle runs; newZoom 14.1
    * refreshes textures for level 14.
    */
   final void setZoom(float newZoom, boolean force) {
      FrameState.checkPhase(FrameState.UPDATE);
      this.zoom = Math.max(0.0F, newZoom);
      int newLevel = (int)Math.floor((double)this.zoom);
      // A forced call points every set's lineStyle at featureSource under the monitor, so the
      // style lookups below use that source.
      if(force) {
         synchronized(this) {
            Iterator<LineSet> iterator = this.lineGroups.iterator();

            while(iterator.hasNext()) {
               iterator.next().lineStyle = this.featureSource;
            }
         }
      }

      // The flag is read and cleared together, so a layout change that arrives later triggers its
      // own rebuild.
      boolean rebuild = this.needsRebuild;
      this.needsRebuild = false;
      boolean levelChanged;
      if(rebuild) {
         levelChanged = true;
      } else if(!force) {
         levelChanged = Math.abs(this.zoomLevel - newLevel) != 0;
      } else {
         levelChanged = true;
      }

      if(levelChanged) {
         this.zoomLevel = Math.max(0, newLevel);
      }

      if(rebuild || force) {
         FrameState.checkPhase(FrameState.UPDATE);
         GeometryUtil util = GeometryUtil.getGeometryUtilFactory().create();
         // One builder serves ordinary lines and the other point-sprite lines; both are shared by
         // all sets and recycled after the loop.
         VertexDataBuilder lineBuilder = util.getBuilder("client_line", 385, false, 0, 0);
         VertexDataBuilder spriteBuilder = util.getBuilder("client_line", 81, false, 0, 0);
         PolylineHitTest hitTest = this.pickPoints;
         if(hitTest != null) {
            // Matched indices are cleared under their own lock and refilled further down.
            synchronized(hitTest.matchedIndices) {
               hitTest.matchedIndices.clear();
            }
         }

         float scale;
         // Normalized widths take a scale from a copy of the camera's zoom, field of view, height
         // and pixel scale; planar lines use 1.0.
         if(this.normalizedWidth) {
            MapCamera cameraCopy = new MapCamera(this.camera);
            scale = MapProjection.fovToScale(cameraCopy.position.zoom, cameraCopy.fieldOfView, cameraCopy.height, cameraCopy.pixelScale);
         } else {
            scale = 1.0F;
         }

         Iterator<LineSet> groups = this.lineGroups.iterator();
         // Counts entries across all sets, so pick indices are global: with three entries in the
         // first set, the second set's first entry is index 3.
         int lineIndex = 0;

         while(groups.hasNext()) {
            LineSet lines = groups.next();
            LineTextureCache textureCache = this.renderContext.textureCache;
            int level = this.zoomLevel;
            // Stroke textures are created on a rebuild or when missing, at the current level;
            // otherwise the existing builder is reused.
            if(rebuild || lines.strokeTextures == null) {
               lines.strokeTextures = new StrokeTextureBuilder(lines.textureCapacity, level, lines.fixedDrawOrder);
               lines.renderable.textureCache = textureCache;
            }

            StrokeTextureBuilder builder = lines.strokeTextures;
            if(builder == null) {
               throw new NullPointerException();
            }

            if(builder == null) {
               throw new NullPointerException();
            }

            eh styleEntriesBuilder = new eo<>();

            // styleEntries ends up parallel to entries: one StyleEntry per feature id, or a single
            // one from featureIndex or featureId, each also added to the stroke builder at the
            // entry's style slot.
            for(LineEntry entry : lines.entries) {
               PathRequest request = entry.proto;
               StyleEntry[] entries;
               if(request.featureIds.size() != 0) {
                  entries = new StyleEntry[request.featureIds.size()];

                  for(int i = 0; i < entries.length; ++i) {
                     StyleEntry styleEntry = entries[i] = lines.lineStyle.getStyleEntry((int)request.featureIds.b(i));
                     lines.strokeTextures.addStyle(entry.styleSlots[i], styleEntry);
                  }
               } else {
                  StyleEntry styleEntry;
                  if((request.bitField0 & 0x200) != 512) {
                     styleEntry = lines.lineStyle.getStyleEntry(request.featureIndex);
                  } else {
                     styleEntry = lines.lineStyle.getStyleEntryById(request.featureId);
                  }

                  entries = new StyleEntry[]{styleEntry};
                  lines.strokeTextures.addStyle(entry.styleSlots[0], styleEntry);
               }

               styleEntriesBuilder.b(entries);
            }

            lines.styleEntries = (en)styleEntriesBuilder.a();
            // For point sprites, the first stroke of the first style at this level, or
            // StrokeStyle.DEFAULT, gives width, spacing and radius; width 4 and spacing 2 make
            // each sprite 6 long over the total line length.
            boolean pointSprites = lines.usesPointSprites();
            VertexDataBuilder vertexBuilder;
            float radius;
            float spacing;
            float width;
            if(pointSprites) {
               Style style = lines.strokeTextures.styles.get(0).getStyle(level);
               StrokeStyle[] strokes = lines.strokeTextures.strokeResolver.resolve(style);
               StrokeStyle stroke;
               if(strokes.length > 0) {
                  stroke = strokes[0];
               } else {
                  stroke = StrokeStyle.DEFAULT;
               }

               width = stroke.width;
               spacing = stroke.spacing;
               radius = stroke.radius;
               float spriteWidth = width + spacing;
               float totalLength = 0.0F;

               for(LineEntry entry : lines.entries) {
                  float length = entry.length;
                  // The length is computed lazily and cached on the entry.
                  if(!(length > 0.0F)) {
                     // Int points are preferred; float points are used only when there are no int
                     // points.
                     int count = entry.intPoints.length;
                     if(count != 0) {
                        float[] points = new float[count];

                        for(int i = 0; i < entry.intPoints.length; ++i) {
                           points[i] = (float)entry.intPoints[i];
                        }

                        entry.length = entry.computeLength(points);
                     } else {
                        float[] floatPoints = entry.floatPoints;
                        if(floatPoints.length != 0) {
                           entry.length = entry.computeLength(floatPoints);
                        }
                     }

                     length = entry.length;
                  }

                  totalLength = length + totalLength;
               }

               lines.maxVertices = GeometryUtil.getMaxGeneratedVerticesForPointSpriteLine(totalLength, scale, spriteWidth);
               vertexBuilder = spriteBuilder;
            } else {
               // Ordinary lines pass zero width, spacing and radius to the geometry build.
               vertexBuilder = lineBuilder;
               radius = 0.0F;
               spacing = 0.0F;
               width = 0.0F;
            }

            if(!lines.fixedDrawOrder) {
               // Uses the lowest draw order key among the set's lines.
               List styleEntries = lines.styleEntries;
               long order = lines.overlayOrder;
               // Starts from the largest possible key so that any entry's key can replace it; only
               // the first StyleEntry of each entry supplies its style order.
               lines.drawOrderKey = new DrawOrderKey(2147483647L, 2147483647L, 2147483647L, order);

               for(int i = 0; i < lines.entries.size(); ++i) {
                  LineEntry entry = lines.entries.get(i);
                  Style style = ((StyleEntry[])styleEntries.get(i))[0].getBaseStyle();
                  int slot = !lines.fixedDrawOrder ? 2 : 0;
                  int styleOrder = style.drawOrders[slot];
                  PathRequest request = entry.proto;
                  DrawOrderKey key = new DrawOrderKey(styleOrder, request.drawPriority, request.drawSubPriority, lines.overlayOrder);
                  if(key.compareWith(lines.drawOrderKey) < 0) {
                     lines.drawOrderKey = key;
                  }
               }

               Renderable renderable = lines.renderable;
               DrawOrderKey drawOrderKey = lines.drawOrderKey;
               // The winning key is stored under the renderable's lock.
               synchronized(renderable.lock) {
                  renderable.drawOrderKey = drawOrderKey;
               }
            }

            vertexBuilder.reset();
            // Texture coordinates are scaled to fit the largest extent, e.g. 4096 gives 32767 /
            // 4096 ≈ 8.0; an extent of zero uses 32767 and avoids dividing by zero.
            float maxExtent = lines.geometryBuilder.getMaxExtent();
            if(maxExtent != 0.0F) {
               vertexBuilder.setTextureCoordScale(32767.0F / maxExtent);
            } else {
               vertexBuilder.setTextureCoordScale(32767.0F);
            }

            vertexBuilder.ensureCapacity(lines.maxVertices);
            // Vertex data is built from the parallel entries and styleEntries lists using the
            // width, spacing, radius and scale chosen above.
            VertexData vertexData = lines.geometryBuilder.build(lines.entries, lines.styleEntries, pointSprites, new float[]{width}, new float[]{spacing}, new float[]{radius}, scale, util, vertexBuilder);
            lines.renderable.setVertexData(vertexData);
            List styleEntries = lines.styleEntries;
            if(this.pickPoints != null) {
               for(StyleEntry[] entries : (List<StyleEntry[]>)styleEntries) {
                  // Lines whose first style shows no visible strokes at the current level are
                  // recorded by their global index.
                  if(entries != null && entries.length > 0 && !Style.hasVisibleStrokes(entries[0].getStyle(this.zoomLevel).strokes)) {
                     PolylineHitTest hits = this.pickPoints;
                     synchronized(hits.matchedIndices) {
                        hits.matchedIndices.add(lineIndex);
                     }
                  }

                  ++lineIndex;
               }
            }
         }

         // Recycling waits until every set is built, since all sets share both builders.
         lineBuilder.recycle();
         spriteBuilder.recycle();
         // A render is requested only while attached; before attachment the new vertex data just
         // waits on the renderables.
         synchronized(this) {
            if(this.attached) {
               Iterator<LineSet> iterator = this.lineGroups.iterator();

               while(iterator.hasNext()) {
                  LineSet lines = iterator.next();
                  this.sceneRenderer.requestRender(lines.renderable);
               }
            }
         }
      }

      // Sets without stroke textures are skipped. Point-sprite sets bind texture slot 3 when the
      // cache has the first stroke's texture; other sets upload color and dash textures into
      // uniform slots 4 and 5 and get a TexturedStroke.
      if(levelChanged) {
         Iterator<LineSet> groups = this.lineGroups.iterator();

         while(groups.hasNext()) {
            LineSet lines = groups.next();
            int level = this.zoomLevel;
            TextureCache textureCache = this.renderContext.textureCache;
            StrokeTextureBase textures = lines.strokeTextures;
            if(textures != null) {
               textures.zoomLevel = level;
               RenderState state;
               if(lines.usesPointSprites()) {
                  StrokeTextureBuilder builder = lines.strokeTextures;
                  SolidStrokeState solidState = new SolidStrokeState();
                  Style style = builder.styles.get(0).getStyle(level);
                  if(builder.strokeResolver.resolve(style).length > 0) {
                     StrokeStyle[] strokes = builder.strokeResolver.resolve(style);
                     Texture texture = textureCache.getTexture((strokes.length > 0 ? strokes[0] : StrokeStyle.DEFAULT).textureId);
                     if(texture != null) {
                        lines.renderable.setTexture(3, texture);
                     }
                  }

                  LineRenderable renderable = lines.renderable;
                  List<StyleEntry> styles = builder.styles;
                  boolean fixedDrawOrder = lines.fixedDrawOrder;
                  renderable.styles = styles;
                  renderable.fixedDrawOrder = fixedDrawOrder;
                  renderable.setZoom((float)level);
                  state = solidState;
               } else {
                  StrokeTextureBuilder builder = lines.strokeTextures;
                  LineRenderable renderable = lines.renderable;
                  List<StyleEntry> styles = builder.styles;
                  boolean fixedDrawOrder = lines.fixedDrawOrder;
                  renderable.styles = styles;
                  renderable.fixedDrawOrder = fixedDrawOrder;
                  float levelZoom = (float)level;
                  renderable.setZoom(levelZoom);
                  Renderable colorTarget = lines.renderable;
                  ShaderUniform colorUniform = new ShaderUniform("stroke_color", null, UniformBinding.DEFAULT, TextureFormat.RGBA);
                  byte[] colorData = builder.getColorData();
                  // Color data comes from the stroke builder's styles, while the dash data below
                  // is regenerated for this level.
                  TextureData colorTexture = new TextureData(colorData, 4, StrokeTextureBuilder.TEXTURE_WIDTH, 32, false);
                  if(colorUniform.liveCount > 0) {
                     throw new RuntimeException("Must be called BEFORE set live");
                  }

                  colorUniform.data = colorTexture;
                  colorTarget.setUniform(4, colorUniform);
                  Renderable dashTarget = lines.renderable;
                  ShaderUniform dashUniform = new ShaderUniform("stroke_dash", null, UniformBinding.DEFAULT, TextureFormat.ALPHA);
                  byte[] dashData = builder.getDashData(level);
                  TextureData dashTexture = new TextureData(dashData, 1, 64, 32, true);
                  if(dashUniform.liveCount > 0) {
                     throw new RuntimeException("Must be called BEFORE set live");
                  }

                  dashUniform.data = dashTexture;
                  dashTarget.setUniform(5, dashUniform);
                  state = new TexturedStroke(levelZoom, lines.renderable);
               }

               // The state is stored on the set so that applyStyle can find it later.
               lines.renderState = state;
               lines.renderable.setRenderState(lines.renderState);
            }
         }
      }

      // Runs on every call, so width, alpha and target-zoom changes take effect even when nothing
      // was rebuilt.
      this.applyStyle();
   }

   /**
    * Must run in the update phase. Only TexturedStroke states, which come from non-sprite sets,
    * receive width scale, alpha scale and target zoom, followed by update with the current zoom,
    * level and normalizedWidth; sprite sets' SolidStrokeState is left untouched.
    */
   final void applyStyle() {
      FrameState.checkPhase(FrameState.UPDATE);
      Iterator<LineSet> iterator = this.lineGroups.iterator();

      while(iterator.hasNext()) {
         RenderState style = iterator.next().renderState;
         if(style != null && style instanceof TexturedStroke) {
            TexturedStroke stroke = (TexturedStroke)style;
            stroke.widthScale = this.widthScale;
            ZoomState zoomSettings = this.zoomState;
            if(zoomSettings.enabled) {
               float targetZoom = zoomSettings.targetZoom;
               stroke.hasTargetZoom = true;
               stroke.targetZoom = targetZoom;
            } else {
               stroke.hasTargetZoom = false;
            }

            stroke.alphaScale = this.alphaScale;
            stroke.update(this.zoom, this.zoomLevel, this.normalizedWidth);
         }
      }
   }

   @Override
   public final void onFeatureSourceChanged(FeatureProvider provider) {
      FeatureSource source = (FeatureSource)provider;
      synchronized(this) {
         this.currentFeatureSource = source;
         this.bindFeatures(this.currentFeatureSource);
      }

      FeatureSourceUpdateTask update = new FeatureSourceUpdateTask(this, source);
      synchronized(this) {
         if(this.stopped) {
            return;
         }
      }

      this.runWhenReady(update);
   }

   /**
    * Appends each set's renderable in group order; the pick geometry is not included.
    */
   final void collectEntities(List<TransformedRenderable> results) {
      Iterator<LineSet> iterator = this.lineGroups.iterator();

      while(iterator.hasNext()) {
         results.add(iterator.next().renderable);
      }
   }

   @Override
   public final synchronized void onStart() {
      if(!this.stopped) {
         if(!this.attached) {
            this.attached = true;
            Iterator<LineSet> iterator = this.lineGroups.iterator();

            while(iterator.hasNext()) {
               LineSet lines = iterator.next();
               this.sceneRenderer.commandQueue.enqueue(new QueuedCommand(lines.renderable, null, true));
            }

            TransformedRenderable pickGeometry = this.pickGeometry;
            if(pickGeometry != null) {
               // The pick geometry is enqueued with the source overlay when one was given, and
               // with this overlay otherwise.
               Overlay source = this.sourceTag;
               if(source != null) {
                  this.sceneRenderer.commandQueue.enqueue(new QueuedCommand(pickGeometry, source, true));
               } else {
                  this.sceneRenderer.commandQueue.enqueue(new QueuedCommand(pickGeometry, this, true));
               }
            }
         }

         synchronized(this.stateLock) {
            this.paused = true;
         }

         this.runOnRenderThread(this.notifyTask);
      }
   }

   @Override
   public final void onStop() {
      synchronized(this.stateLock) {
         this.paused = false;
      }

      this.runOnRenderThread(this.notifyTask);
   }

   @Override
   public final void onLayoutChanged() {
      // The flag is set before the task is posted, so the next setZoom rebuilds.
      this.needsRebuild = true;
      Runnable task = this.updateTask;
      synchronized(this) {
         if(this.stopped) {
            return;
         }
      }

      this.runWhenReady(task);
   }

   @Override
   public final synchronized void addListener(PickListener listener) {
      super.addListener(listener);
      Renderable pickGeometry = this.pickGeometry;
      if(pickGeometry != null) {
         PickHandler handler = this.pickStyle;
         if(handler != null) {
            pickGeometry.pickHandler = handler;
         }
      }
   }

   @Override
   public final synchronized void update() {
      super.update();
      Renderable pickGeometry = this.pickGeometry;
      if(pickGeometry != null) {
         PickHandler handler = this.pickStyle;
         if(handler != null) {
            pickGeometry.pickHandler = handler;
         }
      }
   }

   @Override
   public final void activate() {
      // activate, deactivate and release each pass this overlay to the ResourceLoader.
      this.renderContext.activate(this);
   }

   @Override
   public final void deactivate() {
      this.renderContext.deactivate(this);
   }

   @Override
   public final void release() {
      this.renderContext.release(this);
   }

   @Override
   protected final void onPick(GestureType gesture) {
      // Dispatches the gesture with this overlay as the pick source.
      this.dispatchPick(gesture, this);
   }

   @Override
   public final com.google.ag.df getProto() {
      return this.lineProto;
   }
}
