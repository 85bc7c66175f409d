/*
 * Immutable key that pairs an ARGB color with an outline flag, used to find cached style
 * suppliers.
 */
package com.google.android.apps.gmm.mylocation.marker;

final class FilledStyleCacheKey extends StylesCacheKey {
    private final int colorArgb;
    private final boolean hasOutline;

    FilledStyleCacheKey(int colorArgb, boolean hasOutline) {
        this.colorArgb = colorArgb;
        this.hasOutline = hasOutline;
    }

    @Override
    final int colorArgb() {
        return this.colorArgb;
    }

    @Override
    final boolean hasOutline() {
        return this.hasOutline;
    }

    @Override
    public final String toString() {
        int i = this.colorArgb;
        boolean z = this.hasOutline;
        // The 61 is only the builder's starting capacity; a longer string makes it grow.
        return new StringBuilder(61).append("FilledStylesCacheKey{colorArgb=").append(i).append(", hasOutline=").append(z).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Any StylesCacheKey counts, compared through its accessors, so a key of another subclass
        // with the same color and flag equals this one.
        if (o == this) {
            return true;
        }
        if (o instanceof StylesCacheKey) {
            StylesCacheKey that = (StylesCacheKey) o;
            return this.colorArgb == that.colorArgb() && this.hasOutline == that.hasOutline();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int colorArgb = this.colorArgb;
        // The flag adds 1231 or 1237, the same values Boolean.hashCode uses. For color 0 with
        // outline true, (0 ^ 1000003) * 1000003 overflows to -721379959, and XOR 1231 gives
        // -721381050.
        int hasOutline = this.hasOutline ? 1231 : 1237;
        int colorArgb2 = colorArgb ^ 1000003;
        return hasOutline ^ (1000003 * colorArgb2);
    }
}
