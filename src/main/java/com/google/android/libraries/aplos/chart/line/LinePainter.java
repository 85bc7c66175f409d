/*
 * Builds the line, dot and area Paths for one chart series from an animatable state of screen
 * positions, kept inside the view's padded bounds. update chooses an interpolating or a plain
 * state from the animation flag, carrying the data across when it switches, and gives that state
 * the step size before the superclass update runs. drawPaths then reads rounded positions from the
 * state, splits the visible points into runs of present values, and lets the configured PathStyle
 * emit each segment. Both methods are synchronized on the painter, so drawing and state switching
 * never interleave.
 */
package com.google.android.libraries.aplos.chart.line;

import android.graphics.Path;
import android.graphics.PathEffect;
import android.view.View;

import com.google.android.libraries.aplos.chart.common.RendererState;
import com.google.android.libraries.aplos.chart.common.animation.AnimatableState;
import com.google.android.libraries.aplos.chart.common.animation.ArrayAnimatableState;
import com.google.android.libraries.aplos.chart.common.animation.InterpolatingDataState;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.line.path.PathStyle;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

final class LinePainter<T, D> extends RendererState<T, D, AnimatableState<T, D>> {
    public int strokeColor;
    public int strokeAlpha;
    public int lineWidth;
    public int pointRadius;
    public int dotMode;
    public PathEffect dashEffect;
    public boolean drawLine;
    public boolean drawStroke;
    public boolean drawMarkers;
    public boolean drawArea;
    public boolean drawOutline;
    /**
     * Must be set before drawPaths builds a line or an area, since drawSegmentRun calls it with no
     * check.
     */
    public PathStyle pathStyle;
    /**
     * The animated state made in the constructor; update swaps between it and plainState whenever
     * the animation flag changes.
     */
    private final AnimatableState<T, D> interpolatingState;
    private final AnimatableState<T, D> plainState = new ArrayAnimatableState<T, D>();
    public final Path linePath = new Path();
    public final Path pointPath = new Path();
    public final Path areaPath = new Path();
    public final Path dashPath = new Path();

    public LinePainter() {
        super((AnimatableState<T, D>)new InterpolatingDataState<T, D>());
        // Keeps whatever the superclass holds as renderer once construction finishes, so update
        // can switch back to it after non-animated updates.
        this.interpolatingState = (AnimatableState<T, D>)this.renderer;
    }

    @Override
    public final synchronized void update(AxisScale<D> domainScale, AxisScale<Double> measureScale, ChartSeries<T, D> data, Accessor<T, D> dataAccessor, boolean doAnimation) {
        AnimatableState<T, D> current = (AnimatableState<T, D>)this.renderer;
        // next differs from current only when the animation flag differs from the previous call;
        // the outgoing state's snapshot is restored into the incoming one before it becomes the
        // renderer that drawPaths reads.
        AnimatableState<T, D> next = doAnimation ? this.interpolatingState : this.plainState;
        if (next != current) {
            next.restore(current.snapshot());
            this.renderer = next;
            current = next;
        }
        if (domainScale != null) {
            // The step size is truncated to a whole number first, e.g. 12.7 becomes 12.0;
            // drawSegmentRun later reads the state's animation value as the step width.
            current.setTarget((float)(int)domainScale.getStepSize());
        }
        super.update(domainScale, measureScale, data, dataAccessor, doAnimation);
    }

    public final synchronized void drawPaths(View view) {
        // Returns without touching any path unless ready is set; the end of this method clears it,
        // so repeated calls do nothing until ready is set again.
        if (!this.ready) {
            return;
        }
        int viewLeft = view.getPaddingLeft();
        int viewRight = view.getWidth() - view.getPaddingRight();
        int viewTop = view.getPaddingTop();
        int viewBottom = view.getHeight() - view.getPaddingBottom();
        this.linePath.rewind();
        AnimatableState<T, D> state = (AnimatableState<T, D>)this.renderer;
        int count = state.getCount();
        if (this.drawLine && count > 0) {
            this.drawSegmentRun(false, this.linePath, state, viewLeft, viewRight, viewTop, viewBottom, 0.0f);
        }
        this.dashPath.rewind();
        this.pointPath.rewind();
        if (this.dotMode != DotMode.NONE) {
            for (int index = 0; index < count; index++) {
                // Rounded the same way drawSegmentRun rounds its vertices; a null measure never
                // gets a dot, and NON_ZERO mode also skips values exactly 0.0.
                float x = Math.round(state.getDomainPosition(index));
                Double value = state.getMeasure(index);
                if (value != null && (this.dotMode != DotMode.NON_ZERO || value.doubleValue() != 0.0)) {
                    float y = Math.round(state.getMeasurePosition(index));
                    if (x >= viewLeft && x <= viewRight && y >= viewTop && y <= viewBottom) {
                        this.pointPath.addCircle(x, y, (float)this.pointRadius, Path.Direction.CW);
                    }
                }
            }
        }
        this.areaPath.rewind();
        if (this.drawArea && count > 0) {
            this.drawSegmentRun(true, this.areaPath, state, viewLeft, viewRight, viewTop, viewBottom, 0.0f);
            this.areaPath.close();
        }
        this.ready = false;
    }

