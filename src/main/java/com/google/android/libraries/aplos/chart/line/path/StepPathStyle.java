/*
 * Draws each point as a flat step one stepWidth wide around its x, with x clamped to the view's
 * left and right and y to its top and bottom widened by a fixed inset. Steps wholly outside
 * horizontally draw nothing and return false, so the caller's next visible step still starts a new
 * contour.
 */
package com.google.android.libraries.aplos.chart.line.path;

import android.graphics.Path;

public final class StepPathStyle implements PathStyle {
    private final int inset;
    /**
     * When true, consecutive line steps are joined by vertical lines; when false, each line step
     * is a separate moveTo bar, while areas are joined either way.
     */
    public boolean forceMoveTo;

    public StepPathStyle() {
        this.inset = 50;
        this.forceMoveTo = true;
    }

    @Override
    public final boolean addSegment(Path path, boolean isArea, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextX, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom) {
        final float leftHalf = (float)Math.floor(stepWidth / 2.0f);
        // An odd width puts the extra pixel right of x: stepWidth 7 at x 100 spans 97 to 104.
        final float rightHalf = stepWidth - leftHalf;
        final float stepStart = x - leftHalf;
        // With zero step width the step reaches the next point's x instead, and a last point gets
        // a zero-length step.
        if (stepWidth > 0.0f || !hasNext) {
            nextX = x + rightHalf;
        }
        final boolean connect = this.forceMoveTo || isArea;
        final float leftEdge = (float)left;
        if (!(nextX < leftEdge)) {
            final float rightEdge = (float)right;
            if (!(stepStart > rightEdge)) {
                final float clampedPreviousX = Math.max(leftEdge, Math.min(rightEdge, previousX));
                float clampedStart = Math.max(leftEdge, Math.min(rightEdge, stepStart));
                final float clampedEnd = Math.max(leftEdge, Math.min(rightEdge, nextX));
                final float margin = (float)this.inset;
                final float clampedY = Math.max(top - margin, Math.min(margin + bottom, y));
                // A contour starting after earlier points begins at the clamped previous x, so the
                // step reaches in from the edge.
                if (startNewPath && hasPrevious) {
                    clampedStart = clampedPreviousX;
                }
                if (!connect || startNewPath) {
                    path.moveTo(clampedStart, clampedY);
                }
                else if (hasPrevious) {
                    path.lineTo(clampedStart, clampedY);
                }
                path.lineTo(clampedEnd, clampedY);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean addBaselineSegment(Path path, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom) {
        final float halfWidth = stepWidth / 2.0f;
        float stepEnd;
        // Baseline steps run right to left, from half a step right of x, or from the previous x
        // when stepWidth is not positive, to half a step left, then drop to the next baseline
        // height.
        if (stepWidth > 0.0f || !hasPrevious) {
            stepEnd = x + halfWidth;
        }
        else {
            stepEnd = previousX;
        }
        final float stepStart = x - halfWidth;
        final float rightEdge = (float)right;
        if (!(stepStart > rightEdge)) {
            final float leftEdge = (float)left;
            if (!(stepEnd < leftEdge)) {
                final float clampedPreviousX = Math.max(leftEdge, Math.min(rightEdge, previousX));
                final float clampedEnd = Math.max(leftEdge, Math.min(rightEdge, stepEnd));
                final float clampedStart = Math.max(leftEdge, Math.min(rightEdge, stepStart));
                final float topEdge = (float)top;
                final float bottomEdge = (float)bottom;
                final float margin = (float)this.inset;
                final float clampedY = Math.max(topEdge - margin, Math.min(margin + bottomEdge, y));
                final float clampedNextY = Math.max(topEdge - margin, Math.min(bottomEdge + margin, nextY));
                if (startNewPath) {
                    path.lineTo(hasPrevious ? clampedPreviousX : clampedEnd, clampedY);
                }
                path.lineTo(clampedStart, clampedY);
                if (hasNext && clampedStart >= leftEdge) {
                    path.lineTo(clampedStart, clampedNextY);
                }
                return true;
            }
        }
        return false;
    }
}
