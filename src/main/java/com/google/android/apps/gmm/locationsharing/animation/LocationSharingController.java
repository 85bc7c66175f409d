/*
 * Keeps one map label in step with a shared-location marker. onStateUpdated records the marker's
 * world position as the pipeline's picked point and in the hit tester's map. Once the marker's
 * RenderableStateInfo is settled, it creates or reuses a label, scores placement candidates and
 * pushes the result to the overlay manager. An unsettled state only removes the overlay. onDetach
 * removes the overlay, the label and the hit-test entry.
 */
package com.google.android.apps.gmm.locationsharing.animation;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.map.camera.AnchoredLabel;
import com.google.android.apps.gmm.map.camera.LabelManager;
import com.google.android.apps.gmm.map.camera.Listener;
import com.google.android.apps.gmm.map.camera.Overlay;
import com.google.android.apps.gmm.map.api.geometry.ImmutableWorldPoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.scoring.FeatureHitScorer;
import com.google.android.apps.gmm.map.scoring.OverlapScorer;
import com.google.android.apps.gmm.map.scoring.OverlapSumScorer;
import com.google.android.apps.gmm.map.scoring.OverlayManager;
import com.google.android.apps.gmm.map.scoring.SameTargetScorer;
import com.google.android.apps.gmm.map.routing.scoring.ScoringRenderer;
import com.google.android.apps.gmm.map.routing.scoring.ScoringResult;
import com.google.android.apps.gmm.map.scoring.StyleSetBuilder;
import com.google.common.c.en;
import com.google.maps.rendering.RouteFormat;

import javax.annotation.Nullable;

public final class LocationSharingController
  implements SharingLayer
{
  @Nullable
  private AnchoredLabel overlay;
  @Nullable
  private RenderableStateInfo currentState;
  /**
   * One listener instance, added to each label created in onStateUpdated, so events from any of
   * them reach the callback.
   */
  private final Listener<Overlay> layerListener = new ControllerListener(this);
  private final LabelManager overlayManager;
  private final OverlayManager overlayController;
  private final ScoringRenderer renderer;
  private final RenderableHitTester stateStore;
  private final MapPickListener pipeline;
  @Nullable
  public final Runnable callback;
  
  public LocationSharingController(LabelManager paramLabelManager, OverlayManager paramOverlayManager, ScoringRenderer paramScoringRenderer, RenderableHitTester paramRenderableHitTester, @Nullable Runnable paramRunnable)
  {
    overlayManager = paramLabelManager;
    overlayController = paramOverlayManager;
    stateStore = paramRenderableHitTester;
    // The scoring pipeline is built once from a weighted overlap scorer plus feature-hit,
    // hit-tester, overlap-sum and same-target scorers with fixed weights. The hit tester passed in
    // acts as a scorer here and also stores the marker positions.
    pipeline = new MapPickListener(new StyleSetBuilder().addWeightedScorer(10, new OverlapScorer(), 0.2F).addScorer(new FeatureHitScorer(), true, 50, Float.POSITIVE_INFINITY).addScorer(paramRenderableHitTester, true, 30, Float.POSITIVE_INFINITY).addScorer(new OverlapSumScorer(), true, 20, Float.POSITIVE_INFINITY).addScorer(new SameTargetScorer(), false, 5, Float.POSITIVE_INFINITY).build());
    // The renderer is derived from the given one with this pipeline attached, so later score calls
    // see the picked point set in onStateUpdated.
    renderer = paramScoringRenderer.withPipeline(pipeline);
    callback = paramRunnable;
  }
  
  @Override
  public final en<TimedAnimator> getItems(int paramInt)
  {
    // Every call returns a new one-element list holding a state-switch animation with the standard
    // interpolator, and the int argument is not read.
    return en.a(new StateSwitchAnimation(MotionInterpolators.STANDARD_INTERPOLATOR));
  }
  
  @Override
  public final void onAttach() {}
  
  @Override
  public final void onDetach()
  {
    // Removes the overlay before the label, the same order used when a label is replaced in
    // onStateUpdated.
    if (overlay != null) {
      overlayController.removeOverlay(overlay);
    }
    if (overlay != null) {
      overlayManager.removeLabel(overlay);
    }
    // The position entry is removed under the hit tester's lock, the same lock held when positions
    // are written.
    synchronized (stateStore.lock)
    {
      stateStore.renderables.remove(this);
      return;
    }
  }
  
  @Override
  public final void onStateRemoved(MarkerState paramMarkerState) {}
  
  @Override
  public final void onStateUpdated(MarkerState paramMarkerState)
  {
    ImmutableWorldPoint localMatrix4 = paramMarkerState.getPosition();
    // Copies the immutable position into a WorldPoint that is shared by the pipeline and the hit
    // tester's map.
    WorldPoint localWorldPoint = new WorldPoint(localMatrix4.x, localMatrix4.y, localMatrix4.z);
    pipeline.pickedObject = localWorldPoint;
    synchronized (stateStore.lock)
    {
      stateStore.renderables.put(this, localWorldPoint);
    }
    // Every updated state must carry a RenderableStateInfo extra, or a NullPointerException is
    // thrown.
    State localState = (State)RenderableStateInfo.class.cast(paramMarkerState.getExtras().get(RenderableStateInfo.class));
    if (localState == null) {
      throw new NullPointerException();
    }
    RenderableStateInfo localRenderableStateInfo = (RenderableStateInfo)localState;
    // While the marker is unsettled only the overlay is removed. The label and currentState stay,
    // so a later settled state that matches them reuses the label.
    if (!localRenderableStateInfo.isSettled())
    {
      if (overlay != null) {
        overlayController.removeOverlay(overlay);
      }
    }
    else
    {
      // Recreate the label when there is none yet or the state no longer matches it.
      if ((overlay == null) || (currentState == null) || (!currentState.matches(localRenderableStateInfo)))
      {
        if (overlay != null) {
          overlayController.removeOverlay(overlay);
        }
        if (overlay != null) {
          overlayManager.removeLabel(overlay);
        }
        currentState = localRenderableStateInfo;
        // findPlacement creates the label for the state's status, and the shared listener is then
        // added to that new label.
        overlay = overlayManager.findPlacement(localRenderableStateInfo.getStatus(), RouteFormat.WORLD_ENCODING_LAT_LNG_E7);
        overlay.addListener(layerListener);
      }
      if (overlay != null)
      {
        // Points the renderer at the current label and scores it. An empty candidate list is
        // treated as an illegal state.
        renderer.setTarget(overlay);
        ScoringResult localScoringResult = renderer.score();
        if (localScoringResult.getCandidates().isEmpty()) {
          throw new IllegalStateException();
        }
        // Passes the label, score, bounds, selection and candidates from one scoring result to the
        // overlay manager in a single call.
        overlayController.update(localScoringResult.getLabel(), localScoringResult.getScore(), localScoringResult.getBounds(), localScoringResult.getSelected(), localScoringResult.getCandidates());
      }
    }
  }
}
