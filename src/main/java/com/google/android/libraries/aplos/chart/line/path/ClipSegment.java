/*
 * Mutable endpoints of one segment, rewritten in place while clipping.
 */
package com.google.android.libraries.aplos.chart.line.path;

final class ClipSegment {
    public float startX;
    public float endX;
    public float startY;
    public float endY;
}
