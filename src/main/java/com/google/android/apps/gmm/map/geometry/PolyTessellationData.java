/*
 * Immutable holder of twelve int values named for loop, fan and strip sections and overall totals,
 * implementing the abstract getters of Level2. The constructor stores each argument as given, and
 * each getter returns its field unchanged. Equality, hashing and the string form all cover the
 * same twelve fields, so two instances built from equal arguments compare equal and hash alike.
 */
package com.google.android.apps.gmm.map.geometry;

/**
 * Final implementation of the {@link Level2} class.
 *
 */
final class PolyTessellationData extends Level2 {
    /**
     * Fields hold constructor arguments verbatim; negative or inconsistent values, such as totals
     * smaller than the section sums, are accepted without checks.
     */
    private final int loopVertexCount;
    private final int loopTriangleCount;
    private final int fanVertexStart;
    private final int fanIndexStart;
    private final int fanVertexCount;
    private final int fanTriangleCount;
    private final int stripVertexStart;
    private final int stripIndexStart;
    private final int stripVertexCount;
    private final int stripTriangleCount;
    private final int totalVertexCount;
    private final int totalTriangleCount;

    /**
     * Argument order matches field order; since all twelve are int, swapping two still compiles,
     * so callers must pass them positionally with care.
     */
    PolyTessellationData(int loopVertexCount, int loopTriangleCount, int fanVertexStart,
            int fanIndexStart, int fanVertexCount, int fanTriangleCount,
            int stripVertexStart, int stripIndexStart, int stripVertexCount,
            int stripTriangleCount, int totalVertexCount, int totalTriangleCount)
    {
        this.loopVertexCount = loopVertexCount;
        this.loopTriangleCount = loopTriangleCount;
        this.fanVertexStart = fanVertexStart;
        this.fanIndexStart = fanIndexStart;
        this.fanVertexCount = fanVertexCount;
        this.fanTriangleCount = fanTriangleCount;
        this.stripVertexStart = stripVertexStart;
        this.stripIndexStart = stripIndexStart;
        this.stripVertexCount = stripVertexCount;
        this.stripTriangleCount = stripTriangleCount;
        this.totalVertexCount = totalVertexCount;
        this.totalTriangleCount = totalTriangleCount;
    }

    @Override
    final int getLoopVertexCount() {
        return loopVertexCount;
    }

    @Override
    final int getLoopTriangleCount() {
        return loopTriangleCount;
    }

    @Override
    final int getFanVertexStart() {
        return fanVertexStart;
    }

    @Override
    final int getFanIndexStart() {
        return fanIndexStart;
    }

    @Override
    final int getFanVertexCount() {
        return fanVertexCount;
    }

    @Override
    final int getFanTriangleCount() {
        return fanTriangleCount;
    }

    @Override
    final int getStripVertexStart() {
        return stripVertexStart;
    }

    @Override
    final int getStripIndexStart() {
        return stripIndexStart;
    }

    @Override
    final int getStripVertexCount() {
        return stripVertexCount;
    }

    @Override
    final int getStripTriangleCount() {
        return stripTriangleCount;
    }

    @Override
    final int getTotalVertexCount() {
        return totalVertexCount;
    }

    @Override
    final int getTotalTriangleCount() {
        return totalTriangleCount;
    }

    @Override
    public final String toString() {
        // Copies fields into locals before the append chain; the output lists all twelve as
        // name=value pairs inside braces.
        int i = loopVertexCount;
        int i2 = loopTriangleCount;
        int i3 = fanVertexStart;
        int i4 = fanIndexStart;
        int i5 = fanVertexCount;
        int i6 = fanTriangleCount;
        int i7 = stripVertexStart;
        int i8 = stripIndexStart;
        int i9 = stripVertexCount;
        int i10 = stripTriangleCount;
        int i11 = totalVertexCount;
        int i12 = totalTriangleCount;
        // Capacity 376 is only an initial size hint; the builder grows if the numbers need more
        // room.
        return new StringBuilder(376).append("PolyTessellationData{loopVertexCount=").append(i).append(", loopTriangleCount=")
                .append(i2).append(", fanVertexStart=").append(i3).append(", fanIndexStart=").append(i4)
                .append(", fanVertexCount=").append(i5).append(", fanTriangleCount=").append(i6)
                .append(", stripVertexStart=").append(i7).append(", stripIndexStart=").append(i8)
                .append(", stripVertexCount=").append(i9).append(", stripTriangleCount=").append(i10)
                .append(", totalVertexCount=").append(i11).append(", totalTriangleCount=").append(i12).append("}").toString();
    }

    /**
     * The identity check short-circuits the twelve-getter comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Level2, not just this class, comparing through its getters, so an
        // equal-valued instance of another Level2 subclass compares equal here.
        return o instanceof Level2 &&
                loopVertexCount == ((Level2)o).getLoopVertexCount() &&
                loopTriangleCount == ((Level2)o).getLoopTriangleCount() &&
                fanVertexStart == ((Level2)o).getFanVertexStart() &&
                fanIndexStart == ((Level2)o).getFanIndexStart() &&
                fanVertexCount == ((Level2)o).getFanVertexCount() &&
                fanTriangleCount == ((Level2)o).getFanTriangleCount() &&
                stripVertexStart == ((Level2)o).getStripVertexStart() &&
                stripIndexStart == ((Level2)o).getStripIndexStart() &&
                stripVertexCount == ((Level2)o).getStripVertexCount() &&
                stripTriangleCount == ((Level2)o).getStripTriangleCount() &&
                totalVertexCount == ((Level2)o).getTotalVertexCount() &&
                totalTriangleCount == ((Level2)o).getTotalTriangleCount();
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order: start with loopVertexCount ^ 1000003, then for each
        // next field multiply by 1000003 and XOR in that field. Int overflow wraps, which hashing
        // tolerates. With all twelve fields zero, the first step gives 1000003.
        return (((((((((((loopVertexCount ^ 1000003) * 1000003 ^ loopTriangleCount) * 1000003 ^
                fanVertexStart) * 1000003 ^ fanIndexStart) * 1000003 ^ fanVertexCount) * 1000003 ^
                fanTriangleCount) * 1000003 ^ stripVertexStart) * 1000003 ^ stripIndexStart) *
                1000003 ^ stripVertexCount) * 1000003 ^ stripTriangleCount) * 1000003 ^ totalVertexCount) *
                1000003 ^ totalTriangleCount;
    }
}