    /**
     * Appends to path every visible run of present measures, calling pathStyle once per point and,
     * for an area, walking each run back along its baseline. It first narrows the range to the
     * visible present points plus one present neighbour on each side, then splits it at null or
     * NaN measures.
     */
    private final void drawSegmentRun(boolean isArea, Path path, AnimatableState<T, D> data, int viewLeft, int viewRight, int viewTop, int viewBottom, float yOffset) {
        int count = data.getCount();
        int size = data.getCount();
        // First point with a value that is not left of the visible area.
        int first = 0;
        while (true) {
            if (first >= size) {
                first = -1;
                break;
            }
            int x = Math.round(data.getDomainPosition(first));
            Double value = data.getMeasure(first);
            if ((float)x >= viewLeft && value != null) {
                break;
            }
            first++;
        }
        int index;
        // One point past the left edge is kept so the segment entering from off-screen is drawn,
        // but only if it has a measure. Example: x positions -20, 5, 30 with viewLeft 10 give
        // first 2 and index 1.
        if (first > 0) {
            index = first - 1;
            if (data.getMeasure(index) == null) {
                index = first;
            }
        } else {
            index = first;
        }
        // index is -1 only when no present point lies at or right of viewLeft, so nothing is
        // drawn.
        if (index < 0) {
            return;
        }
        // Last point with a value that is not right of the visible area.
        int end = data.getCount() - 1;
        while (true) {
            // If no present point at or left of viewRight remains down to index, the range shrinks
            // to the single point index.
            if (end < index) {
                end = index;
                break;
            }
            int x = Math.round(data.getDomainPosition(end));
            Double value = data.getMeasure(end);
            if ((float)x <= viewRight && value != null) {
                break;
            }
            end--;
        }
        // Likewise one point past the right edge is added when it has a measure, so the segment
        // leaving the view is drawn.
        if (end < count - 1) {
            int next = end + 1;
            if (data.getMeasure(next) != null) {
                end = next;
            }
        }
        int runStart = index;
        // Starting true makes the first index open a run; unlike the boundary searches above,
        // which test only for null, runs also split at NaN.
        boolean previousMissing = true;
        while (index <= end) {
            if (previousMissing) {
                runStart = index;
            }
            Double value = data.getMeasure(index);
            boolean missing;
            if (value != null) {
                missing = Double.isNaN(value.doubleValue());
            } else {
                missing = true;
            }
            // A run of present values ends at a gap or at the last visible point.
            if (missing && !previousMissing || !missing && index == end) {
                // A run cut by a gap ends at the point before it, while a run reaching end
                // includes end; a one-point run gives a single style call with neither previous
                // nor next.
                int runEnd;
                if (missing) {
                    runEnd = index - 1;
                } else {
                    runEnd = index;
                }
                float stepWidth = data.getAnimationValue();
                float x = Math.round(data.getDomainPosition(runStart));
                float y = Math.round(data.getMeasurePosition(runStart) + yOffset);
                boolean startNewPath = true;
                boolean hasPrevious = false;
                float previousX = 0.0f;
                float previousY = 0.0f;
                float nextX = 0.0f;
                float nextY = 0.0f;
                // Each point in the run gets one addSegment call with its rounded position, the
                // preceding point's and the following point's when there is one. startNewPath
                // stays true until the style reports it has written something, so a style that
                // skips off-screen points still opens its own contour.
                int segment = runStart;
                while (segment <= runEnd) {
                    segment++;
                    boolean hasNext = segment <= runEnd;
                    if (hasNext) {
                        nextX = Math.round(data.getDomainPosition(segment));
                        nextY = Math.round(data.getMeasurePosition(segment) + yOffset);
                    }
                    startNewPath &= !this.pathStyle.addSegment(path, isArea, hasPrevious, previousX, previousY, x, y, hasNext, nextX, nextY, stepWidth, startNewPath, viewLeft, viewRight, viewTop, viewBottom);
                    hasPrevious = true;
                    previousY = y;
                    previousX = x;
                    y = nextY;
                    x = nextX;
                }
                if (isArea) {
                    // Walk back along the baseline to close the area.
                    float basePreviousY = Math.round(data.getBaselinePosition(runEnd));
                    float baseX = Math.round(data.getDomainPosition(runEnd));
                    float baseY = Math.round(data.getBaselinePosition(runEnd));
                    boolean startBaseline = true;
                    boolean hasPreviousBase = false;
                    while (runEnd >= runStart) {
                        runEnd--;
                        boolean hasNextBase = runEnd >= runStart;
                        if (hasNextBase) {
                            nextX = Math.round(data.getDomainPosition(runEnd));
                            nextY = Math.round(data.getBaselinePosition(runEnd));
                        }
                        startBaseline &= !this.pathStyle.addBaselineSegment(path, hasPreviousBase, previousX, basePreviousY, baseX, baseY, hasNextBase, nextY, stepWidth, startBaseline, viewLeft, viewRight, viewTop, viewBottom);
                        hasPreviousBase = true;
                        basePreviousY = baseY;
                        previousX = baseX;
                        baseY = nextY;
                        baseX = nextX;
                    }
                }
            }
            index++;
            previousMissing = missing;
        }
    }
}
