/*
 * Emits straight segments clipped to the view's left and right and to its top and bottom widened
 * by a fixed margin. Each call clips the segment from the previous point to the current one into
 * at most four buffered points, replacing parts beyond the vertical range with runs along the
 * nearer edge, then moves or lines to the first point and appends the buffer. The segment,
 * rectangle and buffer are reused by every call, so one instance must not serve overlapping calls.
 * A run's first point returns false, so the call for its second point receives startNewPath true.
 */
package com.google.android.libraries.aplos.chart.line.path;

import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.libraries.aplos.util.EmptyArrays;

public final class ClippingPathStyle implements PathStyle {
    /**
     * Extra pixels allowed above top and below bottom, e.g. top 0 and bottom 400 give a vertical
     * range of -50 to 450.
     */
    private final int clipMargin;
    private final ClipSegment segment;
    private final RectF clipRect;
    private final ClipBuffer buffer;

    public ClippingPathStyle() {
        this.clipMargin = 50;
        this.segment = new ClipSegment();
        this.clipRect = new RectF();
        this.buffer = new ClipBuffer();
    }

    @Override
    public final boolean addSegment(Path path, boolean isArea, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextX, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom) {
        // Top-edge calls use startNewPath to request a moveTo; isArea, nextX, nextY and stepWidth
        // have no effect.
        return this.clipSegment(path, previousX, previousY, hasPrevious, x, y, hasNext, startNewPath, false, left, right, top, bottom);
    }

    @Override
    public final boolean addBaselineSegment(Path path, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom) {
        // Baseline calls use startNewPath to request a lineTo instead, keeping the area contour
        // joined to its top edge.
        return this.clipSegment(path, previousX, previousY, hasPrevious, x, y, hasNext, false, startNewPath, left, right, top, bottom);
    }

