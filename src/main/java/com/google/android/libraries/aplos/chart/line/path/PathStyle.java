/*
 * Strategy for turning each point of a run into Path commands, both along the top edge and walking
 * back along the baseline; LinePainter treats a true return as the contour having been started.
 */
package com.google.android.libraries.aplos.chart.line.path;

import android.graphics.Path;

public interface PathStyle {
    boolean addBaselineSegment(Path path, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom);

    boolean addSegment(Path path, boolean isArea, boolean hasPrevious, float previousX, float previousY, float x, float y, boolean hasNext, float nextX, float nextY, float stepWidth, boolean startNewPath, int left, int right, int top, int bottom);
}
