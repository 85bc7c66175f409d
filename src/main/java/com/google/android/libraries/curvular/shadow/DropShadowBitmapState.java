/*
 * Immutable value holding a drawable's ConstantState and the shadow radius, offsets, color and
 * size flag. DropShadowRenderer uses it as the cache key for rendered shadow bitmaps, and because
 * equals and hashCode cover all six fields, equal inputs find the same entry.
 */
package com.google.android.libraries.curvular.shadow;

final class DropShadowBitmapState extends DropShadowBitmapStateBase {

    DropShadowBitmapState(
        final android.graphics.drawable.Drawable.ConstantState constantState,
        final int shadowRadiusPx,
        final int shadowDxPx,
        final int shadowDyPx,
        final int shadowColor,
        final boolean keepOriginalSize)
    {
        super();

        // Null is rejected up front because equals and hashCode dereference constantState, so a
        // drawable whose getConstantState returns null fails before any cache lookup.
        if (constantState == null) {
            throw new NullPointerException("Null constantState");
        }
        this.constantState = constantState;

        this.shadowRadiusPx = shadowRadiusPx;

        this.shadowDxPx = shadowDxPx;

        this.shadowDyPx = shadowDyPx;

        this.shadowColor = shadowColor;

        this.keepOriginalSize = keepOriginalSize;
    }

    private final android.graphics.drawable.Drawable.ConstantState constantState;
    private final int shadowRadiusPx;
    private final int shadowDxPx;
    private final int shadowDyPx;
    private final int shadowColor;
    private final boolean keepOriginalSize;

    @Override
    final android.graphics.drawable.Drawable.ConstantState getConstantState() { return constantState; }

    @Override
    final int getShadowRadiusPx() { return shadowRadiusPx; }

    @Override
    final int getShadowDxPx() { return shadowDxPx; }

    @Override
    final int getShadowDyPx() { return shadowDyPx; }

    @Override
    final int getShadowColor() { return shadowColor; }

    @Override
    final boolean isKeepOriginalSize() { return keepOriginalSize; }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("DropShadowBitmapState{")
            .append("constantState=").append(constantState).append(", ")
            .append("shadowRadiusPx=").append(shadowRadiusPx).append(", ")
            .append("shadowDxPx=").append(shadowDxPx).append(", ")
            .append("shadowDyPx=").append(shadowDyPx).append(", ")
            .append("shadowColor=").append(shadowColor).append(", ")
            .append("keepOriginalSize=").append(keepOriginalSize)
            .append("}")
            .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DropShadowBitmapStateBase is accepted and compared through its getters, not just
        // this subclass.
        if (o instanceof DropShadowBitmapStateBase) {
            DropShadowBitmapStateBase that = (DropShadowBitmapStateBase) o;
            // The ConstantState is compared with its own equals, so states built from different
            // drawables match only when their constant states compare equal.
            return (this.constantState.equals(that.getConstantState()))
                 && (this.shadowRadiusPx == that.getShadowRadiusPx())
                 && (this.shadowDxPx == that.getShadowDxPx())
                 && (this.shadowDyPx == that.getShadowDyPx())
                 && (this.shadowColor == that.getShadowColor())
                 && (this.keepOriginalSize == that.isKeepOriginalSize());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in one field, and int overflow simply
        // wraps. For example, h is 1 * 1000003 = 1000003 before the constant state's hash is mixed
        // in.
        h *= 1000003;
        h ^= constantState.hashCode();
        h *= 1000003;
        h ^= shadowRadiusPx;
        h *= 1000003;
        h ^= shadowDxPx;
        h *= 1000003;
        h ^= shadowDyPx;
        h *= 1000003;
        h ^= shadowColor;
        h *= 1000003;
        // The boolean is mixed in as 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        h ^= keepOriginalSize ? 1231 : 1237;
        return h;
    }
}
