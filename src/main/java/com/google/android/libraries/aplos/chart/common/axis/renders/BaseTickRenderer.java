package com.google.android.libraries.aplos.chart.common.axis.renders;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.axis.AxisRenderer;
import com.google.android.libraries.aplos.chart.common.axis.Tick;
import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.axis.TickLabelConfig;
import com.google.android.libraries.aplos.chart.common.axis.TickLayoutResult;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.text.MultilineText;
import com.google.android.libraries.aplos.util.EmptyArrays;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A base implementation for a renderer for {@link TickRenderState}
 * Subclasses are required to implements these methods:
 * - drawTickLabel to draw a single tick label
 * - drawTickLine to draw a line from tick to the chart area
 * - layoutTickLabel to compute the position of a tick label
 *
 * @param <D> The type of tick value
 */
public abstract class BaseTickRenderer<D> implements PercentAnimatable, AxisRenderer<D> {

  /**
   * Must be set before layout, update or draw; those read it without a null check.
   */
  public TickLabelConfig renderParams;

  // the ticks that will be faded out
  //Note: we need a map to get all old states via the the value indexes

  private final Map<D, TickRenderState<D>> oldStates = new HashMap<>();
  /**
   * update first moves every entry into oldStates, then pulls back the values that are still in
   * range: new ones fade in, current ones stay opaque, old ones fade out.
   */
  private Map<D, TickRenderState<D>> currentStates = new HashMap<>(); // old tick that will stay on
  private Map<D, TickRenderState<D>> newStates = new HashMap<>(); // the new ticks that will be drawn
  /**
   * Alphas run from 0 to 255; the initial values match a finished animation.
   */
  private int fadeOutAlpha = 0;
  private int fadeInAlpha = 255;

  /**
   * Replaced on every update; this default only applies if draw runs first.
   */
  private int orientation = TickDirection.RIGHT;
  private final Rect axisBounds = new Rect();
  private final Rect chartBounds = new Rect();

  // Previous layout usefull when the layout is transitioning
  private AxisScale<D> previousLayout;

  @Override
  public final void setRenderParams(TickLabelConfig config) {
    renderParams = config;
  }

  @Override
  public final TickLabelConfig getRenderParams() {
    return renderParams;
  }

  @Override
  public final void setAnimationPercent(float percentComplete) {
    for (TickRenderState<D> tick : oldStates.values()) {
      tick.setAnimationPercent(percentComplete);
    }
    for (TickRenderState<D> tick : currentStates.values()) {
      tick.setAnimationPercent(percentComplete);
    }
    for (TickRenderState<D> tick : newStates.values()) {
      tick.setAnimationPercent(percentComplete);
    }
    // When the new layout is installed, the startX position of the old states is updated
    // These states are removed once the animation is finished
    if (percentComplete >= 1) {
      oldStates.clear();
    }

    // E.g. percent 0.25 gives fadeOutAlpha 191 and fadeInAlpha 63, since the casts truncate. A
    // percent outside 0..1 gives alphas outside 0..255.
    fadeOutAlpha = (int) ((1.0 - percentComplete) * 255.0);
    fadeInAlpha = (int)(255 * percentComplete);
  }

  /**
   * Get Position according to the style of ScaleTick
   * @param value tick value, e.g. for a linear axis scale, this would be a domain
   * @param scale axis-scale used to compute the offset, we assume it has areas/widths
   * @return a location position
   */
  private final float getOffsetPosition(D value, AxisScale<D> scale) {
    // For band scales the tick moves half a band: left for tickDirection 1, right for 3, not at
    // all otherwise. E.g. position 100 with band 20 and direction 1 gives 90.
    float offset = Math.round(scale.apply(value));
    float w = scale.getBandWidth();
    if (w > 0) { // are we using an area scale?
      // direction values start at 1
      switch (renderParams.tickDirection - 1) {
        case 0:
          offset -= (w / 2);
          break;
        case 2:
          offset += w / 2;
          break;
        default:
          break;
      }
    }
    return offset;
  }

