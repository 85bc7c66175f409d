/*
 * Yields polyline vertex indices, from a start vertex onward, that fall in VertexTree leaves
 * overlapping a query rectangle, in ascending order. Each leaf taken from a NodeIterator becomes a
 * run from its first vertex up to eight vertices later. The vertex shared with the next leaf
 * closes that run, so it can come out twice in a row when both leaves match.
 */
package com.google.android.apps.gmm.map.internal.style;


import java.util.Iterator;

final class VertexIterator implements Iterator {
    private final int endIndex;
    private int limit;
    private final NodeIterator nodeIterator;
    private int next;
    private final int startIndex;
    private final VertexTree tree;

    public VertexIterator(VertexTree vertexTree, com.google.android.apps.gmm.map.geometry.BoundingBox worldRect, int i) {
        // Without an end vertex, the run reaches the polyline's last vertex.
        this(vertexTree, worldRect, i, (vertexTree.path.coords.length / 2) - 1);
    }

    public VertexIterator(VertexTree vertexTree, com.google.android.apps.gmm.map.geometry.BoundingBox worldRect, int i, int i2) {
        this.tree = vertexTree;
        if (i > i2) {
            throw new IllegalArgumentException();
        }
        // Start at the leaf that holds vertex i.
        this.nodeIterator = new NodeIterator(vertexTree, worldRect, ((i >> 3) + ((1 << (vertexTree.levels - 1)) - 1)));
        this.startIndex = i;
        this.endIndex = i2;
        this.next = -1;
        this.limit = -1;
        // Loads the first run, since next and limit both start at -1; with levels 3 the leaves
        // begin at node 3, so start vertex 20 begins at leaf (20 >> 3) + 3 = 5.
        advance();
    }

    @Override
    public final boolean hasNext() {
        return this.next >= 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    private final void advance() {
        if (this.next >= this.endIndex || this.next >= this.limit) {
            if (this.next < this.endIndex && this.nodeIterator.hasNext()) {
                VertexTree vertexTree = this.tree;
                int intValue = ((Integer) this.nodeIterator.next()).intValue();
                // Gives the first vertex of the leaf, where the shift is 3 for any leaf: leaf 5
                // with levels 3 gives (5 - 3) << 3 = 16, and the run is then 16 to min(24, last
                // vertex), raised to startIndex if that is larger.
                int numberOfLeadingZeros = intValue - ((1 << (31 - Integer.numberOfLeadingZeros(intValue + 1))) - 1) << (((vertexTree.levels + 3) - (31 - Integer.numberOfLeadingZeros(intValue + 1))) - 1);
                this.next = Math.max(numberOfLeadingZeros, this.startIndex);
                this.limit = Math.min(numberOfLeadingZeros + 8, (this.tree.path.coords.length / 2) - 1);
                return;
            }
            this.next = -1;
            this.limit = -1;
            return;
        }
        this.next++;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new IndexOutOfBoundsException();
        }
        int i = this.next;
        advance();
        return Integer.valueOf(i);
    }
}
