/*
 * Captures one stroke of a style as a drawable segment. The offset is given, start width and
 * colour come from the top style, end width and colour from the bottom style, and the dash pattern
 * is optional. The hash is computed once from the same fields equals compares, so segments act as
 * value keys in list comparisons and hash lookups.
 */
package com.google.android.apps.gmm.map.area;

import com.google.android.apps.gmm.map.internal.style.Style;

import f.meta.RuntimeMarker;

import java.util.Arrays;

final class LineSegment {
    public final float offset;
    public final float startWidth;
    public final float endWidth;
    private final int startColor;
    public final int endColor;
    /**
     * Null when the stroke has no dashes; an empty array is never stored, so Arrays.equals treats
     * all solid strokes alike.
     */
    public final int[] dashPattern;
    private final int hash;

    /**
     * i selects the stroke index in both styles; AreaCommand passes one style twice, so start and
     * end values match there.
     */
    public LineSegment(float offset, Style top, Style bot, int i) {
        this.offset = offset;
        com.google.android.apps.gmm.map.internal.style.StrokeStyle[] strokes = bot.lineStrokes;
        this.endWidth = strokes.length >= i ? strokes[i].width : 0.0F;
        this.endColor = strokes.length >= i ? strokes[i].color : 0;
        if (top.lineStrokes.length > i) {
            com.google.android.apps.gmm.map.internal.style.StrokeStyle stroke = top.lineStrokes[i];
            this.startWidth = stroke.width;
            this.startColor = stroke.color;
            this.dashPattern = stroke.dashes.length == 0 ? null : stroke.dashes;
        } else {
            this.startWidth = 0.0F;
            this.startColor = 0;
            this.dashPattern = null;
        }

        // Uses the usual 31-multiplier combination. floatToIntBits agrees with the Float.compare
        // in equals, so 0.0 and -0.0 differ in both.
        int dashPattern = ((((Float.floatToIntBits(this.offset) * 31 + Float.floatToIntBits(this.startWidth)) * 31 + Float.floatToIntBits(this.endWidth)) * 31 + this.startColor) * 31 + this.endColor) * 31;
        // Boxing an int and taking its hashCode yields the int itself, so this is the array's
        // content hash, or 0 when there are no dashes.
        int dashCode = this.dashPattern != null ? Integer.valueOf(java.util.Arrays.hashCode(this.dashPattern)).hashCode() : 0;
        this.hash = dashPattern + dashCode;
    }

    @Override
    public final boolean equals(@RuntimeMarker Object compareMe) {
        if (this == compareMe) {
            return true;
        } else if (!(compareMe instanceof LineSegment)) {
            return false;
        } else {
            return this.startColor == ((LineSegment) compareMe).startColor && this.endColor == ((LineSegment) compareMe).endColor && Float.compare(((LineSegment) compareMe).offset, this.offset) == 0 && Float.compare(((LineSegment) compareMe).startWidth, this.startWidth) == 0 && Float.compare(((LineSegment) compareMe).endWidth, this.endWidth) == 0 && java.util.Arrays.equals(this.dashPattern, ((LineSegment) compareMe).dashPattern);
        }
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        String startColorHex = Integer.toHexString(this.startColor);
        String endColorHex = Integer.toHexString(this.endColor);
        float startWidth = this.startWidth;
        float endWidth = this.endWidth;
        float offset = this.offset;
        String dashes = Arrays.toString(this.dashPattern);
        // Sets initial capacity only. The result reads like "c:ff0000ff-> ff0000ff w:2.0->2.0
        // s:-1.0 d:[4, 2]".
        StringBuilder builder = new StringBuilder(startColorHex.length() + 61 + String.valueOf(endColorHex).length() + String.valueOf(dashes).length());
        builder.append("c:").append(startColorHex).append("-> ").append(endColorHex).append(" w:").append(startWidth).append("->").append(endWidth).append(" s:").append(offset).append(" d:").append(dashes);
        return builder.toString();
    }
}
