/*
 * Draws a series as level runs whose change to the next value is a cubic curve ending halfway
 * between the two points, and traces the same shape backwards along the baseline for areas. Both
 * methods always return true, so the caller's startNewPath is true only for a run's first call.
 */
package com.google.android.libraries.aplos.chart.line.path;

import android.graphics.Path;

public final class BezierPathStyle implements PathStyle {
    /**
     * controlWidth above 1 is an absolute width never narrower than stepWidth; controlRatio sets
     * how far into that width the control points sit.
     */
    public float controlWidth;
    public float controlRatio;

    public BezierPathStyle() {
        this.controlWidth = 0.1f;
        this.controlRatio = 0.5f;
    }

    @Override
    public final boolean addSegment(Path path, boolean isArea, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextX, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom) {
        final float halfWidth = stepWidth / 2.0f;
        final float controlWidth = this.controlWidth;
        float curveWidth;
        // Values above 1 are absolute widths, others a fraction of the step width.
        if (controlWidth > 1.0f) {
            curveWidth = Math.max(controlWidth, stepWidth);
        }
        else {
            curveWidth = controlWidth * stepWidth;
        }
        final float controlOffset = this.controlRatio * curveWidth;
        final float stepEnd = x + halfWidth;
        // Example with the defaults, stepWidth 40 and x 100: curveWidth 4, controlOffset 2,
        // stepEnd 120 and curveStart 116, so the line stays level up to 116 and curves to nextY by
        // 120.
        final float curveStart = stepEnd - curveWidth;
        final int minX = (int)Math.min(left, curveStart);
        if (startNewPath) {
            // The first point starts half a step to its left, never further right than right.
            path.moveTo(Math.max(minX, Math.min(right, !hasPrevious ? x - halfWidth : previousX)), y);
        }
        if (hasNext) {
            final float rightEdge = (float)right;
            path.lineTo(Math.min(curveStart, rightEdge), y);
            if (curveStart <= rightEdge) {
                path.cubicTo(curveStart + controlOffset, y, stepEnd - controlOffset, nextY, stepEnd, nextY);
            }
        }
        else {
            path.lineTo(Math.max(minX, Math.min(right, stepEnd)), y);
        }
        return true;
    }

    @Override
    public final boolean addBaselineSegment(Path path, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom) {
        final float halfWidth = stepWidth / 2.0f;
        final float controlWidth = this.controlWidth;
        float curveWidth;
        if (controlWidth > 1.0f) {
            curveWidth = Math.max(controlWidth, stepWidth);
        }
        else {
            curveWidth = controlWidth * stepWidth;
        }
        final float controlOffset = curveWidth * this.controlRatio;
        final float stepEnd = x + halfWidth;
        final float curveStart = stepEnd - curveWidth;
        final int minX = (int)Math.min(left, curveStart);
        final float rightEdge = (float)right;
        // Baseline steps are mirrored right to left: if the curve would begin at or past the right
        // edge, only a start pinned to that edge is drawn; otherwise a curve leads from the
        // previous baseline height, then a level line runs to half a step left of x.
        if (curveStart >= rightEdge) {
            if (startNewPath) {
                path.lineTo(rightEdge, y);
            }
        }
        else {
            if (startNewPath) {
                path.lineTo(!hasPrevious ? stepEnd : previousX, previousY);
            }
            path.cubicTo(stepEnd - controlOffset, previousY, curveStart + controlOffset, y, curveStart, y);
        }
        path.lineTo(Math.max(minX, x - halfWidth), y);
        return true;
    }
}
