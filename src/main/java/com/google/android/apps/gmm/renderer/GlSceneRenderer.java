/*
 * Drives one scene frame at a time through OpenGL ES 2.0, plus the GL setup that drawing relies
 * on. Other threads feed work in through commandQueue, through the task sets guarded by this
 * object's monitor, and through requestFrame, which raises frameReady and runs the frame callback.
 * drawFrame drains queued node additions and removals into the render stages, runs the per-frame
 * task sets, animates the stages and flushes the glyph and icon atlases. It then draws the stages
 * in a fixed order, with a timed dimmer quad, a two-pass polygon batch and an overlay mesh pass
 * inserted in that order. initialize must run on the GL thread before drawFrame; it releases state
 * tied to a previous context, then rebuilds programs, stages, atlases and the dimmer texture.
 */
package com.google.android.apps.gmm.renderer;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.animation.AnimationUtils;

import com.google.android.apps.gmm.renderer.mesh.MeshPart;
import com.google.android.apps.gmm.renderer.mesh.MeshTexture;
import com.google.android.apps.gmm.renderer.mesh.PartGroup;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutEvent2;
import com.google.android.apps.gmm.util.metrics.ElapsedTimer;
import com.google.o.status.StatusMessage;

import f.meta.RuntimeMarker;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlSceneRenderer implements SceneRenderer {

  /**
   * Shared by every renderer instance; each comparator fixes the draw order inside the buckets
   * built with it.
   */
  private static final Comparator<RenderNode> stateComparator = new StateComparator();
  private static final Comparator<RenderNode> depthComparator = new DepthComparator();
  private static final Comparator<RenderNode> layerComparator = new LayerComparator();
  private static final Comparator<RenderNode> materialComparator = new MaterialComparator();

  public final GlState glContext;

  /**
   * Volatile so that a listener assigned from another thread is seen by the next drawFrame, which
   * reads it before handing over pendingBatch.
   */
  public volatile LabelBufferListener composer;
  public ProjectionCamera camera;
  public Viewport viewport;
  public RenderListener listener;
  private Runnable frameEndCallback;
  public final AnalyticsLogger traceSink;

  /**
   * Filled by other threads and drained only at the start of drawFrame, so additions and removals
   * take effect between frames.
   */
  public final CommandQueue commandQueue = new CommandQueue();

  /**
   * Acts only as a membership filter for requeueTask; the shown code never runs these tasks
   * directly.
   */
  private final Set<Runnable> persistentTasks = new HashSet<>();
  /**
   * Swapped with currentFrameTasks under the monitor in drawFrame, so a task added while the
   * current set runs lands here and runs in the following frame.
   */
  private Set<Runnable> nextFrameTasks = new HashSet<>();
  private Set<Runnable> currentFrameTasks = new HashSet<>();
  /**
   * Copy-on-write sets let other threads add or remove tasks while drawFrame iterates, without
   * ConcurrentModificationException; each loop sees a snapshot.
   */
  public final CopyOnWriteArraySet<Runnable> frameStartTasks =
    new CopyOnWriteArraySet<>();
  public final CopyOnWriteArraySet<Runnable> postUpdateTasks =
    new CopyOnWriteArraySet<>();
  public final CopyOnWriteArraySet<Runnable> drawTasks =
    new CopyOnWriteArraySet<>();

  /**
   * Serialized once in the constructor and passed to the native init call each time initialize
   * runs.
   */
  private final byte[] nativeConfig;
  /**
   * Stays 0 unless the native renderer flag was on during the last initialize.
   */
  public long nativeHandle = 0;
  /**
   * When false, drawFrame skips the two-pass polygon draw of layerBucket.
   */
  public boolean frameEnabled = true;
  /**
   * Cleared when a frame starts and set again by requestFrame, so it reports whether another frame
   * was asked for since the last one began.
   */
  public final AtomicBoolean frameReady = new AtomicBoolean(true);
  private int frameCount;

  /**
   * Its field names do not match their use: offset holds the GlState, colorUniform the program
   * handle, and tileIndexUniform receives the view-projection matrix.
   */
  private final PolygonBatchRenderer programBinder =
    new PolygonBatchRenderer();
  private final RenderBucket opaqueBucket;
  private final RenderBucket translucentBucket;
  private final BucketGroup textBuckets;
  private final RenderBucket labelBuckets;
  private final RenderBucket lineBuckets;
  private final BucketGroup iconBuckets;
  private final RenderBucket glowBuckets;
  private final RenderBucket markerBuckets;
  public final RenderBucket dynamicBucket;
  private final RenderBucket polygonBucket;
  private final RenderBucket layerBucket;
  private final RenderBucket tileBucket;
  private final BucketGroup labelSortBucket;
  public final BucketGroup iconSortBucket;
  /**
   * Indexed by each node's getRect().stage, so reordering this array changes which stage a queued
   * node is added to.
   */
  private final RenderStage[] renderStages;
  private DimmerProgram dimmerProgram;
  @RuntimeMarker
  private LabelRenderer pendingBatch;
  @RuntimeMarker
  public final BitmapCache iconAtlas;
  @RuntimeMarker
  public final BitmapCache textAtlas;
  @RuntimeMarker
  public final BitmapCache calloutAtlas;
  @RuntimeMarker
  public final BitmapTextureCache iconAtlas2;
  @RuntimeMarker
  public final BitmapTextureCache textAtlas2;
  @RuntimeMarker
  public final BitmapTextureCache calloutAtlas2;
  /**
   * startTime and endTime bound the dimmer fade; drawFrame maps the current time between them onto
   * an opacity from 0 to 1.
   */
  public final FadeTimer fadeTimer = new FadeTimer(false);

  /**
   * Starts as GlBuffer.EMPTY and is replaced by a 1x1 texture in initialize.
   */
  private GlBuffer dimmerTexture = GlBuffer.EMPTY;

  /**
   * Builds every bucket and one of the two atlas families; no GL calls are made here, they wait
   * for initialize on the GL thread.
   */
  public GlSceneRenderer(Context context, AnalyticsLogger analyticsLogger,
      StatusMessage netConfigProvider, boolean enableSecondaryAtlases) {
    glContext = new GlState(context);
    traceSink = analyticsLogger;
    nativeConfig = netConfigProvider.toByteArray();
    opaqueBucket = new RenderBucket(stateComparator);
    translucentBucket = new RenderBucket(stateComparator);
    // Sub-bucket chosen by node.getIndex(), with nodes sorted by depth inside each sub-bucket.
    textBuckets =
      new BucketGroup(22, node -> node.getIndex(), depthComparator);
    labelBuckets = new RenderBucket(depthComparator);
    lineBuckets = new RenderBucket();
    iconBuckets =
        new BucketGroup(LayerKind.values().length, node -> node.getLayer().getIndex());
    glowBuckets = new RenderBucket();
    markerBuckets = new RenderBucket();
    dynamicBucket = new RenderBucket(layerComparator);
    polygonBucket = new RenderBucket(materialComparator);
    layerBucket = new RenderBucket(materialComparator);
    tileBucket = new RenderBucket();
    labelSortBucket =
        new BucketGroup(22, node -> node.getIndex(),
            depthComparator);
    // One sub-bucket per RenderLayer, chosen by the node's layer index.
    iconSortBucket =
        new BucketGroup(RenderLayer.values().length, node -> node.getLayer().getIndex(),
            layerComparator);
    // The order follows drawFrame's draw order; the layer bucket is drawn by its own two-pass code
    // rather than by draw.
    renderStages = new RenderStage[] {
      opaqueBucket, translucentBucket, textBuckets, labelBuckets, lineBuckets,
      iconBuckets, glowBuckets, markerBuckets, dynamicBucket, polygonBucket, layerBucket,
      tileBucket, labelSortBucket, iconSortBucket
    };
    // Only densities strictly above 2.0 double the callout atlas: density 3.0 gives 2048x1024 for
    // the texture-cache variant, while density 2.0 keeps 1024x512.
    int sizeScale = context.getResources().getDisplayMetrics().density > 2.0 ? 2 : 1;
    // Exactly one atlas family is built, the BitmapCache trio or the BitmapTextureCache trio; the
    // other three fields stay null, and drawFrame and initialize check for null before each use.
    if (enableSecondaryAtlases) {
      iconAtlas = null;
      textAtlas = null;
      calloutAtlas = null;
      textAtlas2 = new BitmapTextureCache("text_atlas_2", 2048, 256,
        GLES20.GL_RGBA, 4, 4);
      iconAtlas2 = new BitmapTextureCache("icon_atlas_2", 1024, 256,
          GLES20.GL_RGBA, 4, 4);
      calloutAtlas2 = new BitmapTextureCache("callout_atlas_2",
          1024 * sizeScale, 512 * sizeScale, GLES20.GL_RGBA, 8, 32);
    } else {
      iconAtlas = new BitmapCache("icon_atlas", 1024, 256);
      textAtlas = new BitmapCache("text_atlas", 2048, 256);
      // Only the width of the BitmapCache callout atlas scales with density: sizeScale 2 gives
      // 2048x512.
      calloutAtlas = new BitmapCache("callout_atlas", 1024 * sizeScale, 512);
      iconAtlas2 = null;
      textAtlas2 = null;
      calloutAtlas2 = null;
    }
  }

  @Override
  public final void drawFrame() {
    // Entering the monitor waits for any thread still inside one of the synchronized task methods
    // before the frame begins.
    synchronized (this) {
    }
    // Returning here happens before any FrameState transition, so the state machine stays IDLE
    // when nothing can be drawn.
    if ((viewport == null) || (camera == null)) {
      return;
    }
    FrameState.transition(FrameState.IDLE, FrameState.BEGIN_FRAME);
    frameReady.set(false);
    long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
    int width = viewport.size.getWidth();
    int height = viewport.size.getHeight();
    camera.setViewportSize(width, height);
    glContext.beginFrame();
    FrameState.transition(FrameState.BEGIN_FRAME, FrameState.UPDATE);
    // Read once into a local so that the lock and unlock calls and every callback in between go to
    // the same listener even if the field changes.
    RenderListener renderListener = listener;
    if (renderListener != null) {
      renderListener.lock();
    }
    QueuedCommand queuedCommand;
    // Type 0 adds the payload node to its stage and registers it with the listener; type 1 hides
    // it, removes it and unregisters it; other types are dropped.
    while ((queuedCommand = commandQueue.poll()) != null) {
      try {
        switch (queuedCommand.type) {
          case 0:
            // setState runs before the node enters its stage, so the stage never holds a node
            // without a GlState.
            RenderNode op = (RenderNode) queuedCommand.payload;
            op.setState(glContext);
            renderStages[op.getRect().stage].add(op);
            if ((op.getMaterial() != null) && (renderListener != null)) {
              renderListener.addRenderable(op, queuedCommand.immediate);
            }
            break;
          case 1:
            RenderNode op2 = (RenderNode) queuedCommand.payload;
            op2.setVisible(false);
            renderStages[op2.getRect().stage].remove(op2);
            if ((op2.getMaterial() != null) && (renderListener != null)) {
              renderListener.removeRenderable(op2);
            }
            break;
          default:
            break;
        }
      } catch (Exception e) {
      }
    }
    if (renderListener != null) {
      renderListener.unlock();
    }
    for (Runnable task : frameStartTasks) {
      task.run();
    }
    // The swap runs under the monitor while the tasks run outside it, so producers never block on
    // task execution; clearing the old current set leaves the next-frame set empty.
    synchronized (this) {
      Set<Runnable> tempSet = currentFrameTasks;
      currentFrameTasks = nextFrameTasks;
      nextFrameTasks = tempSet;
      nextFrameTasks.clear();
    }
    for (Runnable pendingTask : currentFrameTasks) {
      pendingTask.run();
    }
    // Cleared after the run, so a task runs only once per frame unless it is added again, for
    // example through requeueTask.
    currentFrameTasks.clear();
    for (Runnable postTask : postUpdateTasks) {
      postTask.run();
    }
    for (Runnable drawTask : drawTasks) {
      drawTask.run();
    }
    // Every stage is animated with the same timestamp, taken before any task ran, so animations
    // stay in step within a frame.
    for (RenderStage stage : renderStages) {
      stage.animate(currentTimeMillis);
    }
    FrameState.transition(FrameState.UPDATE, FrameState.PRE_DRAW);
    // viewport is known to be non-null at this point; the composer receives the label batch
    // together with the current viewport size.
    if ((composer != null) && (pendingBatch != null) && (viewport != null)) {
      composer.onBufferFull(pendingBatch, viewport.size.getWidth(),
          viewport.size.getHeight());
    }
    // Only one atlas family is non-null: the BitmapCache trio uploads through the GlState, while
    // the texture-cache trio flushes on its own.
    if (iconAtlas != null) {
      iconAtlas.upload(glContext);
    }
    if (textAtlas != null) {
      textAtlas.upload(glContext);
    }
    if (calloutAtlas != null) {
      calloutAtlas.upload(glContext);
    }
    if (iconAtlas2 != null) {
      iconAtlas2.flush();
    }
    if (textAtlas2 != null) {
      textAtlas2.flush();
    }
    if (calloutAtlas2 != null) {
      calloutAtlas2.flush();
    }
    FrameState.transition(FrameState.PRE_DRAW, FrameState.DRAW);
    float[] fArr = viewport.backgroundColor;
    glContext.prepareDraw(fArr, width, height);
    // Both are already non-null from the early return, so this check always passes in the shown
    // flow.
    if (camera != null && viewport != null) {
      opaqueBucket.draw(camera);
      translucentBucket.draw(camera);
      for (RenderBucket bucket : textBuckets.buckets) {
        bucket.draw(camera);
      }
      labelBuckets.draw(camera);
      lineBuckets.draw(camera);
      for (RenderBucket bucket : iconBuckets.buckets) {
        bucket.draw(camera);
      }
      float f = fadeTimer.startTime;
      // Linear fade clamped to [0, 1]: with start 1000, end 1500 and now 1250, (1250 - 1000) / 500
      // gives 0.5; any time before start clamps to 0 and skips the dimmer, and any time after end
      // clamps to 1.
      float clamp = (float) Math.max(
          Math.min(1f, (currentTimeMillis - f) / (fadeTimer.endTime - f)), 0f);
      if (clamp != 0.0) {
        DimmerProgram dimmer = dimmerProgram;
        if (dimmer != null) {
          // Draws a full-screen quad with the dimmer texture on top of the scene.
          GlBuffer texture = dimmerTexture;
          // Standard GL enums: GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA give ordinary alpha
          // blending, so the quad's opacity uniform controls how strongly it darkens the scene.
          dimmer.glState.setBlendFunc(770, 771);
          dimmer.glState.setStencilTest(true, 517, 2, 2);
          // GL_ALWAYS lets the full-screen quad pass regardless of what the earlier stages wrote
          // to the depth buffer.
          dimmer.glState.setDepthFunc(519);
          GlState dimmerState = dimmer.glState;
          // The program is switched only when GlState records a different one, which keeps the
          // cached value equal to the real GL state.
          int dimmerProgramId = dimmer.program;
          if (dimmerState.currentProgram != dimmerProgramId) {
            GLES20.glUseProgram(dimmerProgramId);
            dimmerState.currentProgram = dimmerProgramId;
          }
          dimmer.glState.bindTexture(TextureSlot.PRIMARY, texture);
          GLES20.glUniform2f(dimmer.scaleUniform, 1.0F, 1.0F);
          GLES20.glUniform1f(dimmer.brightnessUniform, 1.0F);
          GLES20.glUniform2f(dimmer.textureScaleUniform, 1.0F, 1.0F);
          GLES20.glUniform2f(dimmer.textureOffsetUniform, 0.0F, 0.0F);
          GLES20.glUniform1f(dimmer.depthUniform, -1.0F);
          GLES20.glUniform1i(dimmer.textureUniform, 0);
          GLES20.glUniform1f(dimmer.opacityUniform, clamp);
          GLES20.glUniform1f(dimmer.desaturationUniform, 0.0F);
          GlBuffer quad = dimmer.quadBuffer;
          // GL_ARRAY_BUFFER binding follows the same cache-then-bind rule, so later code that
          // checks boundArrayBuffer sees the quad.
          if (quad != dimmerState.boundArrayBuffer) {
            GLES20.glBindBuffer(34962, quad.handle);
            dimmerState.boundArrayBuffer = quad;
          }
          if (!dimmerState.enabledAttributes[0]) {
            GLES20.glEnableVertexAttribArray(0);
            dimmerState.enabledAttributes[0] = true;
          }
          // Only attribute 0 stays enabled; leaving any other attribute enabled from an earlier
          // stage would make GL read arrays the dimmer program does not supply.
          int maxAttributes = GlCaps.get().maxVertexAttribs;
          for (int attribute = 1; attribute < maxAttributes; attribute++) {
            if (dimmerState.enabledAttributes[attribute]) {
              GLES20.glDisableVertexAttribArray(attribute);
              dimmerState.enabledAttributes[attribute] = false;
            }
          }
          // Two GL_FLOAT values per vertex from offset 0 of the bound quad buffer.
          GLES20.glVertexAttribPointer(0, 2, 5126, false, 0, 0);
          // GL_TRIANGLE_STRIP with 4 vertices draws the quad; NO_DRAW mode sets the count to 0, so
          // all state is set up but nothing is drawn.
          GLES20.glDrawArrays(5, 0,
              dimmer.glState.renderMode == RenderMode.NO_DRAW ? 0 : 4);
          // Keeps asking for frames until the fade end time has passed, so the opacity reaches 1
          // without other triggers.
          if (currentTimeMillis < fadeTimer.startTime
              || currentTimeMillis < fadeTimer.endTime) {
            requestFrame();
          }
        }
      }
      glowBuckets.draw(camera);
      markerBuckets.draw(camera);
      dynamicBucket.draw(camera);
      polygonBucket.draw(camera);
      // The timer is started, stopped and reset around the pass, so each reading covers one
      // frame's polygon draw.
      if (frameEnabled && !layerBucket.nodes.isEmpty()) {
        ((ElapsedTimer) traceSink.get(ClearcutEvent2.POLYGON_DRAW)).start();
        PolygonBatchRenderer.advanceAnimation(layerBucket,
            currentTimeMillis);
        PolygonBatchRenderer batchRenderer = programBinder;
        ProjectionCamera drawCamera = camera;
        // This GlState is the one assigned in initialize, which must have run first.
        GlState state = batchRenderer.offset;
        state.setStencilTest(false, 0, 0, 0);
        // Despite its name, colorUniform holds the program handle returned by createProgram in
        // initialize.
        int program = batchRenderer.colorUniform;
        if (state.currentProgram != program) {
          GLES20.glUseProgram(program);
          state.currentProgram = program;
        }
        // The view-projection matrix goes to the location stored as tileIndexUniform, and the
        // camera scale goes to the location stored as depthUniform.
        GLES20.glUniformMatrix4fv(batchRenderer.tileIndexUniform, 1, false,
            drawCamera.viewProjectionMatrix, 0);
        GLES20.glUniform1f(batchRenderer.depthUniform, drawCamera.getScale());
        // Exactly attributes 0 to 2 stay enabled, matching the three attribute names the program
        // was created with.
        for (int attribute = 0; attribute < 3; attribute++) {
          if (!state.enabledAttributes[attribute]) {
            GLES20.glEnableVertexAttribArray(attribute);
            state.enabledAttributes[attribute] = true;
          }
        }
        int maxAttributes = GlCaps.get().maxVertexAttribs;
        for (int attribute = 3; attribute < maxAttributes; attribute++) {
          if (state.enabledAttributes[attribute]) {
            GLES20.glDisableVertexAttribArray(attribute);
            state.enabledAttributes[attribute] = false;
          }
        }
        // First pass writes depth only, second pass blends the colors.
        state.setBlendFunc(0, 1);
        // GL_LESS with blend factors GL_ZERO and GL_ONE leaves the color untouched while recording
        // the nearest polygon depth.
        state.setDepthFunc(513);
        ArrayList<RenderNode> nodes = layerBucket.nodes;
        batchRenderer.drawBatches(nodes, drawCamera);
        // With GL_LEQUAL only fragments at the depth stored by the first pass survive, so
        // overlapping translucent polygons blend once per pixel instead of stacking.
        state.setBlendFunc(770, 771);
        state.setDepthFunc(515);
        batchRenderer.drawBatches(nodes, drawCamera);
        // Both buffers are reset to EMPTY and every attribute is disabled, so the stages drawn
        // next start from a known GlState cache.
        GlBuffer arrayBuffer = GlBuffer.EMPTY;
        if (arrayBuffer != state.boundArrayBuffer) {
          GLES20.glBindBuffer(34962, arrayBuffer.handle);
          state.boundArrayBuffer = arrayBuffer;
        }
        GlBuffer elementBuffer = GlBuffer.EMPTY;
        if (elementBuffer != state.boundElementBuffer) {
          GLES20.glBindBuffer(34963, elementBuffer.handle);
          state.boundElementBuffer = elementBuffer;
        }
        for (int attribute = 0; attribute < maxAttributes; attribute++) {
          if (state.enabledAttributes[attribute]) {
            GLES20.glDisableVertexAttribArray(attribute);
            state.enabledAttributes[attribute] = false;
          }
        }
        ((ElapsedTimer) traceSink.get(ClearcutEvent2.POLYGON_DRAW)).stop();
        ((ElapsedTimer) traceSink.get(ClearcutEvent2.POLYGON_DRAW)).reset();
      }
      tileBucket.draw(camera);
      for (RenderBucket bucket : labelSortBucket.buckets) {
        bucket.draw(camera);
      }
      for (RenderBucket bucket : iconSortBucket.buckets) {
        bucket.draw(camera);
      }
      // This pass issues raw GLES20 calls and does not update the GlState cache, so its enable and
      // disable calls must fully describe the state it needs.
      OverlayPass overlayPass = overlay;
      if (overlayPass != null) {
        ProjectionCamera overlayCamera = camera;
        // GL_CULL_FACE off, GL_BLEND on, GL_DEPTH_TEST on with depth writes and GL_LESS,
        // GL_STENCIL_TEST off.
        GLES20.glDisable(2884);
        GLES20.glEnable(3042);
        GLES20.glEnable(2929);
        GLES20.glDepthMask(true);
        GLES20.glDepthFunc(513);
        GLES20.glDisable(2960);
        float[] viewMatrix = overlayCamera.viewMatrix;
        GLES20.glEnableVertexAttribArray(0);
        GLES20.glEnableVertexAttribArray(1);
        GLES20.glEnableVertexAttribArray(2);
        if (overlayPass.meshes != null) {
          GLES20.glUseProgram(overlayPass.meshProgram);
          GLES20.glUniform1i(overlayPass.meshTextureUniform, 0);
          // Elements 8 to 10 of the column-major view matrix form its third column; the x
          // component is negated before upload.
          GLES20.glUniform3f(overlayPass.meshLightUniform,
              -viewMatrix[8], viewMatrix[9], viewMatrix[10]);
          GLES20.glUniformMatrix4fv(overlayPass.meshViewProjectionUniform, 1, false,
              overlayCamera.viewProjectionMatrix, 0);
          ArrayList<MeshInstance> meshes = overlayPass.meshes;
          int meshCount = meshes.size();
          // Starting at -1 forces a bind for the first part; later parts with the same buffer id
          // skip the redundant glBindBuffer.
          int boundBuffer = -1;
          for (int meshIndex = 0; meshIndex < meshCount; meshIndex++) {
            MeshInstance mesh = meshes.get(meshIndex);
            PartGroup group = mesh.getMeshData();
            // Only meshes whose flag bit 1 is set are drawn; the others are skipped entirely,
            // including their transform update.
            if ((group.flags & 1) != 0) {
              mesh.updateTransform();
              System.arraycopy(mesh.getTransform(), 0, overlayPass.modelMatrix, 0, 16);
              Matrix.multiplyMM(overlayPass.modelViewMatrix, 0,
                  overlayPass.modelMatrix, 0, viewMatrix, 0);
              // The inverted matrix is replaced by the identity right away.
              Matrix.invertM(overlayPass.normalMatrix, 0, overlayPass.modelMatrix, 0);
              Matrix.setIdentityM(overlayPass.normalMatrix, 0);
              GLES20.glUniformMatrix4fv(overlayPass.meshModelUniform, 1, false,
                  overlayPass.modelMatrix, 0);
              GLES20.glUniformMatrix4fv(overlayPass.meshNormalUniform, 1, false,
                  overlayPass.normalMatrix, 0);
              ArrayList<MeshPart> parts = group.parts;
              int partCount = parts.size();
              for (int partIndex = 0; partIndex < partCount; partIndex++) {
                MeshPart part = parts.get(partIndex);
                // vertexOffset counts floats; shifting left by 2 turns it into bytes, so an offset
                // of 40 floats becomes byte 160.
                int offset = part.vertexOffset << 2;
                int bufferId = part.bufferId;
                if (bufferId != boundBuffer) {
                  GLES20.glBindBuffer(34962, bufferId);
                }
                // Each vertex is 32 bytes, or eight floats: three at byte 0, two at byte 12 and
                // three at byte 20.
                GLES20.glVertexAttribPointer(0, 3, 5126, false, 32, offset);
                GLES20.glVertexAttribPointer(1, 2, 5126, false, 32, offset + 12);
                GLES20.glVertexAttribPointer(2, 3, 5126, false, 32, offset + 20);
                MeshTexture texture = part.texture;
                if (texture != null) {
                  // GL_TEXTURE_2D is rebound only for parts that carry a texture; a part without
                  // one draws with whatever texture was bound last.
                  GLES20.glBindTexture(3553, texture.textureId);
                }
                // GL_TRIANGLES, so vertexCount should be a multiple of three.
                GLES20.glDrawArrays(4, 0, part.vertexCount);
                boundBuffer = bufferId;
              }
            }
          }
        }
        if (overlayPass.animatedMeshes != null) {
          // The animated program reads a fourth attribute, so attribute 3 is enabled on top of the
          // three enabled above.
          GLES20.glUseProgram(overlayPass.animatedProgram);
          GLES20.glEnableVertexAttribArray(3);
          GLES20.glUniform1i(overlayPass.animatedTextureUniform, 0);
          // Uploads two vec3 light values in a single call from the shared LIGHT_COLORS array.
          GLES20.glUniform3fv(overlayPass.animatedLightUniform, 2, OverlayPass.LIGHT_COLORS, 0);
          GLES20.glUniformMatrix4fv(overlayPass.animatedViewProjectionUniform, 1, false,
              overlayCamera.viewProjectionMatrix, 0);
          // The wall clock drives mesh animation here, while the rest of the frame uses the
          // animation clock read at the start.
          long wallTimeMillis = System.currentTimeMillis();
          ArrayList<AnimatedMesh> animatedMeshes = overlayPass.animatedMeshes;
          int meshCount = animatedMeshes.size();
          boolean stillAnimating = false;
          int boundBuffer = -1;
          for (int meshIndex = 0; meshIndex < meshCount; meshIndex++) {
            AnimatedMesh mesh = animatedMeshes.get(meshIndex);
            mesh.advance(wallTimeMillis);
            int frame = mesh.getFrame();
            // The next key frame is capped at the frame count: frame 9 of 10 gives a next frame of
            // 10.
            int nextFrame = Math.min(mesh.getFrame() + 1, mesh.getFrameCount());
            float blend = mesh.getBlend();
            int animation = mesh.getAnimation();
            PartGroup group = mesh.getMeshData();
            // An animation index of -1 marks a mesh with no animation selected, and such a mesh is
            // not drawn.
            if ((group.flags & 1) != 0 && animation != -1) {
              if (mesh.isAnimating()) {
                stillAnimating = true;
              }
              mesh.updateTransform();
              System.arraycopy(mesh.getTransform(), 0, overlayPass.modelMatrix, 0, 16);
              Matrix.multiplyMM(overlayPass.modelViewMatrix, 0,
                  overlayPass.modelMatrix, 0, viewMatrix, 0);
              Matrix.invertM(overlayPass.normalMatrix, 0, overlayPass.modelMatrix, 0);
              Matrix.setIdentityM(overlayPass.normalMatrix, 0);
              GLES20.glUniformMatrix4fv(overlayPass.animatedModelUniform, 1, false,
                  overlayPass.modelMatrix, 0);
              GLES20.glUniformMatrix4fv(overlayPass.animatedNormalUniform, 1, false,
                  overlayPass.normalMatrix, 0);
              GLES20.glUniform1f(overlayPass.animatedBlendUniform, blend);
              ArrayList<MeshPart> parts = group.parts;
              int partCount = parts.size();
              for (int partIndex = 0; partIndex < partCount; partIndex++) {
                MeshPart part = parts.get(partIndex);
                // Vertices of the current and the next key frame are blended in the shader.
                int base = part.animationStride * animation + part.vertexOffset;
                int frameSize = part.frameStride;
                // Shift binds more loosely than + and *, so the whole float index is converted to
                // bytes: animationStride 1000, animation 2 and vertexOffset 40 give base 2040;
                // frameStride 100 at frame 3 gives (300 + 2040) << 2 = 9360, and the next frame 4
                // gives 9760.
                int currentOffset = frame * frameSize + base << 2;
                int nextOffset = base + frameSize * nextFrame << 2;
                int bufferId = part.bufferId;
                if (bufferId != boundBuffer) {
                  GLES20.glBindBuffer(34962, bufferId);
                }
                // Each key frame contributes eight floats per vertex as two vec4 attributes:
                // attributes 0 and 1 hold the current frame, attributes 2 and 3 the next one.
                GLES20.glVertexAttribPointer(0, 4, 5126, false, 32, currentOffset);
                GLES20.glVertexAttribPointer(1, 4, 5126, false, 32, currentOffset + 16);
                GLES20.glVertexAttribPointer(2, 4, 5126, false, 32, nextOffset);
                GLES20.glVertexAttribPointer(3, 4, 5126, false, 32, nextOffset + 16);
                MeshTexture texture = part.texture;
                if (texture != null) {
                  GLES20.glBindTexture(3553, texture.textureId);
                }
                GLES20.glDrawArrays(4, 0, part.vertexCount);
                boundBuffer = bufferId;
              }
            }
          }
          // One request covers all meshes, so a single mesh still in motion keeps frames coming.
          if (stillAnimating) {
            overlayPass.renderer.requestFrame();
          }
        }
        OverlayPass.finishPass();
      }
    }
    FrameState.transition(FrameState.DRAW, FrameState.POST_DRAW);
    FrameState.transition(FrameState.POST_DRAW, FrameState.END_FRAME);
    // drawFrame throws IllegalStateException if the context's inFrame flag is not set, then clears
    // it, so frame ends cannot be doubled.
    GlState endState = glContext;
    if (!endState.inFrame) {
      throw new IllegalStateException();
    }
    endState.inFrame = false;
    GlState.checkErrors("Unknown GL error(s) in frameEnd:");
    frameCount++;
    FrameState.transition(FrameState.END_FRAME, FrameState.IDLE);
    // The GlState can ask for another frame by itself, for example when something it holds is not
    // yet complete.
    if (glContext.needsRedraw) {
      requestFrame();
    }
  }

  /**
   * All five task methods share this object's monitor with the swap in drawFrame; a task added
   * here runs once, in the next drawFrame.
   */
  public final synchronized void addNextFrameTask(Runnable task) {
    nextFrameTasks.add(task);
  }

  /**
   * Registering alone never runs the task; it only lets requeueTask schedule it.
   */
  public final synchronized void addPersistentTask(Runnable task) {
    persistentTasks.add(task);
  }

  /**
   * Tasks that were never registered, or were removed, are ignored.
   */
  public final synchronized void requeueTask(Runnable task) {
    if (persistentTasks.contains(task)) {
      nextFrameTasks.add(task);
    }
  }

  /**
   * Removing does not affect a task already swapped into the set that drawFrame is running.
   */
  public final synchronized void removeTask(Runnable task) {
    persistentTasks.remove(task);
    nextFrameTasks.remove(task);
  }

  public final synchronized void clearTasks() {
    persistentTasks.clear();
    nextFrameTasks.clear();
  }

  @Override
  public final void initialize() {
    if (FrameState.current.get() == FrameState.INVALID) {
      FrameState.current.set(FrameState.IDLE);
    }
    // ownerThreadId is -1 only before the first setup, so this branch releases stages, the
    // BitmapCache atlases and the polygon program state from a previous context.
    if (glContext.ownerThreadId != -1) {
      RenderStage[] stages = renderStages;
      for (RenderStage stage : stages) {
        stage.release();
      }
      if (iconAtlas != null) {
        iconAtlas.release();
      }
      if (textAtlas != null) {
        textAtlas.release();
      }
      if (calloutAtlas != null) {
        calloutAtlas.release();
      }
      // Clearing offset is required: the setup below throws IllegalStateException if it is still
      // set.
      this.programBinder.offset = null;
      programBinder.colorUniform = 0;
      programBinder.tileIndexUniform = 0;
      programBinder.transformUniform = 0;
      this.programBinder.widthUniform = 0;
      this.programBinder.scaleUniform = 0;
      this.programBinder.opacityUniform = 0;
      this.programBinder.colorArrayUniform = 0;
      this.programBinder.depthUniform = 0;
    }
    // Each non-null pass batch of the old label renderer is queued as a command on its render
    // engine, and the reference is dropped before a new renderer is built.
    LabelRenderer labelRenderer = pendingBatch;
    if (labelRenderer != null) {
      for (PassBatch passBatch : labelRenderer.passBatches) {
        if (passBatch != null) {
          labelRenderer.renderEngine.commandQueue.add(new QueuedCommand(
            passBatch, null, false));
        }
      }
      pendingBatch = null;
    }
    GlState glState = this.glContext;
    if (glState.ownerThreadId != -1) {
      glState.ownerThreadId = -1;
      // Unlinks every buffer still registered with the old context.
      while (true) {
        // Walks the buffer list from its head; any buffer with handle 0 or not marked loaded
        // throws IllegalStateException, because every entry is expected to be a live upload.
        GlBuffer remove = glState.bufferList;
        if (remove != null) {
          if (remove.handle == 0 || !remove.loaded) {
            throw new IllegalStateException();
          }
          glState.bufferList = remove.next;
          GlBuffer glBuffer = remove.previous;
          if (glBuffer != null) {
            glBuffer.next = remove.next;
          }
          if (remove.next != null) {
            remove.next.previous = glBuffer;
          }
          remove.previous = null;
          remove.next = null;
          remove.loaded = false;
        } else {
          // After the list is empty, program handles are zeroed and the three render targets are
          // released and nulled.
          for (CompiledProgram compiledProgram : glState.programs.values()) {
            compiledProgram.handle = 0;
          }
          if (glState.primaryTarget != null) {
            glState.primaryTarget.release(true);
            glState.primaryTarget = null;
          }
          if (glState.secondaryTarget != null) {
            glState.secondaryTarget.release(true);
            glState.secondaryTarget = null;
          }
          if (glState.tertiaryTarget != null) {
            glState.tertiaryTarget.release(true);
            glState.tertiaryTarget = null;
          }
          break;
        }
      }
    }
    // Marks the calling thread as the owner of the new context.
    this.glContext.ownerThreadId = android.os.Process.myTid();
    // Static counter, so every renderer sees that a new context generation has begun.
    GlState.contextGeneration++;
    int glCapsDevice = GlCaps.get().deviceTier;
    byte[] bArr = nativeConfig;
    // The native renderer is only set up when its feature flag is on; otherwise the handle is 0.
    this.nativeHandle =
            FeatureFlags.NATIVE_RENDERER.get().booleanValue()
                    ? PhoenixNativeJNI.init(
                    glCapsDevice,
                    bArr)
                    : 0L;

    RenderStage[] stages = renderStages;
    for (RenderStage stage : stages) {
      stage.initialize(glContext);
    }
    // The label renderer needs the stages already set up, since it holds this renderer and the
    // GlState.
    pendingBatch = new LabelRenderer(this, glContext);

    PolygonBatchRenderer polygonBatchRenderer = this.programBinder;
    GlState glState2 = this.glContext;
    if (polygonBatchRenderer.offset != null) {
      throw new IllegalStateException();
    }
    polygonBatchRenderer.offset = glState2;
    ProgramSpec programSpec =
        polygonBatchRenderer.buffers;
    // The program is built from the ProgramSpec shaders with three attribute names in the order
    // position, color and texture coordinate; every uniform lookup below then uses this handle.
    polygonBatchRenderer.colorUniform =
        glState2.createProgram(programSpec.vertexShader, programSpec.fragmentShader,
     new String[] {programSpec.attributes.positionName, programSpec.attributes.colorName,
         programSpec.attributes.texCoordName});
    polygonBatchRenderer.tileIndexUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.tileIndexName);
    polygonBatchRenderer.transformUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.transformName);
    polygonBatchRenderer.widthUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.widthName);
    polygonBatchRenderer.scaleUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.scaleName);
    polygonBatchRenderer.opacityUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.opacityName);
    polygonBatchRenderer.colorArrayUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.colorArrayName);
    polygonBatchRenderer.depthUniform =
        GlState.getUniformLocation(polygonBatchRenderer.colorUniform,
         programSpec.uniforms.depthName);

    // bufferPool, dimmerProgram and overlay are built after the GL thread is recorded and stages
    // are set up, and drawFrame reads them later.
    bufferPool = new BufferPool(this.glContext);
    dimmerProgram = new DimmerProgram(this.glContext);
    // Texture-cache atlases attach to the new GlState here; the BitmapCache atlases need no attach
    // and upload each frame instead.
    if (iconAtlas2 != null) {
      iconAtlas2.attachTarget(this.glContext);
    }
    if (calloutAtlas2 != null) {
      calloutAtlas2.attachTarget(this.glContext);
    }
    if (textAtlas2 != null) {
      textAtlas2.attachTarget(this.glContext);
    }
    overlay = new OverlayPass(this);
    // Builds a 1x1 texture from a single 4-byte pixel; the texture is sampled across the
    // full-screen dimmer quad.
    dimmerTexture = this.glContext.createTexture("dimmer");
    // A single RGBA pixel used as the dimmer color.
    int[] dimmerColor = {-2142220208};
    // Four bytes are enough for one RGBA pixel; the buffer is rewound before upload so reading
    // starts at byte 0.
    ByteBuffer buffer = this.glContext.allocateBuffer(4);
    buffer.asIntBuffer().put(dimmerColor, 0, 1);
    ((Buffer) buffer).rewind();
    // 6408 is GL_RGBA, matching the four bytes written just above.
    this.glContext.uploadTexture(dimmerTexture, 6408,
      1, 1, 1, 2, buffer);
    synchronized (this) {
    }
  }

  @Override
  public final synchronized void syncFrame() {
  }

  @Override
  public final GlState getGlContext() {
    return glContext;
  }

  @Override
  public final GlSceneRenderer getRenderer() {
    return this;
  }

  /**
   * The same runnable is run by requestFrame and given to the command queue, so queued commands
   * can also wake the frame loop.
   */
  @Override
  public final void setFrameCallback(Runnable listener) {
    frameEndCallback = listener;
    commandQueue.setWakeCallback(listener);
  }

  /**
   * Safe to call from any thread; drawFrame also calls it to keep the dimmer fade, overlay
   * animations and GL redraws going.
   */
  @Override
  public final void requestFrame() {
    frameReady.set(true);
    Runnable callback = frameEndCallback;
    if (callback != null) {
      callback.run();
    }
    synchronized (this) {
    }
  }

  /**
   * Re-sorts or updates the node inside the stage its getRect().stage selects, then flags the
   * listener so it can refresh its copy.
   */
  public final void submitMesh(RenderNode node) {
    renderStages[node.getRect().stage].refresh(node);
    RenderListener renderListener = listener;
    if (renderListener != null) {
      renderListener.markDirty();
    }
  }

  /**
   * Created in initialize on the GL thread; null until then.
   */
  public BufferPool bufferPool;
  /**
   * Set in initialize; drawFrame skips the overlay mesh pass while it is null.
   */
  public OverlayPass overlay;
}