    private final boolean clipSegment(final Path path, final float startX, final float startY, final boolean hasPrevious, final float endX, final float endY, final boolean hasNext, final boolean moveToStart, final boolean lineToStart, final int left, final int right, final int top, final int bottom) {
        boolean added;
        // Drawn only inside the unwidened bounds, yet the call reports the path as started either
        // way.
        if (!hasPrevious && !hasNext) {
            // A lone point is drawn as a short horizontal stroke.
            if (endX <= right && endX >= left && endY <= bottom && endY >= top) {
                path.moveTo(-0.5f + endX, endY);
                path.lineTo(0.5f + endX, endY);
            }
            added = true;
        }
        else if (hasPrevious) {
            this.clipRect.set((float)left, (float)(top - this.clipMargin), (float)right, (float)(this.clipMargin + bottom));
            final ClipSegment segment = this.segment;
            segment.startX = startX;
            segment.startY = startY;
            segment.endX = endX;
            segment.endY = endY;
            // Resetting lastIndex empties the buffer, so each call starts with no points.
            this.buffer.lastIndex = -1;
            final RectF clip = this.clipRect;
            final float fromX = segment.startX;
            final float toX = segment.endX;
            clipping: {
                if (fromX != toX) {
                    // Only non-vertical segments get here, so slope is finite; a level segment has
                    // both ends on the same side of every edge, so inverseSlope is used only when
                    // slope is non-zero.
                    final float slope = (segment.endY - segment.startY) / (toX - fromX);
                    final float inverseSlope = 1.0f / slope;
                    if (toX > fromX) {
                        // A segment wholly left or right of the rectangle adds no points;
                        // otherwise an end beyond a side is moved onto it along the line, e.g.
                        // (0,0) to (100,100) with left 20 becomes (20,20) to (100,100).
                        if (toX < clip.left || segment.startX > clip.right) {
                            break clipping;
                        }
                        if (segment.startX < clip.left) {
                            segment.startY = (clip.left - segment.startX) * slope + segment.startY;
                            segment.startX = clip.left;
                        }
                        if (segment.endX > clip.right) {
                            segment.endY = (clip.right - segment.startX) * slope + segment.startY;
                            segment.endX = clip.right;
                        }
                    }
                    else if (toX < fromX) {
                        // The same clipping for segments running right to left, where the start is
                        // tested against the right side.
                        if (toX > clip.right || segment.startX < clip.left) {
                            break clipping;
                        }
                        if (segment.startX > clip.right) {
                            segment.startY = (clip.right - segment.startX) * slope + segment.startY;
                            segment.startX = clip.right;
                        }
                        if (segment.endX < clip.left) {
                            segment.endY = (clip.left - segment.startX) * slope + segment.startY;
                            segment.endX = clip.left;
                        }
                    }
                    if (!(segment.startY < clip.top) || !(segment.endY < clip.top)) {
                        if (!(segment.startY > clip.bottom) || !(segment.endY > clip.bottom)) {
                            // Partly inside: with clip.top 0, a start at y -100 becomes (startX,
                            // 0) and the crossing point on y 0 follows, so the off-range part runs
                            // along the edge; an out-of-range end is likewise replaced by its
                            // crossing plus the end x at the edge, giving at most four points.
                            this.addPoint(segment.startX, segment.startY);
                            if (segment.startY < clip.top || segment.startY > clip.bottom) {
                                final float clampedY = Math.max(clip.top, Math.min(clip.bottom, segment.startY));
                                this.setLastY(clampedY);
                                final float crossX = segment.startX + (clampedY - segment.startY) * inverseSlope;
                                this.addPoint(crossX, clampedY);
                            }
                            this.addPoint(segment.endX, segment.endY);
                            if (segment.endY < clip.top || segment.endY > clip.bottom) {
                                final float clampedY = Math.max(clip.top, Math.min(clip.bottom, segment.endY));
                                final float crossX = segment.startX + (clampedY - segment.startY) * inverseSlope;
                                this.setLastX(crossX);
                                this.setLastY(clampedY);
                                this.addPoint(segment.endX, clampedY);
                            }
                        }
                        else {
                            // Entirely below: follow the bottom edge.
                            this.addPoint(segment.startX, clip.bottom);
                            this.addPoint(segment.endX, clip.bottom);
                        }
                    }
                    else {
                        // Entirely above: follow the top edge.
                        this.addPoint(segment.startX, clip.top);
                        this.addPoint(segment.endX, clip.top);
                    }
                }
                else if (!(fromX < clip.left) && !(segment.startX > clip.right) && (!(segment.startY < clip.top) || !(segment.endY < clip.top))
                        && (!(segment.startY > clip.bottom) || !(segment.endY > clip.bottom))) {
                    // Reached only for a vertical segment whose x is within left and right and
                    // that is not wholly beyond one edge; both ends are clamped to the vertical
                    // range.
                    final float clampedStartY = Math.max(clip.top, Math.min(clip.bottom, segment.startY));
                    this.addPoint(segment.startX, clampedStartY);
                    final float clampedEndY = Math.max(clip.top, Math.min(clip.bottom, segment.endY));
                    this.addPoint(segment.endX, clampedEndY);
                }
            }
            // Baseline starts join the current contour with lineTo, top-edge starts open one with
            // moveTo, and continuing calls hand the buffer straight to appendTo; a rejected
            // segment leaves the buffer empty and draws nothing.
            if (lineToStart) {
                if (this.buffer.lastIndex >= 0) {
                    path.lineTo(this.buffer.xs[0], this.buffer.ys[0]);
                    this.buffer.appendTo(path);
                }
            }
            else if (moveToStart) {
                if (this.buffer.lastIndex >= 0) {
                    path.moveTo(this.buffer.xs[0], this.buffer.ys[0]);
                    this.buffer.appendTo(path);
                }
            }
            else {
                this.buffer.appendTo(path);
            }
            added = true;
        }
        else {
            added = false;
        }
        return added;
    }

    private void addPoint(final float x, final float y) {
        // Four points, three segments, is the most clipSegment produces, so a fifth is treated as
        // an internal error.
        if (this.buffer.lastIndex + 1 >= 4) {
            throw new IllegalStateException(String.format("Attempt to add more than 3 segments", EmptyArrays.EMPTY));
        }
        this.buffer.lastIndex++;
        this.buffer.xs[this.buffer.lastIndex] = x;
        this.buffer.ys[this.buffer.lastIndex] = y;
    }

    /**
     * setLastX and setLastY overwrite the newest buffered point, moving an end onto its edge
     * crossing, and need at least one point buffered.
     */
    private void setLastX(final float x) {
        if (this.buffer.lastIndex < 0) {
            throw new IllegalStateException(String.format("Attempt to correct a point not added yet", EmptyArrays.EMPTY));
        }
        this.buffer.xs[this.buffer.lastIndex] = x;
    }

    private void setLastY(final float y) {
        if (this.buffer.lastIndex < 0) {
            throw new IllegalStateException(String.format("Attempt to correct a point not added yet", EmptyArrays.EMPTY));
        }
        this.buffer.ys[this.buffer.lastIndex] = y;
    }
}