  @Override
  public void draw(Canvas canvas, boolean animating) {
    // Draw axis line
    if (animating) {
      final Rect bounds = axisBounds;
      switch (orientation - 1) {
        case 0:
          canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom,
              renderParams.gridPaint);
          break;
        case 1:
          canvas.drawLine(bounds.left, bounds.top, bounds.left, bounds.bottom,
              renderParams.gridPaint);
          break;
        case 2:
          canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top,
              renderParams.gridPaint);
          break;
        default:
          canvas.drawLine(bounds.right, bounds.top, bounds.right, bounds.bottom,
              renderParams.gridPaint);
          break;
      }
    }

    // These paints belong to renderParams and are changed here; after draw their alpha is left at
    // fadeOutAlpha.
    Paint tickLinePaint = renderParams.tickLinePaint;
    TextPaint labelPaint = renderParams.labelPaint;
    int oldAlpha = fadeOutAlpha;
    int currentAlpha = 255;
    int newAlpha = fadeInAlpha;

    // Draw the tick label pieces of this axis. New and out-going pieces.
    tickLinePaint.setAlpha(newAlpha);
    labelPaint.setAlpha(newAlpha);
    drawTicks(canvas, newStates.values(), tickLinePaint, labelPaint);

    tickLinePaint.setAlpha(currentAlpha);
    labelPaint.setAlpha(currentAlpha);
    drawTicks(canvas, currentStates.values(), tickLinePaint, labelPaint);

    tickLinePaint.setAlpha(oldAlpha);
    labelPaint.setAlpha(oldAlpha);
    drawTicks(canvas, oldStates.values(), tickLinePaint, labelPaint);
  }


  // convenience method to draw collections of states
  private final void drawTicks(Canvas c, Collection<TickRenderState<D>> ticks,
      Paint tickPaint, TextPaint labelPaint) {
    for (TickRenderState<D> tick : ticks) {
      drawTickLine(c, tick, axisBounds, chartBounds, orientation, tickPaint);
      if (tick.label != null) {
        drawTickLabel(c, tick, axisBounds, chartBounds, orientation, labelPaint);
      }
    }
  }

  @Override
  public final TickLayoutResult<D> layout(List<D> domainValues,
                                                   List<? extends CharSequence> labels, int orientation, AxisScale<D> scale) {
    // Two passes: the first keeps labels unrotated and, if rotation is allowed, stops at the first
    // collision; the second rotates by labelSpacing degrees and checks every pair. A labelSpacing
    // of 0 skips the second pass.
    boolean enableRotation = renderParams.labelSpacing != 0;
    TickLayoutResult<D> result = layoutTicks(
        domainValues, labels, orientation, scale, 0f, enableRotation);
    // check necessity of rotation
    if (result.hasCollision && enableRotation) {
      result = layoutTicks(domainValues, labels, orientation, scale, renderParams.labelSpacing, false);
    }
    return result;
  }

  private final TickLayoutResult<D> layoutTicks(List<D> domainValues,
      List<? extends CharSequence> labels, int orientation, AxisScale<D> scale,
      float rotateDegree, boolean enableRotation) {
    // Lists must match in length; empty lists give an empty result.
    if (domainValues.size() != labels.size()) {
      throw new IllegalArgumentException(String.format(
          String.valueOf("domainValues and labels should have the same size"),
          EmptyArrays.EMPTY));
    }
    TickLayoutResult<D> result = new TickLayoutResult<>();
    if (domainValues.isEmpty()) return result;

    Tick<D> prevTick = null;
    for (int i = 0; i < domainValues.size(); i++) {
      // create the tick with initial position, to be used in updateTickState,
      // we do not have to compute the position until we decide the actual rotation
      CharSequence label = labels.get(i);
      TickRenderState<D> tick = createTickState(
          domainValues.get(i), MultilineText.of(label), i, domainValues.size());
      // The rotation from createTickState becomes the start; endY is the rotation being tried.
      tick.startY = tick.currentY;
      tick.endY = rotateDegree;

      layoutTickLabel(tick, scale, orientation, renderParams.labelPaint);
      result.ticks.add(tick);
      int maxWidth = renderParams.maxLabelWidth;
      // Only neighbours are compared, in either order. It is a collision when the earlier-ending
      // label's start plus maxLabelWidth passes the later one's end; e.g. 0..40 then 50..90 with
      // maxLabelWidth 100 collide, since 100 > 90.
      if (tick.position != null && prevTick != null && prevTick.position != null) {
        // check offset of tick with respect to previous tick
        if (tick.position.end < prevTick.position.end) {
          if (tick.position.start + maxWidth > prevTick.position.end) {
            result.hasCollision = true;
            if (enableRotation) return result; // only need one collision to break the for loop
          }
        } else {
          if (prevTick.position.start + maxWidth > tick.position.end) {
            result.hasCollision = true;
            if (enableRotation) return result; // only need one collision to break the for loop
          }
        }
      }
      prevTick = tick;
    }
    return result;
  }

  @Override
  public void update(
      int orientation, AxisScale<D> scale, List<Tick<D>> ticks,
      Rect axisBounds, Rect chartBounds, Integer seriesWidthForAnimation) {
    // the bounds of the axis are used to draw tick lines
    this.orientation = orientation;
    // Copied into this renderer's own Rects, so later changes to the caller's Rects don't move the
    // axis.
    this.axisBounds.set(axisBounds);
    this.chartBounds.set(chartBounds);

    // we keep all old ticks stored in one map to update them if they are
    // still valid (not removed)

    oldStates.putAll(currentStates);
    oldStates.putAll(newStates);
    currentStates = new HashMap<>();
    newStates = new HashMap<>();

    // create/update states using valid ticks, i.e. only if not outside the allowed range
    for (int i = 0; i < ticks.size(); i++) {
      // Update current tick states
      @SuppressWarnings("unchecked") // We know all ticks should be states.
      TickRenderState<D> newState = (TickRenderState<D>) ticks.get(i);
      D value = newState.value;

      // Ticks outside the scale's range get no state; a value shown before then stays in oldStates
      // and fades out.
      if (scale.rangeCompare(value) == 0) {
        // Reusing the old state makes the animation continue from its current position and
        // rotation.
        TickRenderState<D> oldState = oldStates.remove(value);
        TickRenderState<D> currentState;
        // If the old ticks already has a state, it is reused. Otherwise, we create a new one
        if (oldState != null) {
          currentState = oldState;
          updateTickState(currentState, newState, scale, orientation);
          currentStates.put(value, currentState);
        } else {
          currentState = newState;
          // previousLayout is null on the first update, so new ticks then start at their final
          // position.
          initTickState(currentState, scale, previousLayout, orientation);
          newStates.put(value, newState);
        }
      }
    }

    // set the destination position for all remaining old tick
    for (D key : oldStates.keySet()) {
      TickRenderState<D> tick = oldStates.get(key);
      // check if the tick is hidden or has disappeared (fade out)
      float destX = scale.isInRange(tick.value) ? getOffsetPosition(tick.value, scale) : tick.currentX;
      tick.startX = tick.currentX;
      tick.endX = destX;
    }

    // Kept for the next update, so ticks that appear then can start where this scale placed them.
    previousLayout = scale.copy();
  }

  /**
   * Hook for subclasses to supply their own state type; index and totalTicksCount are not used
   * here.
   */
  protected TickRenderState<D> createTickState(
      D value, CharSequence label, int index, int totalTicksCount) {
    return new TickRenderState<>(value, label);
  }

  protected void updateTickState(TickRenderState<D> currentState,
      TickRenderState<D> newTick, AxisScale<D> scale, int orientation) {
    // accept any changes of label and position for the moment
    float destX = getOffsetPosition(newTick.value, scale);
    currentState.startX = currentState.currentX;
    currentState.endX = destX;

    // Rotation
    float destRotation = newTick.endY;
    currentState.startY = currentState.currentY;
    currentState.endY = destRotation;

    currentState.setLabel(newTick.label);
  }

  protected void initTickState(TickRenderState<D> currentState,
      AxisScale<D> scale, AxisScale<D> prevScale, int orientation) {

    // A new tick starts where the previous scale placed its value, if that value was in range, so
    // it slides in; otherwise it appears at its final position.
    D value = currentState.value;
    float destX = getOffsetPosition(value, scale);
    float orgX = destX; // use final position for grown-in animations
    if (prevScale != null) {
      if (prevScale.isInRange(value)) {
        // position in previous layout will be used as start point of animation
        orgX = getOffsetPosition(value, prevScale);
      }
    }

    // Cancel the current animation
    currentState.startX = orgX;
    currentState.currentX = orgX;

    currentState.startX = currentState.currentX;
    currentState.endX = destX;
    // Consistent update of the position to avoid side effect in animation
    currentState.currentX = currentState.startY = currentState.endY;
  }

  protected abstract void drawTickLine(Canvas c, TickRenderState<D> tick, Rect axisBounds,
      Rect chartBounds, int orientation, Paint painter);

  protected abstract void drawTickLabel(Canvas c, TickRenderState<D> tick, Rect axisBounds,
      Rect chartBounds, int orientation, TextPaint painter);

  /**
   * required to compute the position
   */
  protected abstract void layoutTickLabel(TickRenderState<D> tick,
      AxisScale<D> layout, int orientation, TextPaint painter);
}
