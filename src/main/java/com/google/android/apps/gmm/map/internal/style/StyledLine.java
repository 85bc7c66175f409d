/*
 * A road-position style that adds a set of polyline patterns, two repeat counts and two base
 * sizes, all set once through either constructor. The overridden getters answer width, zoom-range
 * and start-offset queries straight from these stored values. The symbol count is read from the
 * entry that the superclass resolves. A static check reports whether a style has any stroke with
 * both nonzero color and nonzero width.
 */
package com.google.android.apps.gmm.map.internal.style;

import com.google.android.apps.gmm.map.geometry.Polyline;

public class StyledLine extends RoadPosition {
    /**
     * Kept apart from the array and never checked against patterns.length.
     */
    public final int   patternCount;
    public final Polyline[] patterns;
    public final int   repeatX;
    public final int   repeatY;

    private final float baseHeight;

    private final float baseWidth;

    /**
     * Differs from the next constructor only in how the superclass is set up: from one style here,
     * from a style info and index there.
     */
    protected StyledLine(Style style, float baseWidth, float baseHeight, int repeatX,
            int repeatY, Polyline[] patterns, int patternCount) {
        super(style);
        this.repeatX = repeatX;
        this.repeatY = repeatY;
        this.patterns = patterns;
        this.patternCount = patternCount;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    protected StyledLine(MultiZoomStyleInfo styleInfo, int index, float baseWidth, float baseHeight,
            int repeatX, int repeatY, Polyline[] patterns, int patternCount) {
        super(styleInfo, index);
        this.repeatX = repeatX;
        this.repeatY = repeatY;
        this.patterns = patterns;
        this.patternCount = patternCount;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    @Override
    public final float getDefaultWidth() {
        return this.baseHeight;
    }

    @Override
    public final int getMaxZoom() {
        return this.repeatY;
    }

    @Override
    public final int getMinZoom() {
        return this.repeatX;
    }

    @Override
    public final float getStartOffset() {
        return this.baseWidth;
    }

    @Override
    public final int getSymbolCount(@f.a.a_2 StyleEntryTable entryTable) {
        // Resolves with the inherited offset only when usesOffset is set, otherwise at 0, and
        // returns the third zPlanes entry of the result.
        return resolveAt(entryTable, (this.usesOffset) ? this.offset : 0).zPlanes[2];
    }

    /**
     * Stops at the first stroke with nonzero color and nonzero width; an empty stroke list gives
     * false.
     */
    public static boolean hasVisibleStroke(Style style) {
        boolean bool1 = false;

        for (StrokeStyle stroke : style.lineStrokes) {
            if ((stroke.color != 0) && (stroke.width != 0.0F)) {
                bool1 = true;
                break;
            }
        }
        return bool1;
    }
}
