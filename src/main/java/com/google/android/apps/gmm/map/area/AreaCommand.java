/*
 * Holds a feature's polylines, the line segments derived from its style strokes (split into a
 * primary and a secondary list), and a render transform. Segments come either from the full
 * constructor or from a later addSegments call. getExtent and getPatternPeriod then read both
 * lists to size and pattern the texture that draws these lines.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.internal.style.Style;
import com.google.android.apps.gmm.map.internal.style.ZoomStyle;
import com.google.android.apps.gmm.renderer.Transform;
import com.google.android.apps.gmm.shared.util.MathUtil;

import java.util.ArrayList;

/**
 * Polylines of one feature together with the line segments used to draw them.
 */
public class AreaCommand {
    /**
     * This is the style's own array reference; no copy is made.
     */
    public final Polyline[] polylines;
    public final ArrayList<LineSegment> primary;
    public final ArrayList<LineSegment> secondary;
    /**
     * Returned by getStyle, which subclasses may override to return a different transform.
     */
    private final Transform style;

    public AreaCommand(ZoomStyle added, Style source, Transform style) {
        this.primary = new ArrayList<LineSegment>(2);
        this.secondary = new ArrayList<LineSegment>(2);
        this.polylines = added.polylines;
        this.style = style;
        // The ZoomStyle's stroke offset is the fallback for strokes whose own offset is zero.
        this.addSegments(source, added.strokeParams.offset);
    }

    /**
     * Creates a command without line segments.
     */
    public AreaCommand(ZoomStyle added) {
        this.primary = new ArrayList<LineSegment>(2);
        this.secondary = new ArrayList<LineSegment>(2);
        this.polylines = added.polylines;
        // Built from 0 plus the style's rank and sub-rank.
        this.style = new Transform(0, added.getRank(), added.getSubRank());
    }

    /**
     * Only the first two strokes are used. A lone stroke goes to secondary; with two or more,
     * stroke 0 goes to primary and stroke 1 to secondary; with zero strokes nothing is added. A
     * nonzero stroke offset is negated, so offset 3 becomes -3, while offset 0 falls back to
     * defaultWidth.
     */
    protected final void addSegments(Style addMe, float defaultWidth) {
        com.google.android.apps.gmm.map.internal.style.StrokeStyle[] strokes = addMe.lineStrokes;
        int len = strokes.length;
        float offset = defaultWidth;

        if (len > 0 && strokes[0].offset != 0) {
            offset = -strokes[0].offset;
        }

        if (len == 1) {
            this.secondary.add(new LineSegment(offset, addMe, addMe, 0));
        } else if (len > 1) {
            this.primary.add(new LineSegment(offset, addMe, addMe, 0));
            offset = defaultWidth;
            if (strokes[1].offset != 0) {
                offset = -strokes[1].offset;
            }
            this.secondary.add(new LineSegment(offset, addMe, addMe, 1));
        }
    }

    /**
     * Returns twice the largest |offset| + startWidth/2 over both lists, the full width that
     * covers every stroke around the centre line. E.g. offset -2 and width 4 give 4, so 8 is
     * returned; with no segments it returns 0.
     */
    public final float getExtent() {
        float size = 0.0F;

        float abs;
        LineSegment line;
        ArrayList<LineSegment> primary = this.primary;
        for (int i = 0, len = primary.size(); i < len; ++i) {
            line = primary.get(i);
            abs = Math.abs(line.offset) + line.startWidth / 2.0F;
            size = abs > size ? abs : size;
        }

        ArrayList<LineSegment> secondary = this.secondary;
        for (int i = 0, len = secondary.size(); i < len; ++i) {
            line = secondary.get(i);
            abs = Math.abs(line.offset) + line.startWidth / 2.0F;
            size = abs > size ? abs : size;
        }

        return size + size;
    }

    /**
     * Combines each segment's dash cycle by least common multiple. A solid segment counts 1, and a
     * dash pattern counts its sum, doubled for odd length since dash and gap swap roles on the
     * second pass. E.g. {4,2} gives 6, {3} gives 6, {4,4,4} gives 24, and lcm(6,24)=24. No
     * segments return 1.
     */
    public final int getPatternPeriod() {
        int length = primary.size() + secondary.size();
        if (length == 0) {
            return 1;
        } else {
            int[] lengths = new int[length];

            int lcm;
            // lcm serves only as the loop index here; it holds the multiple from the next loop on.
            for (lcm = 0; lcm < length; ++lcm) {
                LineSegment line;
                if (lcm < this.primary.size()) {
                    line = primary.get(lcm);
                } else {
                    line = secondary.get(lcm - primary.size());
                }

                int[] dashes = line.dashPattern;
                lengths[lcm] = 1;

                if (dashes != null) {
                    int sum = 0;
                    for (int dash : dashes) {
                       sum = sum + dash;
                    }

                    lengths[lcm] = sum;
                    if ((line.dashPattern.length & 1) == 1) {
                        lengths[lcm] = sum + sum;
                    }
                }
            }

            lcm = lengths[0];
            for (int i = 1; i < length; ++i) {
                int next = lengths[i];
                // Uses lcm(a,b) = a*b/gcd(a,b), folded across all entries in order.
                lcm = lcm * next / MathUtil.gcd(lcm, next);
            }

            return lcm;
        }
    }

    public Transform getStyle() {
        return style;
    }
}
